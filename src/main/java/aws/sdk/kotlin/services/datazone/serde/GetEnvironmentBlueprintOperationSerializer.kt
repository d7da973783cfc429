/*
 * Turns a GetEnvironmentBlueprintRequest into a GET request builder addressed to
 * v2/domains/{domainIdentifier}/environment-blueprints/{identifier}, leaving body and query unset.
 * Both identifiers must be non-null, or require throws IllegalArgumentException before the path is
 * built. Identifiers are SmithyLabel-encoded and fixed words Path-encoded, each added as one
 * segment in URL order. For example, domain d1 and identifier b2 give
 * v2/domains/d1/environment-blueprints/b2.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GetEnvironmentBlueprintRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetEnvironmentBlueprintOperationSerializer : HttpSerializer.NonStreaming<GetEnvironmentBlueprintRequest> {
    override fun serialize(context: ExecutionContext, input: GetEnvironmentBlueprintRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
            require(input.identifier != null) { "identifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("environment-blueprints"))
                add(PercentEncoding.SmithyLabel.encode(input.identifier))
            }
        }
        return builder
    }
}
