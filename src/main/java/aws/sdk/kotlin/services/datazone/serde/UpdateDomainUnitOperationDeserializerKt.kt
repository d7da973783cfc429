/*
 * Holds the two response paths for the domain unit update: one raises a typed DataZoneException
 * from a failed reply, the other fills an UpdateDomainUnitResponse builder from a successful JSON
 * body. The error path reads the error code and message from the headers and payload, picks a
 * per-code exception deserializer, and attaches error metadata before throwing. The body path
 * declares one descriptor per JSON key, registers them in an object descriptor, and matches each
 * key the reader reports against those descriptors' indexes.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.DomainUnitOwnerProperties
import aws.sdk.kotlin.services.datazone.model.UpdateDomainUnitResponse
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
 * Declared to return Nothing because every path ends in a throw, which lets the caller stop before
 * building a response.
 */
internal fun throwUpdateDomainUnitError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The error deserializers below receive this wrapped call, whose response is paired with the
    // payload bytes passed in, rather than the original call.
    val wrappedResponse = withPayload(call.response, payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the body cannot be read as a restJson1 error, a generic DataZoneException is thrown with
    // the parse failure as its cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Any code not listed here falls back to a plain DataZoneException carrying only the parsed
    // message.
    val e: DataZoneException = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataZoneException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, so typed and fallback errors both carry
    // it.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Keys may arrive in any order because each is dispatched by index, and keys absent from the JSON
 * leave their builder fields unset.
 */
internal fun deserializeUpdateDomainUnitOperationBody(builder: UpdateDomainUnitResponse.Builder, payload: ByteArray) {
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
    // Registering the fields here gives each descriptor the index that findNextFieldIndex is
    // compared against in the loop below.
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Timestamps are read as epoch seconds, so a createdAt of 1.5 becomes an instant
                // one and a half seconds after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUPDATEDBY_DESCRIPTOR.index -> builder.lastUpdatedBy = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // An empty owners array yields an empty list, while a null element aborts the
                // whole response with a DeserializationException.
                OWNERS_DESCRIPTOR.index -> builder.owners = deserializer.deserializeList(OWNERS_DESCRIPTOR) {
                            val col0 = mutableListOf<DomainUnitOwnerProperties>()
                            while (hasNextElement()) {
                                val el0 = if (nextHasValue()) {
                                    deserializeDomainUnitOwnerPropertiesDocument(deserializer)
                                } else throw DeserializationException("Invalid server response, missing required field from 'owners'.")
                                col0.add(el0)
                            }
                            col0
                        }
                PARENTDOMAINUNITID_DESCRIPTOR.index -> builder.parentDomainUnitId = deserializeString()
                // findNextFieldIndex returns null once the object ends, which exits the loop; keys
                // without a descriptor fall to skipValue and are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
