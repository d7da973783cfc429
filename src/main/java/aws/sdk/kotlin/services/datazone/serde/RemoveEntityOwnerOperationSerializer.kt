/*
 * Builds the HTTP request for removing an entity owner. Three request fields become URI path
 * labels and are checked before the path is assembled. The JSON body comes from
 * serializeRemoveEntityOwnerOperationBody, and a content type is added only when that body is
 * non-empty.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.RemoveEntityOwnerRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class RemoveEntityOwnerOperationSerializer : HttpSerializer.NonStreaming<RemoveEntityOwnerRequest> {
    override fun serialize(context: ExecutionContext, input: RemoveEntityOwnerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // A null label fails here with IllegalArgumentException, so a request is never sent
            // with a missing path segment.
            require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
            require(input.entityType != null) { "entityType is bound to the URI and must not be null" }
            require(input.entityIdentifier != null) { "entityIdentifier is bound to the URI and must not be null" }
            // Fixed segments use path encoding and label values use smithyLabel encoding; for
            // example, domain d1, entity type value T and entity e1 give
            // /v2/domains/d1/entities/T/e1/removeOwner.
            path.encodedSegments {
                    add(PercentEncoding.path.encode("v2"))
                    add(PercentEncoding.path.encode("domains"))
                    add(PercentEncoding.smithyLabel.encode(input.domainIdentifier))
                    add(PercentEncoding.path.encode("entities"))
                    // The enum's string value is placed in the path, not its Kotlin name.
                    add(PercentEncoding.smithyLabel.encode(input.entityType.value))
                    add(PercentEncoding.smithyLabel.encode(input.entityIdentifier))
                    add(PercentEncoding.path.encode("removeOwner"))
                }
        }
        val payload = serializeRemoveEntityOwnerOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already on the builder and supplies application/json
        // only when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
