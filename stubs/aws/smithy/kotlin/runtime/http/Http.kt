// Stand-in for the runtime that the project's code imports: the parts of an HTTP exchange.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.response.HttpResponse

public enum class HttpMethod { GET, POST, PUT, PATCH, DELETE }

public class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Header names match case-insensitively; a name may hold several values. */
public class Headers {
    private val values = sortedMapOf<String, MutableList<String>>(String.CASE_INSENSITIVE_ORDER)

    /** The first value of [name], or null. */
    public operator fun get(name: String): String? = values[name]?.first()

    public fun append(name: String, value: String) {
        values.getOrPut(name) { mutableListOf() } += value
    }

    public fun setMissing(name: String, value: String) {
        if (name !in values) append(name, value)
    }
}

public sealed class HttpBody {
    /** The whole body, or null when there is none. */
    public open fun bytes(): ByteArray? = null

    public object Empty : HttpBody()

    private class Bytes(private val content: ByteArray) : HttpBody() {
        override fun bytes(): ByteArray = content
    }

    public companion object {
        public fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

public suspend fun HttpBody.readAll(): ByteArray? = bytes()

public data class HttpCall(val response: HttpResponse)
