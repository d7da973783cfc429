/*
 * Builds the GET request for GetLineageEvent. Both identifiers are placed in the URL path. No
 * query, headers or body are set.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GetLineageEventRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetLineageEventOperationSerializer : HttpSerializer.NonStreaming<GetLineageEventRequest> {
    override fun serialize(context: ExecutionContext, input: GetLineageEventRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Both checks run before any segment is added, so a null identifier fails with
        // IllegalArgumentException instead of producing a partial path.
        if (input.domainIdentifier == null) throw IllegalArgumentException("domainIdentifier is bound to the URI and must not be null")
        if (input.identifier == null) throw IllegalArgumentException("identifier is bound to the URI and must not be null")
        // Fixed segments use Path encoding and the two identifiers use SmithyLabel encoding; for
        // domain "d1" and event "e1" the path is /v2/domains/d1/lineage/events/e1.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v2"))
            add(PercentEncoding.Path.encode("domains"))
            add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
            add(PercentEncoding.Path.encode("lineage"))
            add(PercentEncoding.Path.encode("events"))
            add(PercentEncoding.SmithyLabel.encode(input.identifier))
        }
        return builder
    }
}
