/*
 * Builds the HTTP request for the domain unit update: a PUT whose path carries both identifiers
 * and whose JSON body comes from serializeUpdateDomainUnitOperationBody.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateDomainUnitRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateDomainUnitOperationSerializer : HttpSerializer.NonStreaming<UpdateDomainUnitRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateDomainUnitRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        // A null identifier fails here with IllegalArgumentException, and these checks let the
        // encode calls below use both values as non-null.
        require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
        require(input.identifier != null) { "identifier is bound to the URI and must not be null" }
        builder.url {
            // With domainIdentifier "d1" and identifier "u1" the path becomes
            // v2/domains/d1/domain-units/u1; identifiers use label encoding, fixed segments path
            // encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("domain-units"))
                add(PercentEncoding.SmithyLabel.encode(input.identifier))
            }
        }

        val payload = serializeUpdateDomainUnitOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already on the builder and only adds the JSON type
        // when there is a body.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
