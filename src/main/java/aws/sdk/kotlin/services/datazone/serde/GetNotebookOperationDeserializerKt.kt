/*
 * Reads the restJson1 reply of the get-notebook call. throwGetNotebookError turns an error reply
 * into a thrown exception, and deserializeGetNotebookOperationBody fills a GetNotebookResponse
 * builder from a success body. Neither function checks the HTTP status, so the choice between them
 * lies with the caller. Each call builds its own deserializer and descriptors, so nothing is
 * shared between calls. The error path maps six codes, so ServiceQuotaExceededException and
 * ConflictException, which the create path maps, fall to the generic DataZoneException here.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.GetNotebookResponse
import aws.sdk.kotlin.services.datazone.model.NotebookStatus
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Always throws: the error code picks the modeled exception, as for the other notebook reads; any
 * other code gives a plain DataZoneException.
 */
internal fun throwGetNotebookError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copy of the call holds a response built with the payload. Both the exception
    // deserializers and setAseErrorMetadata get that copy rather than the original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A parse failure is wrapped as the cause of a DataZoneException. Null is passed for the error
    // details because none could be read.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Code names are matched exactly. For example, a code of ConflictException matches no branch
    // here and yields a plain DataZoneException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataZoneException(errorDetails.message)
    }
    // Every branch, the generic one too, gets the response and the parsed details attached before
    // the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the builder from the JSON body, with the keys of the other notebook responses.
 */
internal fun deserializeGetNotebookOperationBody(builder: GetNotebookResponse.Builder, payload: ByteArray) {
    // Descriptors are local to each call. findNextFieldIndex maps a JSON key to one of them, and
    // the when below branches on that descriptor's index.
    val deserializer = JsonDeserializer(payload)
    val CELLORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("cellOrder"))
    val COMPUTEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("computeId"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val ENVIRONMENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("environmentConfiguration"))
    val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("error"))
    val GITMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("gitMetadata"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val LOCKEXPIRESAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lockExpiresAt"))
    val LOCKEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lockedAt"))
    val LOCKEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lockedBy"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("metadata"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OWNINGPROJECTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("owningProjectId"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("parameters"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CELLORDER_DESCRIPTOR)
        field(COMPUTEID_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DOMAINID_DESCRIPTOR)
        field(ENVIRONMENTCONFIGURATION_DESCRIPTOR)
        field(ERROR_DESCRIPTOR)
        field(GITMETADATA_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LOCKEXPIRESAT_DESCRIPTOR)
        field(LOCKEDAT_DESCRIPTOR)
        field(LOCKEDBY_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OWNINGPROJECTID_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(UPDATEDBY_DESCRIPTOR)
    }
    // The loop runs until findNextFieldIndex returns null at the end of the object. Unknown keys
    // are skipped, missing keys leave builder properties unset, and a key repeated in the body is
    // assigned again, so its last value wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The null check comes before the read, so a null element such as the second in
                // [{...}, null] throws before add and fails the whole response. An empty array
                // yields an empty list.
                CELLORDER_DESCRIPTOR.index -> builder.cellOrder = buildList {
                    deserializer.deserializeList(CELLORDER_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'cellOrder'.")
                            add(deserializeCellInformationDocument(deserializer))
                        }
                    }
                }
                COMPUTEID_DESCRIPTOR.index -> builder.computeId = deserializeString()
                // Read as epoch seconds, so 3600 means one hour after the Unix epoch. The other
                // three timestamps use the same format.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                // Nested objects go to their own readers, which share this deserializer and so
                // move the one cursor this loop resumes from.
                ENVIRONMENTCONFIGURATION_DESCRIPTOR.index -> builder.environmentConfiguration = deserializeEnvironmentConfigDocument(deserializer)
                ERROR_DESCRIPTOR.index -> builder.error = deserializeNotebookErrorDocument(deserializer)
                GITMETADATA_DESCRIPTOR.index -> builder.gitMetadata = deserializeGitMetadataDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LOCKEXPIRESAT_DESCRIPTOR.index -> builder.lockExpiresAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LOCKEDAT_DESCRIPTOR.index -> builder.lockedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LOCKEDBY_DESCRIPTOR.index -> builder.lockedBy = deserializeString()
                // The key is read before the null check, so a failing entry's key is consumed but
                // never stored. An empty object still sets metadata to an empty map.
                METADATA_DESCRIPTOR.index -> builder.metadata = buildMap {
                    deserializer.deserializeMap(METADATA_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val k0 = key()
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'metadata'.")
                            put(k0, deserializeString())
                        }
                    }
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OWNINGPROJECTID_DESCRIPTOR.index -> builder.owningProjectId = deserializeString()
                // The map is assigned only after the whole object is read. If an entry fails, the
                // exception escapes first, and parameters is never assigned from this map.
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = buildMap {
                    deserializer.deserializeMap(PARAMETERS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val k0 = key()
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'parameters'.")
                            put(k0, deserializeString())
                        }
                    }
                }
                // fromValue converts the raw string into a NotebookStatus.
                STATUS_DESCRIPTOR.index -> builder.status = NotebookStatus.fromValue(deserializeString())
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                // Null is the only exit from the loop. Every other index either fills a field or
                // skips a value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
