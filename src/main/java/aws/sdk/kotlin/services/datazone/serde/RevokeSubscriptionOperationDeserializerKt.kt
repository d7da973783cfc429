/*
 * Holds both parsing paths for the revoke-subscription response. throwRevokeSubscriptionError
 * reads the restJson1 error code from headers and payload, picks the matching exception
 * deserializer, attaches error metadata and throws. deserializeRevokeSubscriptionOperationBody
 * walks the success JSON body field by field into a RevokeSubscriptionResponse.Builder. The
 * operation deserializer calls the first only for a non-success status and the second only when a
 * payload is present.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.RevokeSubscriptionResponse
import aws.sdk.kotlin.services.datazone.model.SubscriptionStatus
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Returns Nothing because every path ends in a throw, so callers never continue after it.
 */
internal fun throwRevokeSubscriptionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // wrappedCall carries a response rebuilt around the payload bytes; it is what the specific
    // error deserializers and the metadata helper receive.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
} catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic DataZoneException wrapping the
        // cause is thrown, with metadata taken from the response but no error details.
        val e = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The code is matched exactly; for example "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer. Any unlisted code falls to a plain DataZoneException that
    // carries only the parsed message.
    val ex: DataZoneException = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        else -> DataZoneException(errorDetails.message)
    }
    // Metadata from the parsed error details is attached to whichever exception was chosen, just
    // before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}


/**
 * Fields may arrive in any order. Each key is matched to a descriptor index, unknown keys are
 * skipped, and absent keys leave the matching builder property untouched.
 */
internal fun deserializeRevokeSubscriptionOperationBody(builder: RevokeSubscriptionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val createdAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val createdByDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val domainIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val idDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val retainPermissionsDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("retainPermissions"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val subscribedListingDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("subscribedListing"))
    val subscribedPrincipalDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("subscribedPrincipal"))
    val subscriptionRequestIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subscriptionRequestId"))
    val updatedAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val updatedByDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(createdAtDescriptor)
        field(createdByDescriptor)
        field(domainIdDescriptor)
        field(idDescriptor)
        field(retainPermissionsDescriptor)
        field(statusDescriptor)
        field(subscribedListingDescriptor)
        field(subscribedPrincipalDescriptor)
        field(subscriptionRequestIdDescriptor)
        field(updatedAtDescriptor)
        field(updatedByDescriptor)
    }

    // The loop runs until findNextFieldIndex reports no more fields, so one pass reads the whole
    // object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Timestamps are read as epoch seconds; for example, a value of 0 gives the Unix
                // epoch instant.
                createdAtDescriptor.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                createdByDescriptor.index -> builder.createdBy = deserializeString()
                domainIdDescriptor.index -> builder.domainId = deserializeString()
                idDescriptor.index -> builder.id = deserializeString()
                retainPermissionsDescriptor.index -> builder.retainPermissions = deserializeBoolean()
                // The raw status string is converted to a SubscriptionStatus through fromValue.
                statusDescriptor.index -> builder.status = deserializeString().let { SubscriptionStatus.fromValue(it) }
                // Nested structs are handed to their own document deserializers on the same
                // deserializer, which read the whole nested object before the loop moves on.
                subscribedListingDescriptor.index -> builder.subscribedListing = deserializeSubscribedListingDocument(deserializer)
                subscribedPrincipalDescriptor.index -> builder.subscribedPrincipal = deserializeSubscribedPrincipalDocument(deserializer)
                subscriptionRequestIdDescriptor.index -> builder.subscriptionRequestId = deserializeString()
                updatedAtDescriptor.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                updatedByDescriptor.index -> builder.updatedBy = deserializeString()
                // A null index means the object has ended.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
