/*
 * Builds the HTTP GET request that lists the environment profiles of one domain. The required
 * domain identifier goes in the path, and each non-null filter goes in the query string. For
 * domainIdentifier "d1", projectIdentifier "p1" and maxResults 5, it yields GET
 * /v2/domains/d1/environment-profiles?maxResults=5&projectIdentifier=p1, because parameters follow
 * the order of the add calls.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListEnvironmentProfilesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListEnvironmentProfilesOperationSerializer : HttpSerializer.NonStreaming<ListEnvironmentProfilesRequest> {
    override fun serialize(context: ExecutionContext, input: ListEnvironmentProfilesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
            builder.method = HttpMethod.GET
        // A null identifier throws IllegalArgumentException here, since the path cannot be formed
        // without it.
        require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
                        add(PercentEncoding.Path.encode("v2"))
                        add(PercentEncoding.Path.encode("domains"))
                        // Only this input-derived segment uses SmithyLabel encoding; the fixed
                        // segments use Path encoding.
                        add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("environment-profiles"))
            }
        // Each of the seven optional filters is added only when non-null. maxResults is turned
        // into text with toString, and values are added decoded, with SmithyLabel encoding
        // applied.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            if (input.awsAccountId != null) {
                this.add("awsAccountId", input.awsAccountId)
            }
            if (input.awsAccountRegion != null) {
                this.add("awsAccountRegion", input.awsAccountRegion)
            }
            if (input.environmentBlueprintIdentifier != null) {
                this.add("environmentBlueprintIdentifier", input.environmentBlueprintIdentifier)
            }
            if (input.maxResults != null) {
                this.add("maxResults", input.maxResults.toString())
            }
            if (input.name != null) {
                this.add("name", input.name)
            }
            if (input.nextToken != null) {
                this.add("nextToken", input.nextToken)
            }
            if (input.projectIdentifier != null) {
                this.add("projectIdentifier", input.projectIdentifier)
            }
        }
        return builder
    }
}
