/*
 * Builds the GET request that lists notebook runs in one domain. The required domain identifier
 * goes into the path, and every non-null filter, paging or sort option goes into the query string;
 * no body is set.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListNotebookRunsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class ListNotebookRunsOperationSerializer : HttpSerializer.NonStreaming<ListNotebookRunsRequest> {
    override fun serialize(context: ExecutionContext, input: ListNotebookRunsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // This check throws IllegalArgumentException when domainIdentifier is null, before any
            // path segment is built.
            require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                // The identifier is encoded as a single label, giving the path
                // /v2/domains/{encoded id}/notebook-runs.
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("notebook-runs"))
            }
            // Values are supplied decoded and encoded with label rules. Each parameter is added
            // only when its field is non-null, so an unset filter is left out rather than sent
            // empty. sortOrder and status send their wire strings through value, and maxResults is
            // sent as decimal text.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
                input.notebookIdentifier?.let { add("notebookIdentifier", it) }
                input.owningProjectIdentifier?.let { add("owningProjectIdentifier", it) }
                input.scheduleIdentifier?.let { add("scheduleIdentifier", it) }
                input.sortOrder?.let { add("sortOrder", it.value) }
                input.status?.let { add("status", it.value) }
            }
        }

        // Only the method and URL are set on the builder that is returned.
        return builder
    }
}
