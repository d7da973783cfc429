/*
 * Turns a ListSubscriptionsRequest into a GET request builder with no body. The required domain
 * identifier becomes a path label, and each optional filter, paging or sort field that is set
 * becomes a query parameter.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListSubscriptionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListSubscriptionsOperationSerializer : HttpSerializer.NonStreaming<ListSubscriptionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListSubscriptionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // This check runs before any path segment is added, so a null domain identifier fails
            // with IllegalArgumentException instead of producing a malformed URL.
            require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                // Only the caller-supplied label uses label encoding, while the literal segments
                // use path encoding. For domainIdentifier "d1" the path becomes
                // /v2/domains/d1/subscriptions.
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("subscriptions"))
            }
            // A parameter is added only when its field is non-null, so unset filters leave no
            // empty key in the query string.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.approverProjectId?.let { it1 ->
                    add("approverProjectId", it1)
                }

                // The number is sent as its decimal text, so maxResults 25 becomes maxResults=25.
                input.maxResults?.let { add("maxResults", it.toString()) }

                input.nextToken?.let { add("nextToken", it) }

                input.owningGroupId?.let { it1 ->
                    add("owningGroupId", it1)
                }

                input.owningIamPrincipalArn?.let { it1 ->
                    add("owningIamPrincipalArn", it1)
                }

                input.owningProjectId?.let { it1 ->
                    add("owningProjectId", it1)
                }

                input.owningUserId?.let { it1 ->
                    add("owningUserId", it1)
                }

                // Enum fields are sent as the string held in their value property, not as their
                // Kotlin constant name.
                input.sortBy?.let { add("sortBy", it.value) }

                input.sortOrder?.let { add("sortOrder", it.value) }

                input.status?.let { add("status", it.value) }

                input.subscribedListingId?.let { it1 ->
                    add("subscribedListingId", it1)
                }

                input.subscriptionRequestIdentifier?.let { it1 ->
                    add("subscriptionRequestIdentifier", it1)
                }
            }
        }
        return builder
    }
}
