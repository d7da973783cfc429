/*
 * Turns a PostLineageEvent HTTP reply into either a thrown exception or response fields.
 * throwPostLineageEventError reads the restJson1 error code, picks the matching exception
 * deserializer, attaches error metadata and throws. deserializePostLineageEventOperationBody
 * copies domainId and id from a success JSON object into a response builder.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.PostLineageEventResponse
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

internal fun throwPostLineageEventError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt with the payload bytes, and wrappedCall hands it to each exception
    // deserializer and to the parse-failure metadata.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // An unparseable error body becomes a generic DataZoneException with the parse error as its
    // cause and only response metadata attached.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also { it.setAseErrorMetadata(wrappedCall.response) }
    }

    // Known codes map to their modeled exceptions; any other code, or a null one, falls back to
    // DataZoneException with the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataZoneException(errorDetails.message)
    }

    // Response and error-detail metadata are attached in every branch, including the fallback.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

internal fun deserializePostLineageEventOperationBody(builder: PostLineageEventResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINID_DESCRIPTOR)
        field(ID_DESCRIPTOR)
    }

    // findNextFieldIndex gives a descriptor index for each key and null at the object's end, and
    // unknown keys are skipped, so {"id":"a","x":1} sets only id and leaves domainId as the
    // builder had it.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when(findNextFieldIndex()) {
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                
                ID_DESCRIPTOR.index -> builder.id = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return
}
