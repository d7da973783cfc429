/*
 * Builds the HTTP DELETE request for a project profile. The domain and profile identifiers become
 * label-encoded segments of /v2/domains/{domainIdentifier}/project-profiles/{identifier}, and no
 * query parameters or body are added.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DeleteProjectProfileRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteProjectProfileOperationSerializer : HttpSerializer.NonStreaming<DeleteProjectProfileRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteProjectProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // This check runs before the path is built, so a missing identifier throws
            // IllegalArgumentException rather than yielding a shorter path.
            require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
            require(input.identifier != null) { "identifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                // Fixed segments use path encoding and input values use label encoding; for domain
                // "d1" and profile "pp1" the path becomes /v2/domains/d1/project-profiles/pp1.
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("project-profiles"))
                add(PercentEncoding.SmithyLabel.encode(input.identifier))
            }
        }
        return builder
    }
}
