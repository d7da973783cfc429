/*
 * Handles the response for a metadata generation run lookup, covering both failure and success.
 * The error thrower reads the restJson1 error code, picks a typed exception deserializer, attaches
 * error metadata and throws; it never returns. The body parser registers one field descriptor per
 * JSON key. It then walks the JSON object key by key, writing each recognised value into the
 * response builder. Nested target and type-stat objects are read by their own document
 * deserializers from the same JsonDeserializer.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.GetMetadataGenerationRunResponse
import aws.sdk.kotlin.services.datazone.model.MetadataGenerationRunStatus
import aws.sdk.kotlin.services.datazone.model.MetadataGenerationRunType
import aws.sdk.kotlin.services.datazone.model.MetadataGenerationRunTypeStat
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal fun throwGetMetadataGenerationRunError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The typed deserializers below receive the copied call, whose response is wrapped with the
    // payload bytes already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    // The code string picks the exception type: "ThrottlingException" goes to its typed
    // deserializer, while an unlisted code such as "SomeOtherException" falls through to a plain
    // DataZoneException built from the parsed message.
    val err: DataZoneException = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataZoneException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, including the generic fallback.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

/**
 * Only keys present in the payload set builder fields; absent keys leave the matching fields
 * unset.
 */
internal fun deserializeGetMetadataGenerationRunOperationBody(builder: GetMetadataGenerationRunResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val OWNINGPROJECTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("owningProjectId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("target"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val TYPESTATS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("typeStats"))
    val TYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("types"))
    // Registering each descriptor here gives it the index that findNextFieldIndex returns for its
    // JSON key, so every descriptor matched below must be added.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(DOMAINID_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(OWNINGPROJECTID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TARGET_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(TYPESTATS_DESCRIPTOR)
        field(TYPES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // Timestamps are read as epoch seconds, so a createdAt of 90 becomes an instant 90
                // seconds after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                OWNINGPROJECTID_DESCRIPTOR.index -> builder.owningProjectId = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = MetadataGenerationRunStatus.fromValue(deserializeString())
                TARGET_DESCRIPTOR.index -> builder.target = deserializeMetadataGenerationRunTargetDocument(deserializer)
                TYPE_DESCRIPTOR.index -> builder.type = MetadataGenerationRunType.fromValue(deserializeString())
                // An empty array yields an empty list rather than leaving the field unset; each
                // element is a type-stat object read from the shared deserializer.
                TYPESTATS_DESCRIPTOR.index -> builder.typeStats = deserializer.deserializeList(TYPESTATS_DESCRIPTOR) {
                    val col0 = mutableListOf<MetadataGenerationRunTypeStat>()
                    while (hasNextElement()) {
                        // A null element is rejected: for "typeStats": [{...}, null], the first
                        // element is read, then the null throws, and the builder field is never
                        // assigned.
                        if (nextHasValue()) {
                            val el0 = deserializeMetadataGenerationRunTypeStatDocument(deserializer)
                            col0.add(el0)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'typeStats'.")
                        }
                    }
                    col0
                }
                TYPES_DESCRIPTOR.index -> builder.types = deserializer.deserializeList(TYPES_DESCRIPTOR) {
                    val col0 = mutableListOf<MetadataGenerationRunType>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            // Each element is a string mapped to the run type enum; a null element
                            // throws just as for typeStats.
                            val el0 = MetadataGenerationRunType.fromValue(deserializeString())
                            col0.add(el0)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'types'.")
                        }
                    }
                    col0
                }
                // A null index means the object has no more keys and ends the loop; a key with no
                // registered descriptor has its value skipped, so parsing continues.
                null -> break
                else -> skipValue()
            }
        }
    }
}
