/*
 * Turns a CreateGroupProfileRequest into a POST request builder. The domain identifier goes into
 * the URL path, and the other fields go into a JSON body built by
 * serializeCreateGroupProfileOperationBody. A JSON Content-Type is set when that body is not
 * empty.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateGroupProfileRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CreateGroupProfileOperationSerializer : HttpSerializer.NonStreaming<CreateGroupProfileRequest> {
    override fun serialize(context: ExecutionContext, input: CreateGroupProfileRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST

        url {
            // Fails before any path is built when domainIdentifier is null, because the URL cannot
            // be formed without it.
            require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                // With domainIdentifier "d1" the path becomes /v2/domains/d1/group-profiles; this
                // is the only segment taken from input and the only one given label encoding.
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("group-profiles"))
            }
        }
        val builder = this
        val payload = serializeCreateGroupProfileOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        
        // Content-Type is added only for a non-empty body, and setMissing leaves any value already
        // present in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
    }
}
