/*
 * Builds a POST request that creates a listing change set. The domain identifier is placed in the
 * URL path, and the request is serialized to a JSON body by
 * serializeCreateListingChangeSetOperationBody.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateListingChangeSetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CreateListingChangeSetOperationSerializer : HttpSerializer.NonStreaming<CreateListingChangeSetRequest> {
    override fun serialize(context: ExecutionContext, input: CreateListingChangeSetRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST

        url {
            // A null domainIdentifier fails here, before the path is built, because the URL cannot
            // be formed without it.
            require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                // For domainIdentifier "d1" the path is /v2/domains/d1/listings/change-set.
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("listings"))
                add(PercentEncoding.Path.encode("change-set"))
            }
        }
        val builder = this
        val payload = serializeCreateListingChangeSetOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        
        // Content-Type is added only for a non-empty body, and only if no value is already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
    }
}
