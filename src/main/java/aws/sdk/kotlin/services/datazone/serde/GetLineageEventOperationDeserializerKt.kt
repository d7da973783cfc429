/*
 * Builds and throws the exception for a failed GetLineageEvent call. The payload is attached to a
 * copy of the call. The restJson1 error code and message are then parsed from the headers and
 * body. The code picks an error-specific deserializer, and error metadata is set on whatever
 * exception results.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwGetLineageEventError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body is reattached to a copy of the response so the per-error deserializers and the
    // metadata see the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself can't be parsed, a generic DataZoneException is thrown with
        // the parse failure as its cause and no parsed details in its metadata.
        throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // Codes match as exact strings; any code not listed, including a missing one, falls to a
    // generic DataZoneException that carries the parsed message.
    throw when (errorDetails.code) {
                "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
                "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
                "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
                "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
                "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
                "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
                else -> DataZoneException(errorDetails.message)
            }
            .also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
}
