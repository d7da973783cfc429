/*
 * Turns the HTTP response of a notebook update into an UpdateNotebookResponse, or throws a
 * DataZoneException. deserialize checks the status code first. A non-success status goes to
 * throwUpdateNotebookError, which reads the restJson1 error code and hands the payload to the
 * matching exception deserializer. A success status runs deserializeUpdateNotebookOperationBody,
 * which fills a response builder field by field from the JSON object before correctErrors and
 * build. Nested structures and list elements are read by document functions that share the same
 * JsonDeserializer, so the read position carries across them.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CellInformation
import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.NotebookStatus
import aws.sdk.kotlin.services.datazone.model.UpdateNotebookResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal class UpdateNotebookOperationDeserializer : HttpDeserializer.NonStreaming<UpdateNotebookResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateNotebookResponse {
        val response = call.response
        // throwUpdateNotebookError returns Nothing, so for a non-success status none of the lines
        // below run.
        if (!response.status.isSuccess()) throwUpdateNotebookError(context, call, payload)

        val builder = UpdateNotebookResponse.Builder()
        // A null payload skips body parsing and leaves every builder field unset.
        if (payload != null) deserializeUpdateNotebookOperationBody(builder, payload)
        // correctErrors runs after parsing, so it sees whatever the body set, and it runs whether
        // or not a payload was present.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always ends by throwing; the Nothing return type lets deserialize call it as a terminating
 * branch.
 */
internal fun throwUpdateNotebookError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // renderedCall holds the response rebuilt with the payload. It is what the specific exception
    // deserializers and the parse-failure metadata receive.
    val response = call.response.withPayload(payload)
    val renderedCall = call.copy(response = response)
    val errorDetails = try {
        // The error details are parsed from the original response headers together with the
        // payload; if this throws, the handler below wraps the cause.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A payload that cannot be read as a restJson1 error becomes a generic DataZoneException.
        // The parse error is its cause, and its metadata gets null error details.
        val e = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, renderedCall.response, null)
        throw e
    }
    // The parsed code picks the deserializer. For example, code "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer and its result is cast to DataZoneException. Any code not
    // listed falls to a generic DataZoneException that carries the server's message.
    val ex = when (errorDetails.code) {
            "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, renderedCall, payload) as DataZoneException
            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, renderedCall, payload) as DataZoneException
            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, renderedCall, payload) as DataZoneException
            "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, renderedCall, payload) as DataZoneException
            "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, renderedCall, payload) as DataZoneException
            "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, renderedCall, payload) as DataZoneException
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, renderedCall, payload) as DataZoneException
            else -> DataZoneException(errorDetails.message)
        }
    // Metadata is attached in every branch, including the generic one, from the payload-carrying
    // response and the parsed details.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

/**
 * Reads the top-level JSON object into the builder. Fields absent from the payload stay unset. A
 * field that appears twice is assigned twice, so the later value wins.
 */
internal fun deserializeUpdateNotebookOperationBody(builder: UpdateNotebookResponse.Builder, payload: ByteArray) {
    // The descriptors are rebuilt on each call. The indices matched in the loop below come from
    // registering them in OBJ_DESCRIPTOR.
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
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass asks for the next recognised field index. Every branch consumes exactly that
        // field's value, so the following call starts at the next key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CELLORDER_DESCRIPTOR.index -> {
                    // cellOrder is collected into a fresh list and assigned only after the whole
                    // array is read. A null element throws DeserializationException, so a partly
                    // read list never reaches the builder.
                    val col0 = mutableListOf<CellInformation>()
                    deserializer.deserializeList(CELLORDER_DESCRIPTOR) {
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeCellInformationDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'cellOrder'.")
                            col0.add(el0)
                        }
                    }
                    builder.cellOrder = col0
                }
                COMPUTEID_DESCRIPTOR.index -> builder.computeId = deserializeString()
                // Timestamps in this body are read as epoch-seconds numbers, not as date strings.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                // Nested structs are parsed by their document functions using this same
                // deserializer; after they return, the loop resumes at the next key.
                ENVIRONMENTCONFIGURATION_DESCRIPTOR.index -> builder.environmentConfiguration = deserializeEnvironmentConfigDocument(deserializer)
                ERROR_DESCRIPTOR.index -> builder.error = deserializeNotebookErrorDocument(deserializer)
                GITMETADATA_DESCRIPTOR.index -> builder.gitMetadata = deserializeGitMetadataDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LOCKEXPIRESAT_DESCRIPTOR.index -> builder.lockExpiresAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LOCKEDAT_DESCRIPTOR.index -> builder.lockedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LOCKEDBY_DESCRIPTOR.index -> builder.lockedBy = deserializeString()
                // Each map value must be present: a JSON null value throws instead of being
                // stored. A repeated key keeps its last value because col0[k0] overwrites.
                // Example: {"a":"1","a":"2"} yields a to 2.
                METADATA_DESCRIPTOR.index -> {
                    val col0 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(METADATA_DESCRIPTOR) {
                        while(hasNextEntry()) {
                            val k0 = key()
                            val v0 = if (nextHasValue()) {
                                deserializeString()
                            } else throw DeserializationException("Invalid server response, missing required field from 'metadata'.")
                            col0[k0] = v0
                        }
                    }
                    builder.metadata = col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OWNINGPROJECTID_DESCRIPTOR.index -> builder.owningProjectId = deserializeString()
                // Parameters follow the same rules as metadata: null values throw and repeated
                // keys keep the last value.
                PARAMETERS_DESCRIPTOR.index -> {
                    val col0 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(PARAMETERS_DESCRIPTOR) {
                        while(hasNextEntry()) {
                            val k0 = key()
                            val v0 = if (nextHasValue()) {
                                deserializeString()
                            } else throw DeserializationException("Invalid server response, missing required field from 'parameters'.")
                            col0[k0] = v0
                        }
                    }
                    builder.parameters = col0
                }
                // Status arrives as a plain string and is mapped to NotebookStatus through
                // fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
    				.let { NotebookStatus.fromValue(it) }
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                // A null index means the object has no fields left and ends the loop. Keys not
                // registered in OBJ_DESCRIPTOR reach the else branch and are skipped, so extra
                // server fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
