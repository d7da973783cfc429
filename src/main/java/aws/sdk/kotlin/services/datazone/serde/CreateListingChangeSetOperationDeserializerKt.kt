/*
 * Parses the JSON body of a successful create-listing-change-set response into the builder, and
 * turns an error response into a thrown exception. The error path reads the error code and
 * message, picks an exception deserializer by that code, and attaches metadata from the wrapped
 * response before throwing.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateListingChangeSetResponse
import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.ListingStatus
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

internal fun deserializeCreateListingChangeSetOperationBody(builder: CreateListingChangeSetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LISTINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("listingId"))
    val LISTINGREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("listingRevision"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LISTINGID_DESCRIPTOR)
        field(LISTINGREVISION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields in whatever order they arrive until findNextFieldIndex returns null at the
        // end of the object. Unknown keys are skipped with skipValue, so
        // {"listingId":"l1","extra":5} sets only listingId.
        loop@while (true) {
            when (findNextFieldIndex()) {
                LISTINGID_DESCRIPTOR.index -> builder.listingId = deserializeString()
                LISTINGREVISION_DESCRIPTOR.index -> builder.listingRevision = deserializeString()
                // The status arrives as a string and is converted through ListingStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = ListingStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * The return type is Nothing because every path ends in a throw.
 */
internal fun throwCreateListingChangeSetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes that were already read, so the exception
    // deserializers and the metadata step work on the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the body cannot be parsed as a restJson1 error, a generic DataZoneException wrapping the
    // cause is thrown, with metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The code selects one of eight known exception deserializers. Any other code, including a
    // null one, yields a DataZoneException carrying the parsed message.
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

    // Metadata from the wrapped response and the parsed details is set on whichever exception was
    // chosen.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
