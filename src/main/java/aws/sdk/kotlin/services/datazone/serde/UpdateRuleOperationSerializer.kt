/*
 * Builds the HTTP request for UpdateRule: a PATCH to
 * /v2/domains/{domainIdentifier}/rules/{identifier} whose JSON body comes from
 * serializeUpdateRuleOperationBody. The builder is returned to the caller rather than sent here.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateRuleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class UpdateRuleOperationSerializer : HttpSerializer.NonStreaming<UpdateRuleRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.PATCH
        builder.url {
            // Both labels are checked before any path segment is added; a null one throws
            // IllegalArgumentException and no request is built.
            require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
            require(input.identifier != null) { "identifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                // Labels use label encoding, so an identifier such as a/b becomes a%2Fb and stays
                // one path segment.
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("rules"))
                add(PercentEncoding.SmithyLabel.encode(input.identifier))
            }
        }

        val payload = serializeUpdateRuleOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when the body is not Empty, and setMissing keeps any value
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
