/*
 * Builds the HTTP GET request that lists project profiles in a domain. The path is
 * v2/domains/{domainIdentifier}/project-profiles, and each optional request field that is set
 * becomes a query parameter, while unset fields are left out.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListProjectProfilesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListProjectProfilesOperationSerializer : HttpSerializer.NonStreaming<ListProjectProfilesRequest> {
    override fun serialize(context: ExecutionContext, input: ListProjectProfilesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("v2"))
            add(PercentEncoding.path.encode("domains"))
            // A null domainIdentifier fails with IllegalArgumentException here, before any request
            // exists. The value comes from the caller, so it is encoded with the label rules,
            // unlike the fixed segments around it.
            val domainIdentifierLabel = requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }.let { PercentEncoding.smithyLabel.encode(it) }
            add("$domainIdentifierLabel")
            add(PercentEncoding.path.encode("project-profiles"))
        }

        builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.name?.let { add("name", it) }
            input.nextToken?.let { add("nextToken", it) }
            // sortBy and sortOrder are enum types, so their wire string from value is sent.
            input.sortBy?.let { add("sortBy", it.value) }
            input.sortOrder?.let { add("sortOrder", it.value) }
        }
        return builder
    }
}
