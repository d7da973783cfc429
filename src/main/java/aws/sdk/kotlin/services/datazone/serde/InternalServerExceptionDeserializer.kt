/*
 * Builds an InternalServerException from an HTTP response, reading body fields through
 * deserializeInternalServerExceptionError only when a payload exists.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.InternalServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InternalServerExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerException {
        val builder = InternalServerException.Builder()
        if (payload != null) {
            deserializeInternalServerExceptionError(builder, payload)
        }

        // This runs with or without a body, so a null payload still yields a corrected, built
        // exception.
        builder.correctErrors()
        return builder.build()
    }
}
