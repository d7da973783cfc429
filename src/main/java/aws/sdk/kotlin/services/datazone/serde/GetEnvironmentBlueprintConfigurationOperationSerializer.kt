/*
 * Turns a GetEnvironmentBlueprintConfigurationRequest into a GET request builder addressed to
 * v2/domains/{domainIdentifier}/environment-blueprint-configurations/{environmentBlueprintIdentifier},
 * with no body or query set.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GetEnvironmentBlueprintConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetEnvironmentBlueprintConfigurationOperationSerializer :
    HttpSerializer.NonStreaming<GetEnvironmentBlueprintConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: GetEnvironmentBlueprintConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Both identifiers fill the path, so a null one fails here with
            // IllegalArgumentException before any segment is added, rather than producing a path
            // with a missing part.
            require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
            require(input.environmentBlueprintIdentifier != null) { "environmentBlueprintIdentifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                // Identifiers use SmithyLabel encoding while the fixed words use Path encoding.
                // Each add appends one encoded segment, so the call order is the URL order.
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("environment-blueprint-configurations"))
                add(PercentEncoding.SmithyLabel.encode(input.environmentBlueprintIdentifier))
            }
        }
        return builder
    }
}
