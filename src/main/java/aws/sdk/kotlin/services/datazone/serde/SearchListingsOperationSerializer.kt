/*
 * Builds the HTTP request for the SearchListings operation. It is a POST whose path is made of
 * fixed segments plus the request's domain identifier. Its JSON body comes from
 * serializeSearchListingsOperationBody. A Content-Type header is added only when the body is
 * non-empty and the caller has not already set one.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.SearchListingsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class SearchListingsOperationSerializer : HttpSerializer.NonStreaming<SearchListingsRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: SearchListingsRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // domainIdentifier is the only request value placed in the path. A null value throws
            // IllegalArgumentException here, before any body is serialized.
            require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.path.encode("v2"))
                add(PercentEncoding.path.encode("domains"))
                // Only this caller-supplied segment uses label encoding; every other segment is a
                // fixed literal encoded as a plain path segment.
                add(PercentEncoding.smithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.path.encode("listings"))
                add(PercentEncoding.path.encode("search"))
            }
        }
        val builtPayload = serializeSearchListingsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(builtPayload)
        // Content-Type is set only when the body is not the Empty variant, and setMissing keeps
        // any Content-Type already present on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
