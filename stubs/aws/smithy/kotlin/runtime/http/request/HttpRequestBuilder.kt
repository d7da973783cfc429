// Stand-in for the runtime that the project's code imports: an HTTP request as a serializer builds
// it, with the path and query kept in their encoded wire form.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty

    public inline fun url(block: UrlBuilder.() -> Unit) {
        url.block()
    }
}

/** The imported form of [HttpRequestBuilder.url]. */
public inline fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit): Unit = url(block)

public class UrlBuilder internal constructor() {
    public val path: UrlPath = UrlPath()
    public val parameters: QueryParameters = QueryParameters()
}

public class UrlPath internal constructor() {
    /** The path as sent, e.g. `/v2/domains/d%2F1`. */
    public var encoded: String = ""

    /** Appends the segments that [block] adds, each already encoded. */
    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        encoded += mutableListOf<String>().apply(block).joinToString("") { "/$it" }
    }
}

public class QueryParameters internal constructor() {
    private val pairs = mutableListOf<String>()

    /** The query string as sent, without `?`, e.g. `a=1&b=x%20y`. */
    public val encoded: String get() = pairs.joinToString("&")

    /** Adds the plain-text parameters that [block] adds, encoding names and values with [encoding]. */
    public fun decodedParameters(encoding: PercentEncoding, block: Decoded.() -> Unit) {
        Decoded(encoding).block()
    }

    public inner class Decoded internal constructor(private val encoding: PercentEncoding) {
        public fun add(name: String, value: String) {
            pairs += encoding.encode(name) + "=" + encoding.encode(value)
        }

        public fun addAll(name: String, values: Iterable<String>) {
            values.forEach { add(name, it) }
        }
    }
}
