/*
 * Turns a GetNotebookRequest into a bodiless GET on
 * /v2/domains/{domainIdentifier}/notebooks/{identifier}, rejecting a null domainIdentifier or
 * identifier with IllegalArgumentException before any path is built. With domainIdentifier "d1"
 * and identifier "nb1" the path is /v2/domains/d1/notebooks/nb1.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GetNotebookRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class GetNotebookOperationSerializer : HttpSerializer.NonStreaming<GetNotebookRequest> {
    override fun serialize(context: ExecutionContext, input: GetNotebookRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
        requireNotNull(input.identifier) { "identifier is bound to the URI and must not be null" }
        // Fixed segments use plain path encoding, while the two request values use SmithyLabel
        // encoding, which escapes a slash so one value stays one segment; the order of the add
        // calls is the order of the route.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v2"))
            add(PercentEncoding.Path.encode("domains"))
            add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
            add(PercentEncoding.Path.encode("notebooks"))
            add(PercentEncoding.SmithyLabel.encode(input.identifier))
        }
        return builder
    }
}
