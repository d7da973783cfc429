/*
 * Turns a failed UntagResource response into a thrown DataZoneException. It first parses the
 * restJson1 error code and message from the headers and body. It then uses the code to pick a
 * deserializer that builds the specific exception type, and falls back to a plain
 * DataZoneException with the parsed message for any other code. Metadata from the response is
 * attached before the throw.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUntagResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the response is wrapped again with it and the call is
    // copied, which lets each exception deserializer see the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    // Each listed code has its own deserializer. For example, the code "ThrottlingException"
    // yields a ThrottlingException built from the same payload.
    val ex: DataZoneException = when (errorDetails.code) {
        "UnauthorizedException" -> {
            UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        }
        "ThrottlingException" -> {
            ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        }
        "AccessDeniedException" -> {
            AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        }
        "InternalServerException" -> {
            InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        }
        "ResourceNotFoundException" -> {
            ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        }
        else -> DataZoneException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
