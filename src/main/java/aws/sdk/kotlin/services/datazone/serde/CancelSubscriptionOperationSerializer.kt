/*
 * Builds the HTTP request that cancels a subscription in a domain: a PUT whose path carries the
 * domain identifier and subscription identifier from the CancelSubscriptionRequest. Each serialize
 * call makes a fresh HttpRequestBuilder, sets only the method and URL path, adds no body or
 * headers, and returns the builder to the caller.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CancelSubscriptionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CancelSubscriptionOperationSerializer : HttpSerializer.NonStreaming<CancelSubscriptionRequest> {
    override fun serialize(context: ExecutionContext, input: CancelSubscriptionRequest): HttpRequestBuilder {
    val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        builder.url {
            
            // Both checks run before any segment is added, so a null label throws
            // IllegalArgumentException before any path exists; passing them also lets the encode
            // calls below take the labels as non-null.
            require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
            require(input.identifier != null) { "identifier is bound to the URI and must not be null" }
            // The result is v2/domains/{domainIdentifier}/subscriptions/{identifier}/cancel, where
            // the fixed segments use Path encoding and the two request labels use SmithyLabel
            // encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("subscriptions"))
                add(PercentEncoding.SmithyLabel.encode(input.identifier))
                add(PercentEncoding.Path.encode("cancel"))
                
            }
            
        }
        return builder
    }
}
