/*
 * Builds the HTTP request for revoking a subscription. It is a PUT to
 * v2/domains/{domainIdentifier}/subscriptions/{identifier}/revoke, and its JSON body comes from
 * serializeRevokeSubscriptionOperationBody. Both identifiers must be non-null, and this is checked
 * while the URL is built.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.RevokeSubscriptionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class RevokeSubscriptionOperationSerializer : HttpSerializer.NonStreaming<RevokeSubscriptionRequest> {
    override fun serialize(context: ExecutionContext, input: RevokeSubscriptionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        builder.url {
            // require throws IllegalArgumentException before any path segment is added, so a
            // request with a missing identifier is never built.
            require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
            require(input.identifier != null) { "identifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                // Identifiers are percent-encoded as single path labels, unlike the fixed literal
                // segments around them.
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("subscriptions"))
                add(PercentEncoding.SmithyLabel.encode(input.identifier))
                add(PercentEncoding.Path.encode("revoke"))
            }
        }

        val payload = serializeRevokeSubscriptionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is set only for a non-empty body, and only when no Content-Type header is
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
