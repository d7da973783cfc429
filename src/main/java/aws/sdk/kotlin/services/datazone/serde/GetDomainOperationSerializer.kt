/*
 * Builds the HTTP request for fetching one domain: a GET with no body whose path is
 * v2/domains/{identifier}, with the identifier taken from the GetDomainRequest.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GetDomainRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetDomainOperationSerializer : HttpSerializer.NonStreaming<GetDomainRequest> {
    override fun serialize(context: ExecutionContext, input: GetDomainRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The check runs inside the url block, so a null identifier throws
            // IllegalArgumentException before any path segment is added.
            require(input.identifier != null) { "identifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                // The fixed segments use path encoding, while the caller-supplied identifier uses
                // label encoding as a single segment.
                add(PercentEncoding.SmithyLabel.encode(input.identifier))
            }
        }
        return builder
    }
}
