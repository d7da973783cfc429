/*
 * Builds the HTTP request for the CreateDataSource call. The request is a POST to
 * v2/domains/{domainIdentifier}/data-sources, with the domain identifier taken from the input. Its
 * JSON body comes from serializeCreateDataSourceOperationBody.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateDataSourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CreateDataSourceOperationSerializer : HttpSerializer.NonStreaming<CreateDataSourceRequest> {
    override fun serialize(context: ExecutionContext, input: CreateDataSourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.apply {
            method = HttpMethod.POST
            // A null domainIdentifier fails here before any path segment is added.
            val domainIdentifierLabel = requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
            url.path.encodedSegments {
                add(PercentEncoding.path.encode("v2"))
                add(PercentEncoding.path.encode("domains"))
                // The label uses smithyLabel encoding, while the fixed segments use plain path
                // encoding.
                add(PercentEncoding.smithyLabel.encode(domainIdentifierLabel))
                add(PercentEncoding.path.encode("data-sources"))
            }
        }
        builder.body = HttpBody.fromBytes(serializeCreateDataSourceOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present and adds JSON only when the body
            // is non-empty.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
