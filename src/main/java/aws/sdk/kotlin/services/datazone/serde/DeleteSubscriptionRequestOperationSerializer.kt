/*
 * Builds the DELETE request that removes a DataZone subscription request. The URL path is built
 * from two identifiers on the input, and this serializer sets no body, headers or query.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DeleteSubscriptionRequestRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class DeleteSubscriptionRequestOperationSerializer : HttpSerializer.NonStreaming<DeleteSubscriptionRequestRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteSubscriptionRequestRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
                // Segments are appended in the order written, so domainIdentifier "d1" and
                // identifier "r1" give /v2/domains/d1/subscription-requests/r1. Fixed segments use
                // Path encoding, while input values use SmithyLabel encoding.
                builder.url.path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                        add(PercentEncoding.Path.encode("domains"))
                            // A null value throws IllegalArgumentException here, so no builder is
                            // returned with a partial path.
                            val domainIdentifierBinding = requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
                            add(PercentEncoding.SmithyLabel.encode(domainIdentifierBinding))
                        add(PercentEncoding.Path.encode("subscription-requests"))
                            val identifierBinding = requireNotNull(input.identifier) { "identifier is bound to the URI and must not be null" }
                            add(PercentEncoding.SmithyLabel.encode(identifierBinding))
                }
                return builder
    }
}
