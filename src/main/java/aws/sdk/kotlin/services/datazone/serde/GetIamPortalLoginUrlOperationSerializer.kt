/*
 * Builds the HTTP request for the portal login URL operation: a POST to
 * v2/domains/{domainIdentifier}/get-portal-login-url, with the domain identifier taken from the
 * request. Only the method and path are set here; no body or headers are written.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GetIamPortalLoginUrlRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetIamPortalLoginUrlOperationSerializer : HttpSerializer.NonStreaming<GetIamPortalLoginUrlRequest> {
    override fun serialize(context: ExecutionContext, input: GetIamPortalLoginUrlRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // If domainIdentifier is null, this throws IllegalArgumentException before any path
            // segment is added, because the URI cannot be formed without it.
            val domainIdentifier = requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.path.encode("v2"))
                add(PercentEncoding.path.encode("domains"))
                // The caller-supplied value uses label encoding so that reserved characters are
                // percent-encoded and the value stays within a single path segment.
                add(PercentEncoding.smithyLabel.encode(domainIdentifier))
                add(PercentEncoding.path.encode("get-portal-login-url"))
            }
        }
        return builder
    }
}
