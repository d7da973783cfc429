/*
 * Builds the HTTP request for GetDataExportConfiguration. It is a GET with no body whose path is
 * v2/domains/{domainIdentifier}/data-export-configuration, and the domain identifier is the only
 * input it uses.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GetDataExportConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetDataExportConfigurationOperationSerializer : HttpSerializer.NonStreaming<GetDataExportConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: GetDataExportConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        // A null domainIdentifier fails here with IllegalArgumentException, since the path cannot
        // be formed without it.
        require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v2"))
            add(PercentEncoding.Path.encode("domains"))
            // The identifier uses label encoding, while the fixed segments use plain path
            // encoding.
            add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
            add(PercentEncoding.Path.encode("data-export-configuration"))
        }

        return builder
    }
}
