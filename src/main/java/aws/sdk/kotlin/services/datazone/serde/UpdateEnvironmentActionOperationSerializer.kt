/*
 * Builds the PATCH request for updating an environment action. The three identifiers become path
 * segments under v2/domains/{domain}/environments/{environment}/actions/{identifier}, and the
 * remaining fields go into a JSON body produced by serializeUpdateEnvironmentActionOperationBody.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateEnvironmentActionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class UpdateEnvironmentActionOperationSerializer : HttpSerializer.NonStreaming<UpdateEnvironmentActionRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateEnvironmentActionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        // All three URI-bound identifiers are checked before any path is built. A null one fails
        // with IllegalArgumentException, because the URI cannot be formed without it.
        require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
        require(input.environmentIdentifier != null) { "environmentIdentifier is bound to the URI and must not be null" }
        require(input.identifier != null) { "identifier is bound to the URI and must not be null" }
        // Fixed segments use path encoding, while each identifier uses label encoding and is added
        // as a single segment.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v2"))
            add(PercentEncoding.Path.encode("domains"))
            add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
            add(PercentEncoding.Path.encode("environments"))
            add(PercentEncoding.SmithyLabel.encode(input.environmentIdentifier))
            add(PercentEncoding.Path.encode("actions"))
            add(PercentEncoding.SmithyLabel.encode(input.identifier))
        }
        val serializer = serializeUpdateEnvironmentActionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializer)
        // Content-Type is set only for a non-empty body, and setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
