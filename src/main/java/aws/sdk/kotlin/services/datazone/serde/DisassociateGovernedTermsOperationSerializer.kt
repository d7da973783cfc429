/*
 * Builds the PATCH request for DisassociateGovernedTerms. Three required fields form the URL path,
 * and the rest of the input is written as a JSON body by
 * serializeDisassociateGovernedTermsOperationBody. The URL is built first, so a null path field
 * fails before any body is serialized.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DisassociateGovernedTermsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DisassociateGovernedTermsOperationSerializer : HttpSerializer.NonStreaming<DisassociateGovernedTermsRequest> {
    override fun serialize(context: ExecutionContext, input: DisassociateGovernedTermsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH

        builder.url {
            val domainIdentifier = requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
            // entityType is not a string; its value property is what gets encoded into the path.
            val entityType = requireNotNull(input.entityType) { "entityType is bound to the URI and must not be null" }
            val entityIdentifier = requireNotNull(input.entityIdentifier) { "entityIdentifier is bound to the URI and must not be null" }
            // Literal segments use path encoding, bound labels use Smithy label encoding
            path.encodedSegments {
                // For domain d1, entity type value T and entity e1, the path is
                // /v2/domains/d1/entities/T/e1/disassociate-governed-terms, with the two labels
                // next to each other and no literal segment between them.
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                add(PercentEncoding.SmithyLabel.encode(domainIdentifier))
                add(PercentEncoding.Path.encode("entities"))
                add(PercentEncoding.SmithyLabel.encode(entityType.value))
                add(PercentEncoding.SmithyLabel.encode(entityIdentifier))
                add(PercentEncoding.Path.encode("disassociate-governed-terms"))
            }
        }
        val payload = serializeDisassociateGovernedTermsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is non-empty, and setMissing keeps any
        // Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
