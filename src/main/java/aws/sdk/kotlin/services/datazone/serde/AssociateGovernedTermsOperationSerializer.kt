/*
 * Builds the AssociateGovernedTerms request. It is a PATCH whose path names the domain, the entity
 * type and the entity, followed by a JSON body produced by the separate body function.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AssociateGovernedTermsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class AssociateGovernedTermsOperationSerializer : HttpSerializer.NonStreaming<AssociateGovernedTermsRequest> {
    override fun serialize(context: ExecutionContext, input: AssociateGovernedTermsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
            // Null path labels fail fast with IllegalArgumentException, since no valid path can be
            // built without them.
            requireNotNull(input.entityType) { "entityType is bound to the URI and must not be null" }
            requireNotNull(input.entityIdentifier) { "entityIdentifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("entities"))
                // The entity type enters the path as its value string, between the domain and the
                // entity identifier. The fixed action segment comes last.
                add(PercentEncoding.SmithyLabel.encode(input.entityType.value))
                add(PercentEncoding.SmithyLabel.encode(input.entityIdentifier))
                add(PercentEncoding.Path.encode("associate-governed-terms"))
            }
        }
        
        // The body is serialized after the URL is complete, and its content is taken only from
        // governedGlossaryTerms.
        val payload = serializeAssociateGovernedTermsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves a Content-Type already set by the caller in place. An empty body
            // gets no Content-Type at all.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
