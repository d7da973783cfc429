/*
 * Builds the POST request for PostLineageEvent: the URL path carries the domain identifier, a
 * Client-Token header is always set, and the raw event bytes become the body.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.PostLineageEventRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class PostLineageEventOperationSerializer : HttpSerializer.NonStreaming<PostLineageEventRequest>  {
    override fun serialize(context: ExecutionContext, input: PostLineageEventRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // A null domainIdentifier fails here with IllegalArgumentException, because the path
        // cannot be built without it.
        val domainIdentifier = requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
        // Produces /v2/domains/{domainIdentifier}/lineage/events, with the identifier
        // label-encoded and the fixed segments path-encoded.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v2"))
            add(PercentEncoding.Path.encode("domains"))
            add(PercentEncoding.SmithyLabel.encode(domainIdentifier))
            add(PercentEncoding.Path.encode("lineage"))
            add(PercentEncoding.Path.encode("events"))
        }
        // A caller-supplied token is sent as given; otherwise the context's idempotency token
        // provider generates one, so every request carries the header.
        val clientToken = input.clientToken
        if (clientToken != null) {
            builder.headers.append("Client-Token", clientToken.toString())
        } else {
            val clientToken2 = context.idempotencyTokenProvider.generateToken()
            builder.headers.append("Client-Token", clientToken2)
        }
        if (input.event != null) {
            builder.body = HttpBody.fromBytes(input.event)
        }
        // Content-Type defaults to application/octet-stream when a body is set, and the next check
        // sets it when event is null, so the header is present either way without replacing one
        // already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/octet-stream")
        }
        if (input.event == null) builder.headers.setMissing("Content-Type", "application/octet-stream")
        return builder
    }
}
