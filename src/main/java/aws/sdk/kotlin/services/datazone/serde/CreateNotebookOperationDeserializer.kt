/*
 * Turns the HTTP reply of the create-notebook call into either a CreateNotebookResponse or a
 * thrown exception. CreateNotebookOperationDeserializer checks the status first. A non-success
 * status goes to throwCreateNotebookError, which reads the restJson1 error code and picks a
 * matching exception deserializer. A success goes to deserializeCreateNotebookOperationBody, which
 * walks the JSON object and fills a builder field by field. Nothing is shared between calls, since
 * each call builds its own deserializer, descriptors and builder.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateNotebookResponse
import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.NotebookStatus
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
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

/**
 * Returns Nothing, so every path ends in a throw. The caller relies on this to skip body parsing
 * after an error status.
 */
internal fun throwCreateNotebookError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries a response built with the payload bytes. Each exception deserializer
    // and the metadata step receive that copy, not the original call.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // If the code and message cannot be parsed from the headers and payload, the parse failure
    // becomes the cause of a generic DataZoneException. That exception still gets the response
    // metadata but carries no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response)
        throw e
    }
    // The code must match one of these eight names exactly. For example, ThrottlingException goes
    // to ThrottlingExceptionDeserializer, while any other code gives a plain DataZoneException
    // with only the parsed message.
    val exception = when (errorDetails.code) {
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
    // Metadata is attached here in every branch, the generic one included, using the
    // payload-carrying response and the parsed details.
    exception.setAseErrorMetadata(response, errorDetails)
    throw exception
}

/**
 * Descriptors are built anew on each call and live only inside this function. findNextFieldIndex
 * matches each JSON key to one of them, and the when below compares by descriptor index.
 */
internal fun deserializeCreateNotebookOperationBody(builder: CreateNotebookResponse.Builder, payload: ByteArray) {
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
    val objDescriptor = SdkObjectDescriptor.build {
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

    // Keys may come in any order. A key seen twice is assigned again, so its last value wins. A
    // key not described here is passed over with skipValue, and keys absent from the body leave
    // their builder property unset.
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The whole list is built first and then assigned, replacing any earlier
                // cellOrder. A null element throws and fails the whole response. Each element is
                // read by deserializeCellInformationDocument from the same deserializer, so the
                // shared cursor moves past it.
                CELLORDER_DESCRIPTOR.index -> builder.cellOrder = buildList {
                    deserializer.deserializeList(CELLORDER_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val col0 = if (nextHasValue()) { deserializeCellInformationDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'cellOrder'.")
                            add(col0)
                        }
                    }
                }
                COMPUTEID_DESCRIPTOR.index -> builder.computeId = deserializeString()
                // Timestamps are read as epoch seconds, so a value of 60 means one minute after
                // the Unix epoch. lockExpiresAt, lockedAt and updatedAt use the same format.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                // Nested objects are read by separate document functions that take this same
                // deserializer, so they advance the one cursor this loop reads from.
                ENVIRONMENTCONFIGURATION_DESCRIPTOR.index -> builder.environmentConfiguration = deserializeEnvironmentConfigDocument(deserializer)
                ERROR_DESCRIPTOR.index -> builder.error = deserializeNotebookErrorDocument(deserializer)
                GITMETADATA_DESCRIPTOR.index -> builder.gitMetadata = deserializeGitMetadataDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LOCKEXPIRESAT_DESCRIPTOR.index -> builder.lockExpiresAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LOCKEDAT_DESCRIPTOR.index -> builder.lockedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LOCKEDBY_DESCRIPTOR.index -> builder.lockedBy = deserializeString()
                METADATA_DESCRIPTOR.index -> builder.metadata = buildMap {
                    deserializer.deserializeMap(METADATA_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            // A null value fails the response. A repeated key keeps the last
                            // value, because put overwrites.
                            val value1 = if (nextHasValue()) { deserializeString() } else throw DeserializationException("Invalid server response, missing required field from 'metadata'.")
                            put(key0, value1)
                        }
                    }
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OWNINGPROJECTID_DESCRIPTOR.index -> builder.owningProjectId = deserializeString()
                // An empty JSON object gives an empty map here rather than leaving parameters
                // unset. The same holds for metadata and for an empty cellOrder array.
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = buildMap {
                    deserializer.deserializeMap(PARAMETERS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            val value1 = if (nextHasValue()) { deserializeString() } else throw DeserializationException("Invalid server response, missing required field from 'parameters'.")
                            put(key0, value1)
                        }
                    }
                }
                // The status arrives as a plain string, and fromValue turns it into a
                // NotebookStatus.
                STATUS_DESCRIPTOR.index -> builder.status = NotebookStatus.fromValue(deserializeString())
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                // A null index marks the end of the object and is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Implements the non-streaming deserializer interface, so the whole body arrives as one byte
 * array, or as null.
 */
internal class CreateNotebookOperationDeserializer : HttpDeserializer.NonStreaming<CreateNotebookResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateNotebookResponse {
        // An error status never reaches the builder, since throwCreateNotebookError cannot return.
        if (!call.response.status.isSuccess()) throwCreateNotebookError(context, call, payload)

        val builder = CreateNotebookResponse.Builder()
        // A null payload skips body parsing, so correctErrors and build act on an empty builder.
        payload?.let { deserializeCreateNotebookOperationBody(builder, it) }
        // correctErrors runs after the body has been read, so it sees every field the body set,
        // and it runs before build.
        builder.correctErrors()
        return builder.build()
    }
}
