/*
 * Builds the PATCH request for the UpdateSubscriptionGrantStatus operation. Three required
 * identifiers form the URL path, and the JSON body comes from the body serializer. A JSON content
 * type is added when the body is not empty.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateSubscriptionGrantStatusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateSubscriptionGrantStatusOperationSerializer : HttpSerializer.NonStreaming<UpdateSubscriptionGrantStatusRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateSubscriptionGrantStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // Each URI-bound identifier must be non-null. A null value throws
            // IllegalArgumentException before any path segment is added.
            requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
            requireNotNull(input.identifier) { "identifier is bound to the URI and must not be null" }
            requireNotNull(input.assetIdentifier) { "assetIdentifier is bound to the URI and must not be null" }
            // For example, domainIdentifier "d1", identifier "g2" and assetIdentifier "a3" produce
            // the path /v2/domains/d1/subscription-grants/g2/status/a3. The caller-supplied values
            // use the smithyLabel encoding, while the fixed segments use the plain path encoding.
            path.encodedSegments {
                add(PercentEncoding.path.encode("v2"))
                add(PercentEncoding.path.encode("domains"))
                add(PercentEncoding.smithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.path.encode("subscription-grants"))
                add(PercentEncoding.smithyLabel.encode(input.identifier))
                add(PercentEncoding.path.encode("status"))
                add(PercentEncoding.smithyLabel.encode(input.assetIdentifier))
            }
        }
        val payload = serializeUpdateSubscriptionGrantStatusOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type that is already present. An empty body gets no
        // Content-Type at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
