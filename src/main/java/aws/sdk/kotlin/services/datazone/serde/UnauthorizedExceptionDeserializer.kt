/*
 * Builds an UnauthorizedException from an error response by filling its builder from the body, if
 * there is one, and then finishing the builder.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UnauthorizedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UnauthorizedExceptionDeserializer : HttpDeserializer.NonStreaming<UnauthorizedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UnauthorizedException {
        val response = call.response
        val builder = UnauthorizedException.Builder()
        // A null payload skips parsing, so the exception is built without a message from the body.
        if (payload != null) {
            deserializeUnauthorizedExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
