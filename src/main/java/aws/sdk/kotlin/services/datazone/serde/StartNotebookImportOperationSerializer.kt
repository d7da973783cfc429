/*
 * Builds the HTTP request that starts a notebook import. The request is a POST to
 * v2/domains/{domainIdentifier}/notebook-imports, and its body comes from
 * serializeStartNotebookImportOperationBody. A JSON content type is added whenever that body is
 * non-empty.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.StartNotebookImportRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class StartNotebookImportOperationSerializer : HttpSerializer.NonStreaming<StartNotebookImportRequest> {
    override fun serialize(context: ExecutionContext, input: StartNotebookImportRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The domain identifier is part of the path, so a null value throws
            // IllegalArgumentException before any path segment is added.
            val domainIdentifier = requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                // Label encoding percent-escapes reserved characters in the identifier, so a value
                // containing '/' stays one path segment.
                add(PercentEncoding.SmithyLabel.encode(domainIdentifier))
                add(PercentEncoding.Path.encode("notebook-imports"))
            }
        }
        builder.body = HttpBody.fromBytes(serializeStartNotebookImportOperationBody(context, input))
        // setMissing leaves any Content-Type that is already set unchanged, and an empty body gets
        // no Content-Type at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
