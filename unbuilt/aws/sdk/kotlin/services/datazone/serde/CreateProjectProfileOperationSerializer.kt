package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateProjectProfileRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class CreateProjectProfileOperationSerializer : HttpSerializer.NonStreaming<CreateProjectProfileRequest> {
    override fun serialize(context: ExecutionContext, input: CreateProjectProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // domainIdentifier fills a path label, so a null value fails here with
        // IllegalArgumentException before any URL is built.
        requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("v2"))
            add(PercentEncoding.path.encode("domains"))
            // The label is encoded with label rules rather than plain path rules, so its value
            // stays one path segment.
            add(PercentEncoding.smithyLabel.encode(input.domainIdentifier))
            add(PercentEncoding.path.encode("project-profiles"))
        }

        val payload = serializeCreateProjectProfileOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // An empty body gets no Content-Type. setMissing keeps any Content-Type the caller already
        // set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
