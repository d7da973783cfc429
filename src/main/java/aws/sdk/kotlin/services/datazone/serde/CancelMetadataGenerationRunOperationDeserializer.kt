/*
 * Turns the HTTP reply to a metadata generation run cancel call into a response or an exception.
 * On a success status the body is ignored and an empty response is built; otherwise the error code
 * is read from the headers and JSON body, matched to a modeled DataZone exception deserializer,
 * given service metadata and thrown.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CancelMetadataGenerationRunResponse
import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CancelMetadataGenerationRunOperationDeserializer : HttpDeserializer.NonStreaming<CancelMetadataGenerationRunResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelMetadataGenerationRunResponse {
        val response = call.response
        // The error path returns Nothing, so the builder below is reached only on success.
        if (!response.status.isSuccess()) throwCancelMetadataGenerationRunError(context, call, payload)

        val builder = CancelMetadataGenerationRunResponse.Builder()
        return builder.correctErrors().build()
    }
}

private fun throwCancelMetadataGenerationRunError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the buffered payload so each exception deserializer below can read
    // the body again.
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be parsed as an error, a generic exception with the parse failure as its
    // cause is thrown instead, with metadata taken from the response alone.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // the payload could not be parsed as a restJson1 error
        throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // extract a modeled exception if possible modeled after the error shape
    val exception: DataZoneException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataZoneException(errorDetails.message)
    }
    // Metadata is attached after the match so unmodeled codes, which fall back to a bare exception
    // with the parsed message, get the same request details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
