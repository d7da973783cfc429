/*
 * Builds the GET request for listing notebooks: the path is
 * v2/domains/{domainIdentifier}/notebooks and every optional filter becomes a query parameter,
 * with no body.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListNotebooksRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class ListNotebooksOperationSerializer : HttpSerializer.NonStreaming<ListNotebooksRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: ListNotebooksRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // A null domainIdentifier throws IllegalArgumentException before any path segment is
            // added; the check also lets the value pass as non-null to the encoder below.
            requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
            // The fixed segments use path encoding while the identifier uses SmithyLabel encoding,
            // because it comes from caller input.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("notebooks"))
            }
            // Each parameter is added only when its input is non-null, so an empty request adds no
            // query parameters; enum inputs send their value string, and maxResults 25 becomes
            // maxResults=25.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
                input.owningProjectIdentifier?.let { add("owningProjectIdentifier", it) }
                input.sortBy?.let { add("sortBy", it.value) }
                input.sortOrder?.let { add("sortOrder", it.value) }
                input.status?.let { add("status", it.value) }
            }
        }

        return builder
    }
}
