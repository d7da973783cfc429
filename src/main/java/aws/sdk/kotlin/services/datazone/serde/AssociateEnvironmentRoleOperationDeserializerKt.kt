/*
 * Maps a failed AssociateEnvironmentRole response to a thrown exception. The restJson1 error body
 * and headers yield an error code and message. The code picks a typed exception deserializer, and
 * unknown codes fall back to a generic DataZoneException. Every path through the function ends in
 * a throw.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwAssociateEnvironmentRoleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the wrapped response, so the typed deserializers and the error
    // metadata can still see the payload bytes.
    val wrappedCall = call.copy(response = wrappedResponse)
    val details = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed still throws, with the parse failure as the cause and no
        // error details attached.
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
        // An unlisted code, for example a newly added error name, keeps only the parsed message.
        DataZoneException(details.message)
    }
    // Metadata is attached after either branch, so typed and generic exceptions carry the same
    // details.
    setAseErrorMetadata(e, wrappedResponse, details)
    throw e
}
