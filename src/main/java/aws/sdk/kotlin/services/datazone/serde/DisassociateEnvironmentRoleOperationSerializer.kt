/*
 * Builds the DELETE request for DisassociateEnvironmentRole. The three request fields are required
 * path labels and no body is set, so the request is described entirely by its method and URL path.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DisassociateEnvironmentRoleRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DisassociateEnvironmentRoleOperationSerializer : HttpSerializer.NonStreaming<DisassociateEnvironmentRoleRequest> {
    override fun serialize(context: ExecutionContext, input: DisassociateEnvironmentRoleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            // Each requireNotNull throws IllegalArgumentException with its message when the field
            // is null, before any path segment is added.
            val domainIdentifier = requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
            val environmentIdentifier = requireNotNull(input.environmentIdentifier) { "environmentIdentifier is bound to the URI and must not be null" }
            val environmentRoleArn = requireNotNull(input.environmentRoleArn) { "environmentRoleArn is bound to the URI and must not be null" }
            // Literal segments use path encoding, bound labels use Smithy label encoding
            path.encodedSegments {
                // Segments are added in this order, so ids d1 and e1 with role ARN r give
                // /v2/domains/d1/environments/e1/roles/r, with each label percent-encoded by
                // SmithyLabel.
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                add(PercentEncoding.SmithyLabel.encode(domainIdentifier))
                add(PercentEncoding.Path.encode("environments"))
                add(PercentEncoding.SmithyLabel.encode(environmentIdentifier))
                add(PercentEncoding.Path.encode("roles"))
                add(PercentEncoding.SmithyLabel.encode(environmentRoleArn))
            }
        }
        return builder
    }
}
