package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateEnvironmentProfileRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class CreateEnvironmentProfileOperationSerializer : HttpSerializer.NonStreaming<CreateEnvironmentProfileRequest> {
    override fun serialize(context: ExecutionContext, input: CreateEnvironmentProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The identifier is a path segment, so a null value stops serialization with
            // IllegalArgumentException before any request is built.
            require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.path.encode("v2"))
                add(PercentEncoding.path.encode("domains"))
                // Label encoding escapes characters such as "/", so the identifier stays one
                // segment of /v2/domains/{id}/environment-profiles.
                add(PercentEncoding.smithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.path.encode("environment-profiles"))
            }
        }
        val payload = serializeCreateEnvironmentProfileOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type set earlier.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
