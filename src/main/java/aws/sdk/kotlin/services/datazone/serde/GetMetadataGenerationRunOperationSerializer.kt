/*
 * Builds the GET request for a metadata generation run, putting the domain and run identifiers
 * into the path and the optional run type into the query string.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GetMetadataGenerationRunRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetMetadataGenerationRunOperationSerializer : HttpSerializer.NonStreaming<GetMetadataGenerationRunRequest> {
    override fun serialize(context: ExecutionContext, input: GetMetadataGenerationRunRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Both identifiers go into the path, so a null value fails here with
        // IllegalArgumentException before any URL segment is added.
        requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
        requireNotNull(input.identifier) { "identifier is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v2"))
            add(PercentEncoding.Path.encode("domains"))
            add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
            add(PercentEncoding.Path.encode("metadata-generation-runs"))
            add(PercentEncoding.SmithyLabel.encode(input.identifier))
        }
        // The type parameter is added only when set; with domain "d1", run "r1" and no type, the
        // request is GET /v2/domains/d1/metadata-generation-runs/r1 with no query.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            if (input.type != null) {
                add("type", input.type.value)
            }
        }
        return builder
    }
}
