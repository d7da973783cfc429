package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateDataProductRevisionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CreateDataProductRevisionOperationSerializer : HttpSerializer.NonStreaming<CreateDataProductRevisionRequest> {
    override fun serialize(context: ExecutionContext, input: CreateDataProductRevisionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Both identifiers are path segments; a null would leave no valid URI, so serialization
        // fails early instead.
        require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
        require(input.identifier != null) { "identifier is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("v2"))
            add(PercentEncoding.path.encode("domains"))
            // Labels use smithyLabel encoding, so a slash inside an identifier is escaped and
            // stays within one segment.
            add(PercentEncoding.smithyLabel.encode(input.domainIdentifier))
            add(PercentEncoding.path.encode("data-products"))
            add(PercentEncoding.smithyLabel.encode(input.identifier))
            add(PercentEncoding.path.encode("revisions"))
        }

        val serializedPayload = serializeCreateDataProductRevisionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedPayload)

        // Content-Type is only set for a non-empty body, and setMissing keeps any value already
        // supplied by the caller.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
