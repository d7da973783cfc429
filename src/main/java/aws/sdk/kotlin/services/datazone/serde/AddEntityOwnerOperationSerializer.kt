/*
 * Builds the HTTP POST request for AddEntityOwner. Three required request members become path
 * labels, and the JSON body comes from serializeAddEntityOwnerOperationBody. For example,
 * domainIdentifier "d1", an entityType whose value is "T" and entityIdentifier "e1" give
 * /v2/domains/d1/entities/T/e1/addOwner.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AddEntityOwnerRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class AddEntityOwnerOperationSerializer() : HttpSerializer.NonStreaming<AddEntityOwnerRequest> {
    override fun serialize(context: ExecutionContext, input: AddEntityOwnerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // Each require throws IllegalArgumentException before any segment is added. It also
            // smart-casts the field to non-null for the encode calls below.
            require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
            require(input.entityType != null) { "entityType is bound to the URI and must not be null" }
            require(input.entityIdentifier != null) { "entityIdentifier is bound to the URI and must not be null" }
            // Literal segments use Path encoding, while request values use SmithyLabel encoding.
            // Segment order here fixes the URI shape.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("entities"))
                add(PercentEncoding.SmithyLabel.encode(input.entityType.value))
                add(PercentEncoding.SmithyLabel.encode(input.entityIdentifier))
                add(PercentEncoding.Path.encode("addOwner"))
            }
        }

        val payload = serializeAddEntityOwnerOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and setMissing keeps any value a caller
        // already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
