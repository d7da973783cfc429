/*
 * Builds the HTTP DELETE request that removes a rule. The domain and rule identifiers become
 * label-encoded segments of /v2/domains/{domainIdentifier}/rules/{identifier}, with no query
 * string or body.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DeleteRuleRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteRuleOperationSerializer : HttpSerializer.NonStreaming<DeleteRuleRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // Both labels must be present before any segment is added; a null value throws
            // IllegalArgumentException from inside the url block.
            require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
            require(input.identifier != null) { "identifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("rules"))
                // For domain "d1" and rule "r1" the resulting path is /v2/domains/d1/rules/r1.
                add(PercentEncoding.SmithyLabel.encode(input.identifier))
            }
        }
        return builder
    }
}
