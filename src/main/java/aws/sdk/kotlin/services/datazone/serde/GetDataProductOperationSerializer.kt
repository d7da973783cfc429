/*
 * Builds the HTTP GET request that fetches a data product: the domain and product identifiers
 * become percent-encoded path segments, and an optional revision becomes a query parameter.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GetDataProductRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetDataProductOperationSerializer : HttpSerializer.NonStreaming<GetDataProductRequest> {
    override fun serialize(context: ExecutionContext, input: GetDataProductRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.GET

        builder.url {
            // A null domain identifier throws IllegalArgumentException before any segment is
            // added, because the URI needs it.
            input.domainIdentifier?.let {
                path.encodedSegments {
                    add("v2")
                    add("domains")
                }
                val segment = it
                path.encodedSegments {
                    // The label is encoded here and added as an already-encoded segment.
                    add(PercentEncoding.SmithyLabel.encode(segment))
                }
            } ?: throw kotlin.IllegalArgumentException("domainIdentifier is bound to the URI and must not be null")
            // The product segments follow the domain segments, so identifiers "d1" and "p1" give
            // /v2/domains/d1/data-products/p1. A null identifier throws in the same way.
            input.identifier?.let {
                path.encodedSegments {
                    add("data-products")
                }
                val segment = it
                path.encodedSegments {
                    add(PercentEncoding.SmithyLabel.encode(segment))
                }
            } ?: throw kotlin.IllegalArgumentException("identifier is bound to the URI and must not be null")
        }

        builder.url {
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // The revision is added only when it is non-null.
                input.revision?.let { inp -> add("revision", inp.toString()) }
            }
        }

        return builder
    }
}
