/*
 * Builds the HTTP GET request for GetGlossary, with both identifiers placed in the path
 * /v2/domains/{domainIdentifier}/glossaries/{identifier}; no body or query string is set.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GetGlossaryRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetGlossaryOperationSerializer : HttpSerializer.NonStreaming<GetGlossaryRequest> {
    override fun serialize(context: ExecutionContext, input: GetGlossaryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Both path labels are checked before the URL is built; a null value for either fails with
        // IllegalArgumentException.
        requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
        requireNotNull(input.identifier) { "identifier is bound to the URI and must not be null" }
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                // Caller-supplied identifiers use SmithyLabel encoding, while the literal segments
                // use Path encoding. Each add() appends one already-encoded segment.
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("glossaries"))
                add(PercentEncoding.SmithyLabel.encode(input.identifier))
            }
        }
        return builder
    }
}
