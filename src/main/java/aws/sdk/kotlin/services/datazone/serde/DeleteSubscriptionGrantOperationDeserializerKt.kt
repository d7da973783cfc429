/*
 * Handles both outcomes of deleting a subscription grant. throwDeleteSubscriptionGrantError
 * converts an error response into a thrown exception: it parses the restJson1 error code, picks
 * one of seven modeled exception deserializers and attaches error metadata before throwing.
 * deserializeDeleteSubscriptionGrantOperationBody reads a JSON success body through to the end of
 * its object.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.DeleteSubscriptionGrantResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

/**
 * The return type is Nothing because every path ends in a throw, so a caller can use it in a
 * branch that must not fall through.
 */
internal fun throwDeleteSubscriptionGrantError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Only this copy carries the payload. It is the response that the exception deserializers and
    // the metadata read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the body cannot be parsed as a restJson1 error, the thrown exception keeps the
        // parse failure as its cause, and its metadata is set with null error details.
        val e = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // The codes are distinct strings, so the order of the cases does not change the result. An
    // unknown code falls to a DataZoneException with the parsed message.
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataZoneException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the JSON body. The response has no members that the code reads, so every key is skipped.
 */
internal fun deserializeDeleteSubscriptionGrantOperationBody(builder: DeleteSubscriptionGrantResponse.Builder, payload: ByteArray) {
    // The payload is parsed as a single JSON object.
    val deserializer = JsonDeserializer(payload)
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    // The loop still walks to the end of the object, skipping each value, so every token of the
    // body is consumed.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
