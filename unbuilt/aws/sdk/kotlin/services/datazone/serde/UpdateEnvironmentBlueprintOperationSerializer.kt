package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateEnvironmentBlueprintRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateEnvironmentBlueprintOperationSerializer : HttpSerializer.NonStreaming<UpdateEnvironmentBlueprintRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateEnvironmentBlueprintRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH

        // Both identifiers form URI path segments, so a null would make an unusable path; require
        // fails fast with IllegalArgumentException.
        require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
        require(input.identifier != null) { "identifier is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v2"))
            add(PercentEncoding.Path.encode("domains"))
            // Label encoding escapes characters such as a slash, so an identifier always stays one
            // path segment, e.g. a/b does not add an extra level.
            add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
            add(PercentEncoding.Path.encode("environment-blueprints"))
            add(PercentEncoding.SmithyLabel.encode(input.identifier))
        }
        val payload = serializeUpdateEnvironmentBlueprintOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is added only when a body exists, and setMissing keeps any value a caller
        // already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
