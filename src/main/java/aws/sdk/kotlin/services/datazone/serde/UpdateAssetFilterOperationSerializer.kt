/*
 * Builds the PATCH request for updating an asset filter. The three identifiers from the input
 * become path labels in
 * v2/domains/{domainIdentifier}/assets/{assetIdentifier}/filters/{identifier}, and the body comes
 * from serializeUpdateAssetFilterOperationBody.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateAssetFilterRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateAssetFilterOperationSerializer : HttpSerializer.NonStreaming<UpdateAssetFilterRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAssetFilterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH

        run {
            // Each label is required. A null one throws IllegalArgumentException before any path
            // segment is added.
            val domainIdentifier = requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
            val assetIdentifier = requireNotNull(input.assetIdentifier) { "assetIdentifier is bound to the URI and must not be null" }
            val identifier = requireNotNull(input.identifier) { "identifier is bound to the URI and must not be null" }

            builder.url.path.encodedSegments {
                add(PercentEncoding.path.encode("v2"))
            add(PercentEncoding.path.encode("domains"))
                // Input labels go through smithyLabel encoding, while the fixed segments use the
                // plain path encoder.
                add(PercentEncoding.smithyLabel.encode(domainIdentifier))
            add(PercentEncoding.path.encode("assets"))
                add(PercentEncoding.smithyLabel.encode(assetIdentifier))
            add(PercentEncoding.path.encode("filters"))
                add(PercentEncoding.smithyLabel.encode(identifier))
            }
        }
        // serialize payload
        val payload = serializeUpdateAssetFilterOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Only a non-empty body gets a Content-Type header, and setMissing leaves one that is
        // already set in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }

}
