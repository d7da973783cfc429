/*
 * Builds the HTTP GET request for listing subscription targets. Both identifiers go into the URL
 * path, and the optional paging and sorting inputs go into the query string. The request has no
 * body.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListSubscriptionTargetsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListSubscriptionTargetsOperationSerializer : HttpSerializer.NonStreaming<ListSubscriptionTargetsRequest> {
    override fun serialize(context: ExecutionContext, input: ListSubscriptionTargetsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Both path identifiers are checked before any path segment is added. A null value
            // throws IllegalArgumentException with the given message, and no request is returned.
            require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
                    require(input.environmentIdentifier != null) { "environmentIdentifier is bound to the URI and must not be null" }
                    // Fixed segments use Path encoding and the two identifiers use SmithyLabel
                    // encoding, producing
                    // /v2/domains/{domainIdentifier}/environments/{environmentIdentifier}/subscription-targets.
                    path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("environments"))
                add(PercentEncoding.SmithyLabel.encode(input.environmentIdentifier))
                add(PercentEncoding.Path.encode("subscription-targets"))
            }
            // Each query parameter is added only when its input is non-null. For example,
            // maxResults = 25 with no other options yields just maxResults=25.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.maxResults != null) {
                    add("maxResults", input.maxResults.toString())
                }
                
                if (input.nextToken != null) {
                    add("nextToken", input.nextToken)
                }
                
                if (input.sortBy != null) {
                    // Sort options are sent as their enum's value string, not as the Kotlin enum
                    // name.
                    add("sortBy", input.sortBy.value)
                }
                
                if (input.sortOrder != null) {
                    add("sortOrder", input.sortOrder.value)
                }
                
            }
        }
        // The builder is returned unsent. Sending it is left to the caller of serialize.
        return builder
    }
}
