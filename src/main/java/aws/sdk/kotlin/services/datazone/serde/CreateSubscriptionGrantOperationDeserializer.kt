/*
 * Turns the HTTP response of the create-subscription-grant call into either a
 * CreateSubscriptionGrantResponse or a thrown exception. The deserializer class checks the status
 * first. A non-success status goes to throwCreateSubscriptionGrantError, which reads the restJson1
 * error code and picks a matching exception deserializer. A success status with a payload goes to
 * deserializeCreateSubscriptionGrantOperationBody, which fills a response builder field by field
 * from the JSON object. The builder is built only after that pass finishes.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateSubscriptionGrantResponse
import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.SubscribedAsset
import aws.sdk.kotlin.services.datazone.model.SubscriptionGrantOverallStatus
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
 * Never returns, because every path ends in a throw. The payload is attached to a copy of the
 * call, so the per-code exception deserializers and the error metadata read the body bytes through
 * the response.
 */
internal fun throwCreateSubscriptionGrantError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val responseWithBody = call.response.withPayload(payload)
    val rawResponseCall = call.copy(response = responseWithBody)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic DataZoneException wrapping the
        // cause is thrown instead. Its metadata comes from the response alone, with null error
        // details.
        val ex = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        ex.setAseErrorMetadata(rawResponseCall.response, null)
        throw ex
    }

    // The error code string selects the exception type. For example, code "ThrottlingException"
    // yields the result of ThrottlingExceptionDeserializer. Any code not listed falls back to a
    // plain DataZoneException carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, rawResponseCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, rawResponseCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, rawResponseCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, rawResponseCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, rawResponseCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, rawResponseCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, rawResponseCall, payload)
        else -> DataZoneException(errorDetails.message)
    }
    // Metadata is attached after construction, for matched and fallback exceptions alike, using
    // the response that carries the payload.
    ex.setAseErrorMetadata(responseWithBody, errorDetails)
    throw ex
}

/**
 * The descriptors are rebuilt on each call. Each JSON field name is tied to an index, which
 * findNextFieldIndex returns while walking the object, so the when branches below dispatch on
 * those indices.
 */
internal fun deserializeCreateSubscriptionGrantOperationBody(builder: CreateSubscriptionGrantResponse.Builder, payload: ByteArray) {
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
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Elements are collected in the order they appear in the JSON array.
                ASSETS_DESCRIPTOR.index -> builder.assets =
                    deserializer.deserializeList(ASSETS_DESCRIPTOR) {
                        val col0 = mutableListOf<SubscribedAsset>()
                        while (hasNextElement()) {
                            // A JSON null inside "assets" aborts the whole deserialization rather
                            // than being dropped from the list.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'assets'.")
                            }
                            val el0 = deserializeSubscribedAssetDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // Timestamps are read as epoch seconds, so a JSON number 60 becomes the instant
                // one minute after the Unix epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                ENVIRONMENTID_DESCRIPTOR.index -> builder.environmentId = deserializeString()
                // The nested object is handed to its own document deserializer, which reads from
                // the same JsonDeserializer position.
                GRANTEDENTITY_DESCRIPTOR.index -> builder.grantedEntity = deserializeGrantedEntityDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // The status arrives as a JSON string and is converted to the enum through
                // fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = SubscriptionGrantOverallStatus.fromValue(deserializeString())
                SUBSCRIPTIONID_DESCRIPTOR.index -> builder.subscriptionId = deserializeString()
                SUBSCRIPTIONTARGETID_DESCRIPTOR.index -> builder.subscriptionTargetId = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                // A null index means the object has no more fields and ends the loop. Field names
                // not listed fall to the else branch, and their values are skipped, so extra
                // fields in a response do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class CreateSubscriptionGrantOperationDeserializer : HttpDeserializer.NonStreaming<CreateSubscriptionGrantResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateSubscriptionGrantResponse {
        // The error path always throws, so a failed call never reaches the builder.
        if (!call.response.status.isSuccess()) throwCreateSubscriptionGrantError(context, call, payload)

        val builder = CreateSubscriptionGrantResponse.Builder()
        // A null payload skips body parsing, so the response is built with no fields set from the
        // body.
        payload?.let { deserializeCreateSubscriptionGrantOperationBody(builder, it) }
        return builder.build()
    }
}
