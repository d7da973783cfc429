/*
 * Builds the HTTP request for AssociateEnvironmentRole as a PUT with no body, whose path carries
 * the domain, the environment and the role ARN taken from the request.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AssociateEnvironmentRoleRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class AssociateEnvironmentRoleOperationSerializer : HttpSerializer.NonStreaming<AssociateEnvironmentRoleRequest> {
    override fun serialize(context: ExecutionContext, input: AssociateEnvironmentRoleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // All three identifiers are path labels. A null one fails here with
            // IllegalArgumentException before any segment is added.
            requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
            requireNotNull(input.environmentIdentifier) { "environmentIdentifier is bound to the URI and must not be null" }
            requireNotNull(input.environmentRoleArn) { "environmentRoleArn is bound to the URI and must not be null" }
            // Segments are added in order. For domain d1, environment e1 and role r1 the path is
            // /v2/domains/d1/environments/e1/roles/r1. Label values use SmithyLabel encoding, and
            // the fixed words use Path encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("environments"))
                add(PercentEncoding.SmithyLabel.encode(input.environmentIdentifier))
                add(PercentEncoding.Path.encode("roles"))
                add(PercentEncoding.SmithyLabel.encode(input.environmentRoleArn))
            }
        }
        
        return builder
    }
}
