/*
 * Builds the HTTP request that creates an account pool: a POST to
 * v2/domains/{domainIdentifier}/account-pools, carrying the JSON body from
 * serializeCreateAccountPoolOperationBody and a default JSON content type.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateAccountPoolRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateAccountPoolOperationSerializer : HttpSerializer.NonStreaming<CreateAccountPoolRequest> {
    override fun serialize(context: ExecutionContext, input: CreateAccountPoolRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The domain identifier fills a path segment, so a null value throws
            // IllegalArgumentException here, before any body is serialized.
            require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.path.encode("v2"))
                add(PercentEncoding.path.encode("domains"))
                // The caller-supplied identifier is escaped with label encoding, while the fixed
                // literals use path encoding.
                add(PercentEncoding.smithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.path.encode("account-pools"))
            }
        }
        val serializer = serializeCreateAccountPoolOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializer)
        // An empty body gets no Content-Type header, and setMissing keeps any Content-Type already
        // present on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
