/*
 * Builds the GET request for GetAccountPool, which has no body or query parameters. Both
 * identifiers go into the path. For example, domainIdentifier "d1" and identifier "p1" give
 * /v2/domains/d1/account-pools/p1.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GetAccountPoolRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class GetAccountPoolOperationSerializer : HttpSerializer.NonStreaming<GetAccountPoolRequest> {
    override fun serialize(context: ExecutionContext, input: GetAccountPoolRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
            builder.method = HttpMethod.GET
            builder.url {
                // Both path labels are required: a null value makes require throw
                // IllegalArgumentException before any path is built.
                require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
                require(input.identifier != null) { "identifier is bound to the URI and must not be null" }
                // The fixed segments use path encoding. The two caller-supplied values use label
                // encoding, so each one is kept as a single segment.
                path.encodedSegments {
                    add(PercentEncoding.Path.encode("v2"))
                    add(PercentEncoding.Path.encode("domains"))
                    add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                    add(PercentEncoding.Path.encode("account-pools"))
                    add(PercentEncoding.SmithyLabel.encode(input.identifier))
                }
            }
        return builder
    }
}
