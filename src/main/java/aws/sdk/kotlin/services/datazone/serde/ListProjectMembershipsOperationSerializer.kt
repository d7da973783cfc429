/*
 * Builds the HTTP GET request for ListProjectMemberships, with no body. The two identifiers become
 * path labels, and the optional paging and sorting inputs become query parameters.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListProjectMembershipsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListProjectMembershipsOperationSerializer : HttpSerializer.NonStreaming<ListProjectMembershipsRequest> {
    override fun serialize(context: ExecutionContext, input: ListProjectMembershipsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Both checks throw IllegalArgumentException before any URL part is written, because a
            // null label cannot form the path.
            requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
            requireNotNull(input.projectIdentifier) { "projectIdentifier is bound to the URI and must not be null" }
            // Yields /v2/domains/{domainIdentifier}/projects/{projectIdentifier}/memberships. The
            // fixed segments use path encoding, while the caller-supplied identifiers use label
            // encoding.
            path.encodedSegments {
                add(PercentEncoding.path.encode("v2"))
                add(PercentEncoding.path.encode("domains"))
                add(PercentEncoding.smithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.path.encode("projects"))
                add(PercentEncoding.smithyLabel.encode(input.projectIdentifier))
                add(PercentEncoding.path.encode("memberships"))
            }
            // Each parameter is added only when it is set, so a request with none of them sends no
            // query string. For example, maxResults 25 alone gives ?maxResults=25, and enum inputs
            // send their value string.
            parameters.decodedParameters(PercentEncoding.smithyLabel) {
                if (input.maxResults != null) {
                    add("maxResults", input.maxResults.toString())
                }
                if (input.nextToken != null) {
                    add("nextToken", input.nextToken)
                }
                if (input.sortBy != null) {
                    add("sortBy", input.sortBy.value)
                }
                if (input.sortOrder != null) {
                    add("sortOrder", input.sortOrder.value)
                }
            }
        }
        return builder
    }
}
