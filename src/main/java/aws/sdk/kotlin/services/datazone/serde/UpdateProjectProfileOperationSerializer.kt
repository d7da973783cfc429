/*
 * Turns an UpdateProjectProfileRequest into an HttpRequestBuilder. The two identifiers become
 * escaped path segments. The JSON body comes from serializeUpdateProjectProfileOperationBody, and
 * a Content-Type header is added when there is a body.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateProjectProfileRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds a PATCH request to /v2/domains/{domainIdentifier}/project-profiles/{identifier}, with the
 * remaining members sent as a JSON body.
 */
class UpdateProjectProfileOperationSerializer : HttpSerializer.NonStreaming<UpdateProjectProfileRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateProjectProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        // A null identifier throws IllegalArgumentException here, before any path segment or body
        // is built.
        val domainIdentifier = requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
        val identifier = requireNotNull(input.identifier) { "identifier is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v2"))
            add(PercentEncoding.Path.encode("domains"))
            // Label encoding escapes reserved characters inside the value. The tests expect "a/1"
            // to become "a%2F1", so the slash cannot split the path.
            add(PercentEncoding.SmithyLabel.encode(domainIdentifier))
            add(PercentEncoding.Path.encode("project-profiles"))
            add(PercentEncoding.SmithyLabel.encode(identifier))
        }
        builder.body = HttpBody.fromBytes(serializeUpdateProjectProfileOperationBody(context, input))
        // setMissing leaves any Content-Type already set in place. For an empty body, no header is
        // added.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
