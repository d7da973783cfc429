/*
 * Builds the HTTP request for CreateAssetFilter: a POST to
 * v2/domains/{domainIdentifier}/assets/{assetIdentifier}/filters with a JSON body from
 * serializeCreateAssetFilterOperationBody. Both identifiers must be present. Content-Type is
 * filled in only when the body is not empty and no value is already set.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateAssetFilterRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateAssetFilterOperationSerializer : HttpSerializer.NonStreaming<CreateAssetFilterRequest> {
    override fun serialize(context: ExecutionContext, input: CreateAssetFilterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Both checks run before any segment is added, so a missing identifier throws
            // IllegalArgumentException and no partial path is built.
            require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
            require(input.assetIdentifier != null) { "assetIdentifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                // Label values are percent-encoded as single segments, so a domain identifier of
                // "a/b" stays one segment instead of adding a path level.
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier!!))
                add(PercentEncoding.Path.encode("assets"))
                add(PercentEncoding.SmithyLabel.encode(input.assetIdentifier!!))
                add(PercentEncoding.Path.encode("filters"))
            }
        }
        val payload = serializeCreateAssetFilterOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder untouched.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }

}
