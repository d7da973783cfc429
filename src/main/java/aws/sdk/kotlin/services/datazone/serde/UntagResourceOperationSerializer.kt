/*
 * Builds the HTTP DELETE request for UntagResource, with the resource ARN in the path and the tag
 * keys to remove in the query string.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UntagResourceOperationSerializer : HttpSerializer.NonStreaming<UntagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: UntagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // resourceArn is bound to the path, so a null value fails here before any path is
            // written.
            if (input.resourceArn == null) throw IllegalArgumentException("resourceArn is bound to the URI and must not be null")
            // The path becomes tags followed by the ARN as a single segment encoded with the
            // Smithy label encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("tags"))
                add(PercentEncoding.SmithyLabel.encode(input.resourceArn!!))
            }
            // Each element of tagKeys becomes its own tagKeys query parameter, so ["a","b"] gives
            // tagKeys=a&tagKeys=b. A null list adds no parameter.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.tagKeys != null) {
                    addAll("tagKeys", input.tagKeys!!)
                }
            }
        }
        return builder
    }
}
