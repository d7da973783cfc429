/*
 * Builds the HTTP GET request for listing managed policy grants. Three required identifiers form
 * path labels, and the optional paging and policy-type fields become query parameters only when
 * set.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListPolicyGrantsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListPolicyGrantsOperationSerializer : HttpSerializer.NonStreaming<ListPolicyGrantsRequest> {
    override fun serialize(context: ExecutionContext, input: ListPolicyGrantsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // All three label values are checked first, so a missing one fails with
            // IllegalArgumentException before any path segment is written.
            requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
            requireNotNull(input.entityType) { "entityType is bound to the URI and must not be null" }
            requireNotNull(input.entityIdentifier) { "entityIdentifier is bound to the URI and must not be null" }
            // For example, domainIdentifier d1, an entityType whose value is T and
            // entityIdentifier e1 give the path /v2/domains/d1/policies/managed/T/e1/grants.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier!!))
                add(PercentEncoding.Path.encode("policies"))
                add(PercentEncoding.Path.encode("managed"))
                // The entity type enum contributes its value string as the label.
                add(PercentEncoding.SmithyLabel.encode(input.entityType!!.value))
                add(PercentEncoding.SmithyLabel.encode(input.entityIdentifier!!))
                add(PercentEncoding.Path.encode("grants"))
            }
            // Query values are added in decoded form and label-encoded, and policyType is likewise
            // sent as its value string.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.maxResults != null) { add("maxResults", input.maxResults.toString()) }
                if (input.nextToken != null) { add("nextToken", input.nextToken) }
                if (input.policyType != null) { add("policyType", input.policyType.value) }
            }
        }
        return builder
    }
}
