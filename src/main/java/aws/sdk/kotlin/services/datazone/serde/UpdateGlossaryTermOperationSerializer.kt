/*
 * Builds the HTTP request for updating a glossary term: a PATCH to
 * v2/domains/{domainIdentifier}/glossary-terms/{identifier}, with a JSON body produced by
 * serializeUpdateGlossaryTermOperationBody.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateGlossaryTermRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateGlossaryTermOperationSerializer : HttpSerializer.NonStreaming<UpdateGlossaryTermRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateGlossaryTermRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // Both identifiers are path labels, so a null one fails with IllegalArgumentException
            // before any segment is encoded.
            require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
            require(input.identifier != null) { "identifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                // Label values use SmithyLabel encoding, while the fixed segments use Path
                // encoding.
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("glossary-terms"))
                add(PercentEncoding.SmithyLabel.encode(input.identifier))
            }
        }
        val payload = serializeUpdateGlossaryTermOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and setMissing keeps any Content-Type
        // header already present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
