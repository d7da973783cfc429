/*
 * Holds the two body-level halves of GetDomainUnit deserialization. throwGetDomainUnitError reads
 * a restJson1 error body and maps its code to one of six typed exceptions, or to a generic
 * DataZoneException, then attaches error metadata and throws it.
 * deserializeGetDomainUnitOperationBody walks a JSON object field by field, filling a
 * GetDomainUnitResponse.Builder. It reads the owners list through
 * deserializeDomainUnitOwnerPropertiesDocument.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.DomainUnitOwnerProperties
import aws.sdk.kotlin.services.datazone.model.GetDomainUnitResponse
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

/**
 * Never returns normally: every path ends in a throw, which lets callers use it as a statement
 * after a status check.
 */
internal fun throwGetDomainUnitError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The typed exception deserializers get a copy of the call whose response carries the payload,
    // because the original response stream may already have been read.
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be parsed as an error at all, a DataZoneException wraps the cause and
    // gets metadata from the response alone, with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The code comes from the parsed error details. For example, "ThrottlingException" selects
    // ThrottlingExceptionDeserializer. An unrecognized or missing code falls back to a plain
    // DataZoneException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataZoneException(errorDetails.message)
    }

    // Metadata is set after the typed deserializer runs, so the response and parsed details are
    // attached whichever branch built the exception.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * The descriptors are built on every call. Their order in OBJ_DESCRIPTOR fixes the index that
 * findNextFieldIndex reports for each JSON name.
 */
internal fun deserializeGetDomainUnitOperationBody(builder: GetDomainUnitResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val LASTUPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastUpdatedBy"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OWNERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("owners"))
    val PARENTDOMAINUNITID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("parentDomainUnitId"))
    // Field names not registered here have no index and reach the else branch below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DOMAINID_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(LASTUPDATEDBY_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OWNERS_DESCRIPTOR)
        field(PARENTDOMAINUNITID_DESCRIPTOR)
    }

    // Fields may arrive in any order. Each iteration handles the next key until the object ends.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Both timestamps are read as epoch seconds. For example, 1700000000.5 becomes an
                // Instant half a second past that second.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUPDATEDBY_DESCRIPTOR.index -> builder.lastUpdatedBy = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The list is read with the outer deserializer, and each element is decoded by
                // deserializeDomainUnitOwnerPropertiesDocument. An empty JSON array yields an
                // empty list, not null.
                OWNERS_DESCRIPTOR.index -> builder.owners =
                    deserializer.deserializeList(OWNERS_DESCRIPTOR) {
                        val col0 = mutableListOf<DomainUnitOwnerProperties>()
                        while (hasNextElement()) {
                            // A JSON null inside owners aborts the whole deserialization with
                            // DeserializationException, rather than being skipped or stored.
                            val el0 = if (nextHasValue()) { deserializeDomainUnitOwnerPropertiesDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'owners'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                PARENTDOMAINUNITID_DESCRIPTOR.index -> builder.parentDomainUnitId = deserializeString()
                // A null index means the object has no more fields. Keys with unknown names are
                // skipped, so new server fields do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
