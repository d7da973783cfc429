/*
 * Maps a failed DeleteAssetType HTTP reply to a thrown DataZoneException. The error code and
 * message are read from the headers and JSON body. The code picks a typed exception deserializer,
 * and the result gets error metadata attached before it is thrown. A body that cannot be parsed
 * becomes a generic parse-failure exception.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteAssetTypeError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val payloadResponse = call.response.withPayload(payload)
    // The typed deserializers below receive this copy of the call, whose response has the payload
    // attached.
    val payloadCall = call.copy(response = payloadResponse)
    val errorDetails =
        try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            // A body that is not a readable restJson1 error is wrapped together with its cause,
            // and it is still tagged with the response's metadata.
            throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
                it.setAseErrorMetadata(payloadCall.response)
            }
        }
    // Any code without a matching branch, such as an unknown one, falls back to a plain
    // DataZoneException that carries the parsed message.
    val ex =
        when (errorDetails.code) {
            "UnauthorizedException" -> (UnauthorizedExceptionDeserializer().deserialize(context, payloadCall, payload) as DataZoneException)
            "ThrottlingException" -> (ThrottlingExceptionDeserializer().deserialize(context, payloadCall, payload) as DataZoneException)
            "AccessDeniedException" -> (AccessDeniedExceptionDeserializer().deserialize(context, payloadCall, payload) as DataZoneException)
            "InternalServerException" -> (InternalServerExceptionDeserializer().deserialize(context, payloadCall, payload) as DataZoneException)
            "ValidationException" -> (ValidationExceptionDeserializer().deserialize(context, payloadCall, payload) as DataZoneException)
            "ConflictException" -> (ConflictExceptionDeserializer().deserialize(context, payloadCall, payload) as DataZoneException)
            "ResourceNotFoundException" -> (ResourceNotFoundExceptionDeserializer().deserialize(context, payloadCall, payload) as DataZoneException)
            else -> DataZoneException(errorDetails.message)
        }
    ex.setAseErrorMetadata(payloadResponse, errorDetails)
    throw ex
}
