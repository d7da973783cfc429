/*
 * Builds the DELETE request that removes a subscription target inside an environment of a DataZone
 * domain. Three input identifiers are placed into the URL path, and each one is required. This
 * serializer sets no body, query or headers.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DeleteSubscriptionTargetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class DeleteSubscriptionTargetOperationSerializer : HttpSerializer.NonStreaming<DeleteSubscriptionTargetRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteSubscriptionTargetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
                // The order of the add calls fixes the path layout. For example, domain "d1",
                // environment "e2" and target "t3" produce
                // /v2/domains/d1/environments/e2/subscription-targets/t3. Literal segments are
                // Path-encoded, and the identifiers are SmithyLabel-encoded.
                builder.url.path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                        add(PercentEncoding.Path.encode("domains"))
                            // Each identifier is checked just before it is appended. The first
                            // null one throws IllegalArgumentException with the message naming
                            // that field.
                            val domainIdentifierBinding = requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
                            add(PercentEncoding.SmithyLabel.encode(domainIdentifierBinding))
                        add(PercentEncoding.Path.encode("environments"))
                            val environmentIdentifierBinding = requireNotNull(input.environmentIdentifier) { "environmentIdentifier is bound to the URI and must not be null" }
                            add(PercentEncoding.SmithyLabel.encode(environmentIdentifierBinding))
                        add(PercentEncoding.Path.encode("subscription-targets"))
                            val identifierBinding = requireNotNull(input.identifier) { "identifier is bound to the URI and must not be null" }
                            add(PercentEncoding.SmithyLabel.encode(identifierBinding))
                }
                return builder
    }
}
