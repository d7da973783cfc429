/*
 * Builds the HTTP DELETE request that removes a project. Both identifiers from the input become
 * label-encoded segments of /v2/domains/{domainIdentifier}/projects/{identifier}. The optional
 * skipDeletionCheck flag becomes a query parameter. The returned builder sets only the method,
 * path and query, with no body.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DeleteProjectRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteProjectOperationSerializer : HttpSerializer.NonStreaming<DeleteProjectRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteProjectRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // Both checks run before any path segment is added, so a null label throws
            // IllegalArgumentException instead of producing a path with a missing segment.
            require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
            require(input.identifier != null) { "identifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("projects"))
                add(PercentEncoding.SmithyLabel.encode(input.identifier))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // The parameter is added only when the flag is set, so a null flag leaves the
                // query empty; domain "d1", project "p1" and true give
                // /v2/domains/d1/projects/p1?skipDeletionCheck=true.
                if (input.skipDeletionCheck != null) add("skipDeletionCheck", "${input.skipDeletionCheck}")
            }
        }
        return builder
    }
}
