/*
 * Builds the HTTP DELETE request that removes an asset type, placing the domain and asset type ids
 * in the URL path. No headers, query parameters or body are set.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DeleteAssetTypeRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteAssetTypeOperationSerializer : HttpSerializer.NonStreaming<DeleteAssetTypeRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteAssetTypeRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.DELETE

            url {
                // Both checks run before any path segment is added, so a null id fails with
                // IllegalArgumentException instead of producing an incomplete path.
                requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
                requireNotNull(input.identifier) { "identifier is bound to the URI and must not be null" }

                // For domain "d1" and identifier "a1", the path becomes
                // /v2/domains/d1/asset-types/a1. The fixed words use path encoding and the two ids
                // use label encoding.
                path.encodedSegments {
                    add(PercentEncoding.Path.encode("v2"))
                    add(PercentEncoding.Path.encode("domains"))
                    add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                    add(PercentEncoding.Path.encode("asset-types"))
                    add(PercentEncoding.SmithyLabel.encode(input.identifier))
                }
            }
        }
}
