/*
 * Builds the PATCH request for updating a connection. The URI path is
 * /v2/domains/{domainIdentifier}/connections/{identifier}, and the body comes from
 * serializeUpdateConnectionOperationBody. A JSON Content-Type is set only when that body is not
 * empty.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateConnectionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateConnectionOperationSerializer : HttpSerializer.NonStreaming<UpdateConnectionRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateConnectionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH

        builder.url {
            // Both URI labels are checked before any path segment is added. A null label throws
            // IllegalArgumentException instead of producing a malformed path.
            if(input.domainIdentifier == null) throw kotlin.IllegalArgumentException("domainIdentifier is bound to the URI and must not be null")
            if(input.identifier == null) throw kotlin.IllegalArgumentException("identifier is bound to the URI and must not be null")
            path.encodedSegments {
                add(PercentEncoding.path.encode("v2"))
                add(PercentEncoding.path.encode("domains"))
                // Caller-supplied label values go through the smithyLabel encoder, while the fixed
                // segments use the plain path encoder.
                add(PercentEncoding.smithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.path.encode("connections"))
                add(PercentEncoding.smithyLabel.encode(input.identifier))
            }
        }

        val payload = serializeUpdateConnectionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already present on the builder unchanged.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
