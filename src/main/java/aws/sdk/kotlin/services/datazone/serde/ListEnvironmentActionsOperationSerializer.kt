/*
 * Builds the GET request that lists one environment's actions. The domain and environment
 * identifiers are label-encoded into v2/domains/{domain}/environments/{environment}/actions.
 * Optional paging values become query parameters, and no body is written.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListEnvironmentActionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListEnvironmentActionsOperationSerializer : HttpSerializer.NonStreaming<ListEnvironmentActionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListEnvironmentActionsRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET

        url {
            // Both labels must be non-null. requireNotNull fails with IllegalArgumentException
            // naming the missing field before the path is built.
            requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
            requireNotNull(input.environmentIdentifier) { "environmentIdentifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("environments"))
                add(PercentEncoding.SmithyLabel.encode(input.environmentIdentifier))
                add(PercentEncoding.Path.encode("actions"))
            }
            // maxResults is sent as its decimal string and nextToken unchanged, each only when
            // non-null. Passing a previous response's nextToken asks for the following page.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
            }
        }
    }
}
