/*
 * Builds the HTTP PUT request for RejectPredictions. The path is made from two required
 * identifiers, an optional revision becomes a query parameter, and the JSON body comes from
 * serializeRejectPredictionsOperationBody.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.RejectPredictionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class RejectPredictionsOperationSerializer : HttpSerializer.NonStreaming<RejectPredictionsRequest> {
    override fun serialize(context: ExecutionContext, input: RejectPredictionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // Both identifiers become path segments. If either is null, an IllegalArgumentException is
        // thrown before the path is built.
        requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
requireNotNull(input.identifier) { "identifier is bound to the URI and must not be null" }
// For domainIdentifier "d1" and identifier "a1", the path is
// /v2/domains/d1/assets/a1/reject-predictions. The two labels use smithyLabel encoding and the
// fixed segments use path encoding.
builder.url.path.encodedSegments {
                add(PercentEncoding.path.encode("v2"))
add(PercentEncoding.path.encode("domains"))
add(PercentEncoding.smithyLabel.encode(input.domainIdentifier))
add(PercentEncoding.path.encode("assets"))
add(PercentEncoding.smithyLabel.encode(input.identifier))
add(PercentEncoding.path.encode("reject-predictions"))

            }
builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
                // When revision is null, the query parameter is left out entirely.
                if (input.revision != null) {
                    add("revision", input.revision)
                }
            }
val payload = serializeRejectPredictionsOperationBody(context, input)
builder.body = HttpBody.fromBytes(payload)
// Content-Type is set only for a non-empty body, and setMissing keeps any value already present.
if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
return builder
        
    }
}
