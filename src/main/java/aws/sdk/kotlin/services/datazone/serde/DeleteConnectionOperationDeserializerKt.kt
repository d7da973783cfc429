/*
 * Holds the two body-reading steps for DeleteConnection replies. Failed replies go through
 * throwDeleteConnectionError, which parses the restJson1 error code and message, chooses a typed
 * exception by code and throws it with error metadata attached. Successful bodies go through
 * deserializeDeleteConnectionOperationBody, which copies only the status string into the builder
 * and skips every other field.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.DeleteConnectionResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDeleteConnectionError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val payloadResponse = call.response.withPayload(payload)
    // The typed deserializers get this copy, whose response has the payload attached.
    val payloadCall = call.copy(response = payloadResponse)
    val errorDetails =
        try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            // Any parse failure becomes one generic exception that keeps both the cause and the
            // response metadata.
            throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
                it.setAseErrorMetadata(payloadCall.response)
            }
        }
    // Unlike the asset type error path, there is no ConflictException branch here, so that code
    // falls through to the generic exception with the parsed message.
    val ex =
        when (errorDetails.code) {
            "UnauthorizedException" -> (UnauthorizedExceptionDeserializer().deserialize(context, payloadCall, payload) as DataZoneException)
            "ThrottlingException" -> (ThrottlingExceptionDeserializer().deserialize(context, payloadCall, payload) as DataZoneException)
            "AccessDeniedException" -> (AccessDeniedExceptionDeserializer().deserialize(context, payloadCall, payload) as DataZoneException)
            "InternalServerException" -> (InternalServerExceptionDeserializer().deserialize(context, payloadCall, payload) as DataZoneException)
            "ValidationException" -> (ValidationExceptionDeserializer().deserialize(context, payloadCall, payload) as DataZoneException)
            "ResourceNotFoundException" -> (ResourceNotFoundExceptionDeserializer().deserialize(context, payloadCall, payload) as DataZoneException)
            else -> DataZoneException(errorDetails.message)
        }
    ex.setAseErrorMetadata(payloadResponse, errorDetails)
    throw ex
}

internal fun deserializeDeleteConnectionOperationBody(builder: DeleteConnectionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built on every call and describe an object with one string field named
    // status.
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Keys are read in body order. For {"status":"DELETING","x":1}, status is set and x is
            // skipped, and a null index ends the loop at the end of the object.
            when (findNextFieldIndex()) {
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
