/*
 * Builds the HTTP request that updates a group profile. It is a PUT whose path carries the domain
 * and group identifiers as percent-encoded labels, and whose JSON body comes from
 * serializeUpdateGroupProfileOperationBody. The URL is filled in first, so a missing identifier
 * fails before any body bytes are produced.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateGroupProfileRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateGroupProfileOperationSerializer : HttpSerializer.NonStreaming<UpdateGroupProfileRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateGroupProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // Both identifiers become path segments, so a null either one throws
            // IllegalArgumentException instead of yielding a path with a segment missing.
            if (input.domainIdentifier == null) throw kotlin.IllegalArgumentException("domainIdentifier is bound to the URI and must not be null")
            if (input.groupIdentifier == null) throw kotlin.IllegalArgumentException("groupIdentifier is bound to the URI and must not be null")
            // Example: domain "d1" and group "g1" give /v2/domains/d1/group-profiles/g1. Literal
            // segments use Path encoding, while the two identifiers use SmithyLabel encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("group-profiles"))
                add(PercentEncoding.SmithyLabel.encode(input.groupIdentifier))
            }
        }
        builder.body = HttpBody.fromBytes(serializeUpdateGroupProfileOperationBody(context, input))
        // setMissing leaves alone any Content-Type that is already on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
