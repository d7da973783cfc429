/*
 * Builds the HTTP request for fetching one domain unit: a GET with no body whose path is
 * v2/domains/{domainIdentifier}/domain-units/{identifier}.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GetDomainUnitRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetDomainUnitOperationSerializer : HttpSerializer.NonStreaming<GetDomainUnitRequest> {
    override fun serialize(context: ExecutionContext, input: GetDomainUnitRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Both identifiers are checked before any segment is added, so a null in either throws
            // IllegalArgumentException and no partial path is built.
            require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
            require(input.identifier != null) { "identifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                // Caller-supplied values use label encoding, each as one segment, while the
                // literal segments use path encoding. For example, domainIdentifier "d1" and
                // identifier "u1" give v2/domains/d1/domain-units/u1.
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("domain-units"))
                add(PercentEncoding.SmithyLabel.encode(input.identifier))
            }
        }
        return builder
    }
}
