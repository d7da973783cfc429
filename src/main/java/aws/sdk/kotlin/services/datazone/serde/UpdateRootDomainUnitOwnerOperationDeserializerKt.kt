/*
 * Turns a failed update-root-domain-unit-owner response into a typed DataZoneException and throws
 * it. The restJson1 error details are parsed first, and the error code picks one of seven
 * dedicated deserializers. Any other code gets a generic DataZoneException carrying the parsed
 * message. Every path attaches error metadata from the wrapped response before throwing.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateRootDomainUnitOwnerError(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): Nothing {
    // The payload is re-attached to the response, so the error deserializers and the metadata see
    // the body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val (errorDetails, errorCode) = try {
        // Error details are read from both the response headers and the payload.
        val errorDetails = RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        Pair(errorDetails, errorDetails.code)
    } catch (ex: Exception) {
        // unable to parse error details from payload
        val e = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        // When the body cannot be parsed, metadata is still set from the response, with null
        // details, and the parse failure is kept as the cause.
        e.setAseErrorMetadata(wrappedCall.response, errorDetails = null)
        throw e
    }

    // Codes must match exactly. For example, "ConflictException" goes to its own deserializer,
    // while an unlisted code falls to the generic exception.
    val e = when (errorCode) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        else -> DataZoneException(errorDetails.message)
    }

    // Metadata is attached after the exception is built, so known and unknown codes carry the same
    // response details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}
