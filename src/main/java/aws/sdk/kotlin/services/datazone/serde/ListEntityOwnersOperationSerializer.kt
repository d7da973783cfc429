/*
 * Builds the GET request that lists an entity's owners. The domain identifier, entity type and
 * entity identifier are label-encoded into the path
 * v2/domains/{domain}/entities/{type}/{entity}/owners. Optional paging values go into the query
 * string, and no body is written.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListEntityOwnersRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListEntityOwnersOperationSerializer : HttpSerializer.NonStreaming<ListEntityOwnersRequest> {
    override fun serialize(context: ExecutionContext, input: ListEntityOwnersRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET

        url {
            // All three path labels are required. requireNotNull throws IllegalArgumentException
            // naming the field before any segment is added, so a missing label never yields a
            // partial path.
            requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
            requireNotNull(input.entityType) { "entityType is bound to the URI and must not be null" }
            requireNotNull(input.entityIdentifier) { "entityIdentifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("entities"))
                add(PercentEncoding.SmithyLabel.encode(input.entityType.value))
                add(PercentEncoding.SmithyLabel.encode(input.entityIdentifier))
                add(PercentEncoding.Path.encode("owners"))
            }
            // Paging parameters are added only when set, so a first-page request with neither has
            // no query string. A maxResults of 25 is sent as maxResults=25.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
            }
        }
    }
}
