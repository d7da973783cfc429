/*
 * Builds the GET request for listing the accounts in an account pool. The two identifiers form the
 * path /v2/domains/{domainIdentifier}/account-pools/{identifier}/accounts, and the optional paging
 * values become query parameters.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListAccountsInAccountPoolRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListAccountsInAccountPoolOperationSerializer : HttpSerializer.NonStreaming<ListAccountsInAccountPoolRequest> {
    override fun serialize(context: ExecutionContext, input: ListAccountsInAccountPoolRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Fixed segments are path-encoded and the two identifiers are label-encoded; for example,
        // "d1" and "p1" yield /v2/domains/d1/account-pools/p1/accounts. A null identifier makes
        // requireNotNull throw before any request exists.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v2"))
            add(PercentEncoding.Path.encode("domains"))
            add(
                requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
                    .let { PercentEncoding.SmithyLabel.encode(it) },
            )
            add(PercentEncoding.Path.encode("account-pools"))
            add(
                requireNotNull(input.identifier) { "identifier is bound to the URI and must not be null" }
                    .let { PercentEncoding.SmithyLabel.encode(it) },
            )
            add(PercentEncoding.Path.encode("accounts"))
        }
        // Each query parameter is added only when set; maxResults 25 becomes maxResults=25, and a
        // null nextToken is omitted.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.nextToken?.let { add("nextToken", it) }
        }
        return builder
    }
}
