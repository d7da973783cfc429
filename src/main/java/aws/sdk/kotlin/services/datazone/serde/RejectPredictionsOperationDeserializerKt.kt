/*
 * Turns a failed RejectPredictions HTTP response into a thrown exception, and fills a
 * RejectPredictionsResponse builder from a successful JSON body. On the error path, the restJson1
 * error code is read first. The code picks a matching per-code deserializer, and error metadata is
 * attached before the throw. If the error itself cannot be parsed, a DataZoneException is thrown
 * instead. On the success path, JSON fields are matched to descriptor indexes, three string fields
 * are set, and any other field is skipped.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.RejectPredictionsResponse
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

internal fun throwRejectPredictionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The per-code deserializers and the metadata step receive a copy of the call whose response
    // carries the payload, so they can read the body from the call.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Reads the error code and message from the response headers and the payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When parsing fails, no error details exist, so null is passed and only the response data
        // is attached.
        throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Known codes such as "ThrottlingException" go to their own deserializer. Any other code,
    // including a missing one, becomes a plain DataZoneException that carries only the parsed
    // message.
    val exception = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
"ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
"AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
"InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
"ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
"ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
"ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataZoneException(errorDetails.message)
    }
    // Metadata is attached in every branch, including the fallback, before the exception is
    // thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Expects a non-null JSON object payload. Fields absent from it leave the matching builder
 * properties unchanged.
 */
internal fun deserializeRejectPredictionsOperationBody(builder: RejectPredictionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ASSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assetId"))
val ASSETREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assetRevision"))
val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSETID_DESCRIPTOR)
field(ASSETREVISION_DESCRIPTOR)
field(DOMAINID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // A null index marks the end of the object and ends the loop. An unknown field
                // such as "extra" is skipped with skipValue, so parsing continues past it.
                when (findNextFieldIndex()) {
                    ASSETID_DESCRIPTOR.index -> builder.assetId = deserializeString()
ASSETREVISION_DESCRIPTOR.index -> builder.assetRevision = deserializeString()
DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
}
