/*
 * Runs a ListProjects round trip by hand. The serializer turns the request into an HTTP request,
 * whose path and query are printed. A local helper wraps a status, headers and a JSON body into an
 * HttpCall for the deserializer. The same deserializer and context then handle a success page and
 * an error response.
 */
import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.ListProjectsRequest
import aws.sdk.kotlin.services.datazone.serde.ListProjectsOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.ListProjectsOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The library's one example: it plays the host's part (no network), serializing a ListProjects
 * request, then handing the deserializer a 200 response and a 404 error response.
 */
fun main() {
    val context = ExecutionContext()
    val request = ListProjectsRequest {
        domainIdentifier = "dzd_example"
        name = "sales data"
        maxResults = 2
    }
    val http = ListProjectsOperationSerializer().serialize(context, request)
    // Printing the encoded forms shows the query as it would be sent, including how the space in
    // the name is escaped.
    println("request:  ${http.method} ${http.url.path.encoded}?${http.url.parameters.encoded}")

    val deserializer = ListProjectsOperationDeserializer()
    fun respond(status: Int, json: String, vararg headers: Pair<String, String>): HttpCall {
        val h = Headers().apply { headers.forEach { append(it.first, it.second) } }
        return HttpCall(HttpResponse(HttpStatusCode(status), h, HttpBody.fromBytes(json.encodeToByteArray())))
    }

    val ok = """{"items":[{"id":"p1","name":"sales data","projectStatus":"ACTIVE"},""" +
        """{"id":"p2","name":"sales data archive","createdAt":"2026-01-02T03:04:05Z"}],"nextToken":"page-2"}"""
    // The body bytes are passed twice, once inside the call and once as the payload argument; a
    // field absent from an item, such as the second project's status, prints as null.
    val page = deserializer.deserialize(context, respond(200, ok), ok.encodeToByteArray())
    page.items?.forEach { println("project:  ${it.id} '${it.name}' status=${it.projectStatus?.value} createdAt=${it.createdAt}") }
    println("next:     ${page.nextToken}")

    val notFound = """{"message":"Domain dzd_example was not found"}"""
    try {
        // The header names ResourceNotFoundException; the catch uses DataZoneException, and
        // printing the class name shows which concrete type was produced.
        deserializer.deserialize(context, respond(404, notFound, "X-Amzn-Errortype" to "ResourceNotFoundException"), notFound.encodeToByteArray())
    } catch (e: DataZoneException) {
        println("error:    ${e::class.simpleName}: ${e.message} (code ${e.sdkErrorMetadata.errorCode})")
    }
}
