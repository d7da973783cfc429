package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Converts a failed AssociateGovernedTerms response into a thrown exception. The restJson1 error
 * is parsed into a code and a message. A code from the fixed list below selects a typed
 * deserializer, and any other code becomes a plain DataZoneException. The function never returns
 * normally.
 */
internal fun throwAssociateGovernedTermsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // Typed deserializers and the metadata step receive this copy, so they can read the payload
    // bytes through the wrapped response.
    val wrappedCall = call.copy(response = wrappedResponse)
    val details = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Parse failures are rethrown as a DataZoneException that wraps the cause, and their
        // metadata has no error details.
        throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    val errorDeserializer = when(details.code) {
                "UnauthorizedException" -> UnauthorizedExceptionDeserializer()
                "ThrottlingException" -> ThrottlingExceptionDeserializer()
                "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
                "InternalServerException" -> InternalServerExceptionDeserializer()
                "ValidationException" -> ValidationExceptionDeserializer()
                "ConflictException" -> ConflictExceptionDeserializer()
                "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }
    val e = if (errorDeserializer != null) {
       errorDeserializer.deserialize(context, wrappedCall, payload)
    } else {
        // An unknown code keeps only the message that was parsed from the body.
        DataZoneException(details.message)
    }
    // Metadata is set after both branches, so every thrown error carries the same details.
    setAseErrorMetadata(e, wrappedResponse, details)
    throw e
}
