/*
 * Turns the HTTP reply of the UpdateSubscriptionGrantStatus operation into either a response
 * object or a thrown exception. The deserializer class first checks the HTTP status. A failed
 * status goes to the error function, which reads the restJson1 error code and hands the call to a
 * matching per-code exception deserializer, or else builds a generic DataZoneException. A
 * successful body is read field by field from JSON into a response builder, and then the builder
 * is built.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.SubscribedAsset
import aws.sdk.kotlin.services.datazone.model.SubscriptionGrantOverallStatus
import aws.sdk.kotlin.services.datazone.model.UpdateSubscriptionGrantStatusResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

/**
 * Returns type Nothing, so every path ends in a throw. The payload is attached to a copy of the
 * call, so the per-code deserializers and the error metadata both see the body bytes, even though
 * the original stream may already be consumed.
 */
internal fun throwUpdateSubscriptionGrantStatusError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself cannot be parsed, the parse failure becomes the cause of a
    // DataZoneException. Metadata is then attached with null error details, because no code or
    // message was recovered.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // Dispatches on the parsed error code. Any code not listed here, including a null one, falls
    // to a plain DataZoneException that carries only the parsed message.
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

    // Metadata is attached to whichever exception was chosen before it is thrown, so callers can
    // read the response details from it.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Descriptors are rebuilt on each call. The index that findNextFieldIndex returns for each JSON
 * key matches the order in which the descriptors are registered in OBJ_DESCRIPTOR below.
 */
internal fun deserializeUpdateSubscriptionGrantStatusOperationBody(builder: UpdateSubscriptionGrantStatusResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ASSETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("assets"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val ENVIRONMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentId"))
    val GRANTEDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("grantedEntity"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val SUBSCRIPTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subscriptionId"))
    val SUBSCRIPTIONTARGETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subscriptionTargetId"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSETS_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(DOMAINID_DESCRIPTOR)
        field(ENVIRONMENTID_DESCRIPTOR)
        field(GRANTEDENTITY_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(SUBSCRIPTIONID_DESCRIPTOR)
        field(SUBSCRIPTIONTARGETID_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(UPDATEDBY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads one key at a time until findNextFieldIndex returns null at the end of the object.
        // Unknown keys are skipped with skipValue, so extra fields from the server do not fail
        // parsing. Any field that is absent leaves its builder property unset.
        loop@ while(true) {
            when (findNextFieldIndex()) {
                ASSETS_DESCRIPTOR.index -> builder.assets = deserializer.deserializeList(ASSETS_DESCRIPTOR) {
                    val col0 = mutableListOf<SubscribedAsset>()
                    while(hasNextElement()) {
                        // A null element inside the assets array is rejected with an exception
                        // rather than added to the list.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'assets'.")
                        }
                        val el0 = deserializeSubscribedAssetDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // Timestamps arrive as numeric epoch seconds. For example, 1.5 is read as one and
                // a half seconds after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                ENVIRONMENTID_DESCRIPTOR.index -> builder.environmentId = deserializeString()
                GRANTEDENTITY_DESCRIPTOR.index -> builder.grantedEntity = deserializeGrantedEntityDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // The raw status string is mapped through SubscriptionGrantOverallStatus.fromValue
                // rather than stored as text.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { it -> SubscriptionGrantOverallStatus.fromValue(it) }
                SUBSCRIPTIONID_DESCRIPTOR.index -> builder.subscriptionId = deserializeString()
                SUBSCRIPTIONTARGETID_DESCRIPTOR.index -> builder.subscriptionTargetId = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class UpdateSubscriptionGrantStatusOperationDeserializer : HttpDeserializer.NonStreaming<UpdateSubscriptionGrantStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateSubscriptionGrantStatusResponse {
        // The error function always throws, so the code below only runs for success statuses.
        if (!call.response.status.isSuccess()) throwUpdateSubscriptionGrantStatusError(context, call, payload)

        val builder = UpdateSubscriptionGrantStatusResponse.Builder()
        // A null payload skips body parsing, so the built response has every field unset.
        payload?.let { deserializeUpdateSubscriptionGrantStatusOperationBody(builder, it) }
        return builder.build()
    }
}
