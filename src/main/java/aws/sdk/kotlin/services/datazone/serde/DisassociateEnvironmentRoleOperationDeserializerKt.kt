/*
 * Turns a failed DisassociateEnvironmentRole HTTP response into a thrown DataZoneException. The
 * restJson1 error code is read from the headers and payload, then matched to one of seven typed
 * error deserializers. Any other code, including an unknown one, falls back to a plain
 * DataZoneException that carries the parsed message. The function returns Nothing, so every path
 * ends in a throw.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDisassociateEnvironmentRoleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Copies the call with the payload attached to its response; callWithBody is what the typed
    // deserializers and the metadata steps receive.
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the body can't be parsed as a restJson1 error, a generic exception wraps the cause
        // and gets its metadata with null error details.
        throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, callWithBody.response, null)
        }
    }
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
