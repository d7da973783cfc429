/*
 * Builds the HTTP request that accepts a subscription request: a PUT whose path mixes fixed
 * segments with two percent-encoded identifiers, and whose JSON body comes from
 * serializeAcceptSubscriptionRequestOperationBody. The URL is set first, then the body, and the
 * header is decided last from that body.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AcceptSubscriptionRequestRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class AcceptSubscriptionRequestOperationSerializer : HttpSerializer.NonStreaming<AcceptSubscriptionRequestRequest> {
    override fun serialize(context: ExecutionContext, input: AcceptSubscriptionRequestRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // Both labels are part of the path, so they are checked before any segment is written
            require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
            require(input.identifier != null) { "identifier is bound to the URI and must not be null" }
            // The result is
            // /v2/domains/<domainIdentifier>/subscription-requests/<identifier>/accept, so domain
            // d1 and request r1 give /v2/domains/d1/subscription-requests/r1/accept.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                // Caller-supplied identifiers use label encoding, while the literal segments use
                // plain path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("subscription-requests"))
                add(PercentEncoding.SmithyLabel.encode(input.identifier))
                add(PercentEncoding.Path.encode("accept"))
            }
        }
        builder.body = HttpBody.fromBytes(serializeAcceptSubscriptionRequestOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder in place, and an empty
            // body gets no Content-Type at all.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
