/*
 * Builds the HTTP request that fetches one job run: a GET to
 * v2/domains/{domainIdentifier}/jobRuns/{identifier}, with both labels taken from the request and
 * no body set.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GetJobRunRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetJobRunOperationSerializer : HttpSerializer.NonStreaming<GetJobRunRequest> {
    override fun serialize(context: ExecutionContext, input: GetJobRunRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Both identifiers are checked before the path is built. A null in either one throws
            // IllegalArgumentException naming the missing member.
            val domainIdentifier = requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
            val identifier = requireNotNull(input.identifier) { "identifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.path.encode("v2"))
                add(PercentEncoding.path.encode("domains"))
                add(PercentEncoding.smithyLabel.encode(domainIdentifier))
                add(PercentEncoding.path.encode("jobRuns"))
                // Label encoding keeps each identifier inside its own segment. For example, an
                // identifier of a/b is sent as a%2Fb rather than producing an extra path segment.
                add(PercentEncoding.smithyLabel.encode(identifier))
            }
        }
        return builder
    }
}
