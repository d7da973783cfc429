/*
 * Builds the HTTP DELETE request that removes a connection. The domain and connection ids travel
 * only in the URL path, and no body is set.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DeleteConnectionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteConnectionOperationSerializer : HttpSerializer.NonStreaming<DeleteConnectionRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteConnectionRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.DELETE

            url {
                // Null ids are rejected with IllegalArgumentException before any path segment is
                // built.
                requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
                requireNotNull(input.identifier) { "identifier is bound to the URI and must not be null" }

                // Domain "d1" with identifier "c9" gives /v2/domains/d1/connections/c9. The fixed
                // words use path encoding and the two ids use label encoding, so changing the
                // segment order changes the endpoint that is called.
                path.encodedSegments {
                    add(PercentEncoding.Path.encode("v2"))
                    add(PercentEncoding.Path.encode("domains"))
                    add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                    add(PercentEncoding.Path.encode("connections"))
                    add(PercentEncoding.SmithyLabel.encode(input.identifier))
                }
            }
        }
}
