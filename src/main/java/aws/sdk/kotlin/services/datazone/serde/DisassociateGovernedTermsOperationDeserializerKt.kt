/*
 * Maps a failed DisassociateGovernedTerms response to a thrown DataZoneException. The parsed error
 * code selects one of seven typed deserializers, each given the call copy that carries the
 * payload. Any other code gives a plain DataZoneException with the parsed message. Metadata from
 * the response and the error details is set on the resulting exception before it is thrown.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDisassociateGovernedTermsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)
    val errorDetails = try {
        // Headers come from the original response and the body from the payload argument; a parse
        // failure becomes a generic exception with the cause attached and null error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, callWithBody.response, null)
        }
    }
    // Each cast expects the typed deserializer to return a DataZoneException subtype; for example,
    // the code ThrottlingException selects ThrottlingExceptionDeserializer.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, callWithBody, payload) as DataZoneException
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, callWithBody, payload) as DataZoneException
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, callWithBody, payload) as DataZoneException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload) as DataZoneException
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, callWithBody, payload) as DataZoneException
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, callWithBody, payload) as DataZoneException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, callWithBody, payload) as DataZoneException
        else -> DataZoneException(errorDetails.message)
    }
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}
