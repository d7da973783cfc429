/*
 * Builds the HTTP request for the batch attribute-metadata put. It is a PUT whose path is
 * assembled from three input fields and whose body is the JSON produced by
 * serializeBatchPutAttributesMetadataOperationBody.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.BatchPutAttributesMetadataRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class BatchPutAttributesMetadataOperationSerializer : HttpSerializer.NonStreaming<BatchPutAttributesMetadataRequest> {
    override fun serialize(context: ExecutionContext, input: BatchPutAttributesMetadataRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // All three path labels are checked before any segment is added; a null one throws
            // IllegalArgumentException with the given message.
            require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
            require(input.entityType != null) { "entityType is bound to the URI and must not be null" }
            require(input.entityIdentifier != null) { "entityIdentifier is bound to the URI and must not be null" }
            // Yields
            // /v2/domains/{domainIdentifier}/entities/{entityType}/{entityIdentifier}/attributes-metadata.
            // Fixed segments use path encoding, while values taken from the input use label
            // encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("entities"))
                // The path uses the enum's string value.
                add(PercentEncoding.SmithyLabel.encode(input.entityType.value))
                add(PercentEncoding.SmithyLabel.encode(input.entityIdentifier))
                add(PercentEncoding.Path.encode("attributes-metadata"))
            }
        }
        builder.body = HttpBody.fromBytes(serializeBatchPutAttributesMetadataOperationBody(context, input))
        // setMissing keeps any Content-Type already present on the builder, and an empty body gets
        // none.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
