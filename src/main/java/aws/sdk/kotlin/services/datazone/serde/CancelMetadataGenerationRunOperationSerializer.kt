/*
 * Builds the POST request that cancels a metadata generation run, with both identifiers in the
 * path and no body.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CancelMetadataGenerationRunRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CancelMetadataGenerationRunOperationSerializer : HttpSerializer.NonStreaming<CancelMetadataGenerationRunRequest> {
    override fun serialize(context: ExecutionContext, input: CancelMetadataGenerationRunRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Both checks throw IllegalArgumentException before any URL work, since a null label would
        // leave the path unbuildable.
        require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
        require(input.identifier != null) { "identifier is bound to the URI and must not be null" }
        // For domainIdentifier "d1" and identifier "r1" the path becomes
        // /v2/domains/d1/metadata-generation-runs/r1/cancel; the fixed words use path encoding and
        // the two identifiers use label encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v2"))
            add(PercentEncoding.Path.encode("domains"))
            add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
            add(PercentEncoding.Path.encode("metadata-generation-runs"))
            add(PercentEncoding.SmithyLabel.encode(input.identifier))
            add(PercentEncoding.Path.encode("cancel"))
        }
        return builder
    }
}
