/*
 * Builds the HTTP PATCH request that updates an environment profile. serialize puts the two
 * identifiers from the request into the URL path and passes body encoding to
 * serializeUpdateEnvironmentProfileOperationBody. It then adds a JSON content type when a body is
 * present.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateEnvironmentProfileRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateEnvironmentProfileOperationSerializer : HttpSerializer.NonStreaming<UpdateEnvironmentProfileRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateEnvironmentProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // Both identifiers become path segments, so a null one throws IllegalArgumentException
            // before any path or body is built.
            require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
            require(input.identifier != null) { "identifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                // The path becomes
                // /v2/domains/{domainIdentifier}/environment-profiles/{identifier}. Identifiers
                // use label encoding, while the fixed segments use plain path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("environment-profiles"))
                add(PercentEncoding.SmithyLabel.encode(input.identifier))
            }
        }
        val payload = serializeUpdateEnvironmentProfileOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type already set in place, and an empty body gets no
        // Content-Type header.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
