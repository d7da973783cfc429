/*
 * Builds the HTTP POST request for creating a subscription grant. The domain identifier becomes an
 * encoded segment of the path v2/domains/{domainIdentifier}/subscription-grants. The JSON body
 * comes from serializeCreateSubscriptionGrantOperationBody.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateSubscriptionGrantRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateSubscriptionGrantOperationSerializer : HttpSerializer.NonStreaming<CreateSubscriptionGrantRequest> {
    override fun serialize(context: ExecutionContext, input: CreateSubscriptionGrantRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // A null domainIdentifier fails here with IllegalArgumentException, before any path
            // segment is added.
            require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                // Unlike the fixed segments, the identifier is encoded with label encoding.
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("subscription-grants"))
            }
        }
        val payload = serializeCreateSubscriptionGrantOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when a body exists, and only if it is not already present, so a
        // header set earlier is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
