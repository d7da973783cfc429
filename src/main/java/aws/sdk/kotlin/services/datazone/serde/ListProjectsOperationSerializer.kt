/*
 * Builds the HTTP GET request that lists projects in a domain. The path is
 * v2/domains/{domainIdentifier}/projects, and each optional filter or paging field that is set
 * becomes a query parameter.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListProjectsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListProjectsOperationSerializer : HttpSerializer.NonStreaming<ListProjectsRequest> {
    override fun serialize(context: ExecutionContext, input: ListProjectsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("v2"))
            add(PercentEncoding.path.encode("domains"))
            // A null domainIdentifier throws IllegalArgumentException here, since the path cannot
            // be formed without it.
            val domainIdentifierLabel = requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }.let { PercentEncoding.smithyLabel.encode(it) }
            add("$domainIdentifierLabel")
            add(PercentEncoding.path.encode("projects"))
        }

        builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
            input.groupIdentifier?.let { add("groupIdentifier", it) }
            // maxResults is sent as its decimal string. nextToken from a previous ListProjects
            // response is passed back unchanged to fetch the next page.
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.name?.let { add("name", it) }
            input.nextToken?.let { add("nextToken", it) }
            input.projectCategory?.let { add("projectCategory", it) }
            input.userIdentifier?.let { add("userIdentifier", it) }
        }
        return builder
    }
}
