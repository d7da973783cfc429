/*
 * Builds a ValidationException from an HTTP error response, filling the message from the JSON body
 * when one is present.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException {
        val response = call.response
        val builder = ValidationException.Builder()
        // With a null payload the builder stays untouched, and the exception is built without a
        // message.
        if (payload != null) deserializeValidationExceptionError(builder, payload)
        return builder.correctErrors().build()
    }
}
