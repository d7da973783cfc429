/*
 * Builds the HTTP PUT request for UpdateDomain. The domain identifier goes into the path and a
 * client token into the query string. The remaining fields go into a JSON body produced by
 * serializeUpdateDomainOperationBody.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateDomainRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateDomainOperationSerializer : HttpSerializer.NonStreaming<UpdateDomainRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateDomainRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // identifier is the only path label, so a null value fails here with
        // IllegalArgumentException before any URL is built.
        require(input.identifier != null) { "identifier is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("v2"))
            add(PercentEncoding.path.encode("domains"))
            // The identifier is encoded as a single label segment, giving a path of the form
            // /v2/domains/{identifier}.
            add(PercentEncoding.smithyLabel.encode(input.identifier))
        }
        builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
            // When the caller gives no clientToken, one is generated by the context's idempotency
            // token provider, so the query always carries a token.
            add("clientToken", input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        }
        val payload = serializeUpdateDomainOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and only if no Content-Type header is
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
