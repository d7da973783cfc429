/*
 * Builds the HTTP GET request for listing notifications in a domain. The required domain
 * identifier becomes a path segment, and each optional filter or paging field that is set becomes
 * a query parameter. Unset fields are left out of the URL.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListNotificationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class ListNotificationsOperationSerializer : HttpSerializer.NonStreaming<ListNotificationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListNotificationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Fails with IllegalArgumentException before any segment is added if the domain
            // identifier is null, because the path cannot be formed without it.
            requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier!!))
                add(PercentEncoding.Path.encode("notifications"))
            }
            // Values are added in decoded form and percent-encoded with the label rules, so
            // maxResults 25 becomes maxResults=25 in the query.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // Both timestamp filters are sent as ISO 8601 strings.
                if (input.afterTimestamp != null) { add("afterTimestamp", input.afterTimestamp.format(TimestampFormat.ISO_8601)) }
                if (input.beforeTimestamp != null) { add("beforeTimestamp", input.beforeTimestamp.format(TimestampFormat.ISO_8601)) }
                if (input.maxResults != null) { add("maxResults", input.maxResults.toString()) }
                if (input.nextToken != null) { add("nextToken", input.nextToken) }
                // Each element of the subjects list is added under the same subjects key.
                if (input.subjects != null) { addAll("subjects", input.subjects) }
                // Enum filters are sent as their value strings.
                if (input.taskStatus != null) { add("taskStatus", input.taskStatus.value) }
                if (input.type != null) { add("type", input.type.value) }
            }
        }
        return builder
    }
}
