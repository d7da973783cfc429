/*
 * Turns a GetNotebookRun HTTP response into either a GetNotebookRunResponse or a thrown exception.
 * The class checks the status first: errors go to throwGetNotebookRunError, which reads the
 * restJson1 error code and throws a matching typed exception or a generic DataZoneException.
 * Successful bodies are read by deserializeGetNotebookRunOperationBody, which walks the JSON
 * object key by key and writes each recognised value into the builder that the class then
 * finishes. Nested structures are handed to per-type document deserializers that read from the
 * same JsonDeserializer instance.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.GetNotebookRunResponse
import aws.sdk.kotlin.services.datazone.model.NotebookRunStatus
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

public class GetNotebookRunOperationDeserializer : HttpDeserializer.NonStreaming<GetNotebookRunResponse> {
    /**
     * A null payload is allowed on success and leaves every builder field unset; correctErrors
     * runs only after body parsing, so it sees every value the payload supplied.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetNotebookRunResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetNotebookRunError(context, call, payload)
        val builder = GetNotebookRunResponse.Builder()
        if (payload != null) {
            deserializeGetNotebookRunOperationBody(builder, payload)
        }
        return builder.apply {
            correctErrors()
        }
        .build()
    }
}

/**
 * Declared to return Nothing because every path ends in a throw, whether the body fails to parse,
 * the code is known, or the code is unknown.
 */
internal fun throwGetNotebookRunError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is reattached to the response and the call is
    // copied with it, letting each per-code deserializer read the same bytes again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val clientEx = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the body cannot be read as a restJson1 error, the parse failure becomes the cause of
        // a DataZoneException whose metadata is set from the response alone, with no parsed error
        // details.
        val e = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Codes are matched as exact strings; each listed code builds its typed exception from the
    // wrapped call, and any other code falls back to a DataZoneException carrying only the parsed
    // message.
    val ex = when (clientEx.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataZoneException(clientEx.message)
    }
    // Metadata is attached to whichever exception was chosen, so typed and generic errors alike
    // carry the response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, clientEx)
    throw ex
}

/**
 * Reads the success body as one JSON object into builder; fields absent from the payload keep
 * whatever the builder already held, and keys not described below are skipped.
 */
internal fun deserializeGetNotebookRunOperationBody(builder: GetNotebookRunResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are built on each call; each pairs a JSON key with its wire kind, and that kind
    // must match how the matching branch below reads the value.
    val CELLORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("cellOrder"))
    val COMPLETEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("completedAt"))
    val COMPUTECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("computeConfiguration"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val ENVIRONMENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("environmentConfiguration"))
    val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("error"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("metadata"))
    val NETWORKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkConfiguration"))
    val NOTEBOOKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("notebookId"))
    val OWNINGPROJECTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("owningProjectId"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("parameters"))
    val SCHEDULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scheduleId"))
    val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startedAt"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STORAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("storageConfiguration"))
    val TIMEOUTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timeoutConfiguration"))
    val TRIGGERSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("triggerSource"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))

    // Registering a field gives its descriptor the index that findNextFieldIndex returns when that
    // key appears, which is how the when branches below recognise keys.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CELLORDER_DESCRIPTOR)
        field(COMPLETEDAT_DESCRIPTOR)
        field(COMPUTECONFIGURATION_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(DOMAINID_DESCRIPTOR)
        field(ENVIRONMENTCONFIGURATION_DESCRIPTOR)
        field(ERROR_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
        field(NETWORKCONFIGURATION_DESCRIPTOR)
        field(NOTEBOOKID_DESCRIPTOR)
        field(OWNINGPROJECTID_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(SCHEDULEID_DESCRIPTOR)
        field(STARTEDAT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STORAGECONFIGURATION_DESCRIPTOR)
        field(TIMEOUTCONFIGURATION_DESCRIPTOR)
        field(TRIGGERSOURCE_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(UPDATEDBY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each turn consumes one key and its value; keys may arrive in any order, and a
            // repeated key overwrites the earlier value because every branch assigns.
            when (findNextFieldIndex()) {
                // The list is built fresh from the JSON array; a null element is rejected with
                // DeserializationException rather than stored, so a parsed cellOrder holds no
                // nulls.
                CELLORDER_DESCRIPTOR.index -> builder.cellOrder = buildList {
                    deserializer.deserializeList(CELLORDER_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeCellInformationDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'cellOrder'.")
                            add(el0)
                        }
                    }
                }
                // Timestamps are read as epoch seconds, so a value of 1.5 becomes an instant one
                // and a half seconds after the epoch; createdAt, startedAt and updatedAt use the
                // same format.
                COMPLETEDAT_DESCRIPTOR.index -> builder.completedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Struct fields are delegated to per-type document deserializers that read from
                // the same deserializer instance this loop uses.
                COMPUTECONFIGURATION_DESCRIPTOR.index -> builder.computeConfiguration = deserializeComputeConfigDocument(deserializer)
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                ENVIRONMENTCONFIGURATION_DESCRIPTOR.index -> builder.environmentConfiguration = deserializeEnvironmentConfigDocument(deserializer)
                ERROR_DESCRIPTOR.index -> builder.error = deserializeNotebookRunErrorDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // Entries are stored in the order they appear in the JSON; a null value for any
                // key stops parsing with DeserializationException, and parameters follows the same
                // rule.
                METADATA_DESCRIPTOR.index -> builder.metadata = buildMap {
                    deserializer.deserializeMap(METADATA_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val k0 = key()
                            val v0 = if (nextHasValue()) {
                                deserializeString()
                            } else throw DeserializationException("Invalid server response, missing required field from 'metadata'.")
                            put(k0, v0)
                        }
                    }
                }
                NETWORKCONFIGURATION_DESCRIPTOR.index -> builder.networkConfiguration = deserializeNetworkConfigDocument(deserializer)
                NOTEBOOKID_DESCRIPTOR.index -> builder.notebookId = deserializeString()
                OWNINGPROJECTID_DESCRIPTOR.index -> builder.owningProjectId = deserializeString()
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = buildMap {
                    deserializer.deserializeMap(PARAMETERS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val k0 = key()
                            val v0 = if (nextHasValue()) {
                                deserializeString()
                            } else throw DeserializationException("Invalid server response, missing required field from 'parameters'.")
                            put(k0, v0)
                        }
                    }
                }
                SCHEDULEID_DESCRIPTOR.index -> builder.scheduleId = deserializeString()
                STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The status text is converted with NotebookRunStatus.fromValue, so the builder
                // stores the enum form of the string rather than the raw text.
                STATUS_DESCRIPTOR.index -> builder.status = NotebookRunStatus.fromValue(deserializeString())
                STORAGECONFIGURATION_DESCRIPTOR.index -> builder.storageConfiguration = deserializeStorageConfigDocument(deserializer)
                TIMEOUTCONFIGURATION_DESCRIPTOR.index -> builder.timeoutConfiguration = deserializeTimeoutConfigDocument(deserializer)
                TRIGGERSOURCE_DESCRIPTOR.index -> builder.triggerSource = deserializeTriggerSourceDocument(deserializer)
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                // A null index marks the end of the object and exits the loop; any key without a
                // descriptor is passed over with skipValue, so unexpected fields do not stop
                // parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
