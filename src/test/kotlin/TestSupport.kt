import aws.smithy.kotlin.runtime.client.IdempotencyTokenProvider
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/** A context whose idempotency tokens are all [token]. */
fun context(token: String = "token-1"): ExecutionContext =
    ExecutionContext().apply { idempotencyTokenProvider = IdempotencyTokenProvider { token } }

/** The request that [input] becomes, as `METHOD /path?query` plus its JSON body (null when empty). */
fun <T> HttpSerializer.NonStreaming<T>.request(input: T, ctx: ExecutionContext = context()): Pair<String, String?> {
    // The context fixes idempotency tokens to "token-1" by default, so serialized bodies are the
    // same on every run.
    val b: HttpRequestBuilder = serialize(ctx, input)
    // An empty query adds no "?", giving e.g. "DELETE /v2/domains/d1/subscription-requests/r1".
    val query = b.url.parameters.encoded.let { if (it.isEmpty()) "" else "?$it" }
    // An absent or empty body gives null, never "".
    return "${b.method} ${b.url.path.encoded}$query" to b.body.bytes()?.decodeToString()
}

/** An HTTP call with [status], [json] as its body and the given headers. */
fun call(status: Int, json: String?, vararg headers: Pair<String, String>): HttpCall {
    val h = Headers().apply { headers.forEach { append(it.first, it.second) } }
    // A null json gives an empty body, as a 204 has.
    return HttpCall(HttpResponse(HttpStatusCode(status), h, json?.let { HttpBody.fromBytes(it.encodeToByteArray()) } ?: HttpBody.Empty))
}

/** What the deserializer makes of a response with [status], [json] and the given headers. */
fun <T> HttpDeserializer.NonStreaming<T>.response(json: String?, status: Int = 200, vararg headers: Pair<String, String>): T =
    deserialize(context(), call(status, json, *headers), json?.encodeToByteArray())

/** The same for the older, suspending form. */
fun <T> HttpDeserialize<T>.response(json: String?, status: Int = 200, vararg headers: Pair<String, String>): T {
    // startCoroutine runs deserialize at once on this thread. If it suspends, result is still null
    // here and !! throws.
    var result: Result<T>? = null
    suspend { deserialize(context(), call(status, json, *headers)) }
        .startCoroutine(Continuation(EmptyCoroutineContext) { result = it })
    // getOrThrow rethrows the deserializer's exception, so assertFailsWith sees it directly.
    return result!!.getOrThrow()
}
