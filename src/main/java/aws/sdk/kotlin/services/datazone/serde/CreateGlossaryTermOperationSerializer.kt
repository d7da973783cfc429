/*
 * Builds the HTTP request that creates a glossary term. It is a POST to
 * v2/domains/{domainIdentifier}/glossary-terms, and its JSON body comes from
 * serializeCreateGlossaryTermOperationBody.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateGlossaryTermRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CreateGlossaryTermOperationSerializer : HttpSerializer.NonStreaming<CreateGlossaryTermRequest> {
    override fun serialize(context: ExecutionContext, input: CreateGlossaryTermRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Throws IllegalArgumentException before any segment is added when domainIdentifier is
            // null, and smart-casts it to non-null for the label encoding below.
            requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                // The identifier is encoded with the label rules, not the path rules used for the
                // fixed segments.
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("glossary-terms"))
            }
        }
        builder.body = HttpBody.fromBytes(serializeCreateGlossaryTermOperationBody(context, input))
        // setMissing leaves any Content-Type header that is already present unchanged.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
