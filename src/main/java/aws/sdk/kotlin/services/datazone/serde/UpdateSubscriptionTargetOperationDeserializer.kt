package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.SubscriptionGrantCreationMode
import aws.sdk.kotlin.services.datazone.model.SubscriptionTargetForm
import aws.sdk.kotlin.services.datazone.model.UpdateSubscriptionTargetResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private fun throwUpdateSubscriptionTargetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been read into payload. Rewrapping it gives each per-type deserializer
    // below a response it can read again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errDetails = try {
        // Headers come from the original response, and the body comes from the payload that was
        // already read, so the response stream is not consumed a second time.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error body cannot be parsed as a restJson1 error, the parse failure is kept as
        // the cause. Metadata is then attached with no error details, because none were recovered.
        throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The error code from the response picks the modeled exception type. An unrecognized code
    // falls back to a plain DataZoneException that carries the server's message.
    val ex: DataZoneException = when (errDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        else -> DataZoneException(errDetails.message)
    }

    // Error code, message and request metadata are attached after the exception is built, so every
    // branch above gets them, including the fallback branch.
    setAseErrorMetadata(ex, wrappedResponse, errDetails)
    throw ex
}

@Suppress("NAME_SHADOWING", "UNUSED_CAST", "UNUSED_DENOUCE", "UNUSED_EXPRESSION", "UNUSED_VARIABLE")
private fun deserializeUpdateSubscriptionTargetOperationBody(builder: UpdateSubscriptionTargetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DESCRIPTOR_0 = SdkFieldDescriptor(SerialKind.List, JsonSerialName("applicableAssetTypes"))
    val DESCRIPTOR_1 = SdkFieldDescriptor(SerialKind.List, JsonSerialName("authorizedPrincipals"))
    val DESCRIPTOR_2 = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DESCRIPTOR_3 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val DESCRIPTOR_4 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val DESCRIPTOR_5 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentId"))
    val DESCRIPTOR_6 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val DESCRIPTOR_7 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("manageAccessRole"))
    val DESCRIPTOR_8 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val DESCRIPTOR_9 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectId"))
    val DESCRIPTOR_10 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("provider"))
    val DESCRIPTOR_11 = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("subscriptionGrantCreationMode"))
    val DESCRIPTOR_12 = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subscriptionTargetConfig"))
    val DESCRIPTOR_13 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val DESCRIPTOR_14 = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val DESCRIPTOR_15 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))
    // Fields are registered in the same order as the descriptors above. Their indexes are what
    // findNextFieldIndex returns in the when below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTOR_0)
        field(DESCRIPTOR_1)
        field(DESCRIPTOR_2)
        field(DESCRIPTOR_3)
        field(DESCRIPTOR_4)
        field(DESCRIPTOR_5)
        field(DESCRIPTOR_6)
        field(DESCRIPTOR_7)
        field(DESCRIPTOR_8)
        field(DESCRIPTOR_9)
        field(DESCRIPTOR_10)
        field(DESCRIPTOR_11)
        field(DESCRIPTOR_12)
        field(DESCRIPTOR_13)
        field(DESCRIPTOR_14)
        field(DESCRIPTOR_15)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads fields in whatever order the payload has them. It stops only when
        // findNextFieldIndex returns null, at the end of the object.
        loop@while (true) {
            when(findNextFieldIndex()) {
                DESCRIPTOR_0.index -> {
                    val col_16 = mutableListOf<kotlin.String>()
                    deserializer.deserializeList(DESCRIPTOR_0) {
                        while (hasNextElement()) {
                            // A null list element aborts the whole response rather than being
                            // dropped. For example, ["a", null] throws instead of yielding ["a"].
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'applicableAssetTypes'.")
                            val el0 = deserializeString()
                            col_16.add(el0)
                        }
                    }
                    // The builder is assigned only after the whole list is read. An empty JSON
                    // array therefore sets an empty list, while a missing key leaves the field
                    // unset.
                    builder.applicableAssetTypes = col_16
                }
                DESCRIPTOR_1.index -> {
                    val col_17 = mutableListOf<kotlin.String>()
                    deserializer.deserializeList(DESCRIPTOR_1) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'authorizedPrincipals'.")
                            val el0 = deserializeString()
                            col_17.add(el0)
                        }
                    }
                    builder.authorizedPrincipals = col_17
                }
                // Timestamps are read as epoch seconds, so a value like 1.5 means one and a half
                // seconds after the epoch.
                DESCRIPTOR_2.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTOR_3.index -> builder.createdBy = deserializeString()
                DESCRIPTOR_4.index -> builder.domainId = deserializeString()
                DESCRIPTOR_5.index -> builder.environmentId = deserializeString()
                DESCRIPTOR_6.index -> builder.id = deserializeString()
                DESCRIPTOR_7.index -> builder.manageAccessRole = deserializeString()
                DESCRIPTOR_8.index -> builder.name = deserializeString()
                DESCRIPTOR_9.index -> builder.projectId = deserializeString()
                DESCRIPTOR_10.index -> builder.provider = deserializeString()
                DESCRIPTOR_11.index -> {
                    val col_18 = deserializeString()
                    // The raw string is converted through fromValue instead of being matched here,
                    // so values this client does not know are left to that conversion.
                    builder.subscriptionGrantCreationMode = SubscriptionGrantCreationMode.fromValue(col_18)
                }
                DESCRIPTOR_12.index -> {
                    val col_19 = mutableListOf<SubscriptionTargetForm>()
                    deserializer.deserializeList(DESCRIPTOR_12) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'subscriptionTargetConfig'.")
                            // Each element is an object decoded by the shared
                            // SubscriptionTargetForm deserializer, using this same
                            // JsonDeserializer at its current position.
                            val el0 = deserializeSubscriptionTargetFormDocument(deserializer)
                            col_19.add(el0)
                        }
                    }
                    builder.subscriptionTargetConfig = col_19
                }
                DESCRIPTOR_13.index -> builder.type = deserializeString()
                DESCRIPTOR_14.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTOR_15.index -> builder.updatedBy = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class UpdateSubscriptionTargetOperationDeserializer : HttpDeserializer.NonStreaming<UpdateSubscriptionTargetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateSubscriptionTargetResponse {
        if (!call.response.status.isSuccess()) throwUpdateSubscriptionTargetError(context, call, payload)

        val builder = UpdateSubscriptionTargetResponse.Builder()
        payload?.let { deserializeUpdateSubscriptionTargetOperationBody(builder, it) }
        return builder.build()
    }
}
