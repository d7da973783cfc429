/*
 * Builds the HTTP request for creating a form type. It fixes the method to POST, builds the path
 * /v2/domains/{domainIdentifier}/form-types from the request, and takes the body bytes from
 * serializeCreateFormTypeOperationBody.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateFormTypeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateFormTypeOperationSerializer : HttpSerializer.NonStreaming<CreateFormTypeRequest> {
    override fun serialize(context: ExecutionContext, input: CreateFormTypeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // A null domainIdentifier fails here with IllegalArgumentException before any path segment
        // is added, since the path cannot be formed without it.
        require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("v2"))
            add(PercentEncoding.path.encode("domains"))
            // Only this caller-supplied segment uses the label encoding; the fixed segments use
            // plain path encoding.
            add(PercentEncoding.smithyLabel.encode(input.domainIdentifier))
            add(PercentEncoding.path.encode("form-types"))
        }
        builder.body = HttpBody.fromBytes(serializeCreateFormTypeOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present and only fills in JSON when none
            // is set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
