/*
 * Turns a failed AddEntityOwner HTTP response into a thrown DataZoneException. It first parses the
 * restJson1 error code and message from the headers and payload. It then picks the exception
 * deserializer matching that code and attaches error metadata before throwing. A body that cannot
 * be parsed yields a generic DataZoneException wrapping the parse failure.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The return type is Nothing because every path ends in a throw.
 */
internal fun throwAddEntityOwnerError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes have already been read, so the response is rebuilt around them and the
    // call is copied with it, letting each exception deserializer read the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        // Metadata gets null details here because parsing produced none.
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Eight codes are mapped; any other code, for example an empty or unknown one, falls to a
    // plain DataZoneException carrying only the parsed message.
    val e: DataZoneException = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataZoneException(errorDetails.message)
    }
    // This runs for every branch of the when, so mapped and fallback exceptions alike carry the
    // parsed error details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}
