/*
 * Builds the ListDomains request as a GET to a fixed path. Any of maxResults, nextToken and status
 * that is set is copied into the query string, and unset ones are left out.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListDomainsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListDomainsOperationSerializer : HttpSerializer.NonStreaming<ListDomainsRequest> {
    override fun serialize(context: ExecutionContext, input: ListDomainsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url.path.encoded = "/v2/domains"

        // Values are added in decoded form and percent-encoded with the SmithyLabel rules.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // For example, maxResults 25 gives "maxResults=25"; a null maxResults adds nothing.
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.nextToken?.let { add("nextToken", it) }
            // Status is sent as its wire string value, not its Kotlin name.
            input.status?.let { add("status", it.value) }
        }

        return builder
    }
}
