/*
 * Builds the HTTP GET request that lists metadata generation runs in one domain. The required
 * domain identifier goes into the URL path, each optional filter or paging field that is set
 * becomes a query parameter, and no body is written.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListMetadataGenerationRunsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class ListMetadataGenerationRunsOperationSerializer : HttpSerializer.NonStreaming<ListMetadataGenerationRunsRequest> {
    override fun serialize(context: ExecutionContext, input: ListMetadataGenerationRunsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // This check throws IllegalArgumentException before any path segment is added, because
            // the path cannot be formed without the domain identifier.
            require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                // The caller-supplied identifier is encoded with label rules, while the fixed
                // literals use Path encoding; the result is /v2/domains/{encoded
                // id}/metadata-generation-runs.
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("metadata-generation-runs"))
            }
            // A null field adds no parameter at all, so it is never sent as an empty value. Enum
            // fields send their wire string through value, and maxResults is sent as decimal text,
            // for example 50 becomes "50".
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
                input.status?.let { add("status", it.value) }
                input.targetIdentifier?.let { add("targetIdentifier", it) }
                input.type?.let { add("type", it.value) }
            }
        }

        return builder
    }
}
