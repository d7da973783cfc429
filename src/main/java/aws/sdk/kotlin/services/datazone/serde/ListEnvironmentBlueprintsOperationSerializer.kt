/*
 * Builds the HTTP GET request that lists the environment blueprints of one domain. The domain
 * identifier becomes a path segment, and each optional filter that is non-null becomes a query
 * parameter. For domainIdentifier "d1", managed true and maxResults 25, the result is GET
 * /v2/domains/d1/environment-blueprints?managed=true&maxResults=25.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListEnvironmentBlueprintsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListEnvironmentBlueprintsOperationSerializer : HttpSerializer.NonStreaming<ListEnvironmentBlueprintsRequest> {
    override fun serialize(context: ExecutionContext, input: ListEnvironmentBlueprintsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
            builder.method = HttpMethod.GET
        // The identifier is part of the path, so a null value throws IllegalArgumentException
        // here, before any URL is built.
        require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
                        add(PercentEncoding.Path.encode("v2"))
                        add(PercentEncoding.Path.encode("domains"))
                        // This is the only segment that comes from input, so it uses SmithyLabel
                        // encoding while the fixed segments use Path encoding.
                        add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("environment-blueprints"))
            }
        // Values are added decoded, with SmithyLabel encoding applied. Null fields are left out
        // entirely, and parameter order follows the add calls.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            if (input.managed != null) {
                this.add("managed", input.managed.toString())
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
        }
        return builder
    }
}
