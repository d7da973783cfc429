/*
 * Turns the HTTP response of a DataZone delete-data-source call into either a
 * DeleteDataSourceResponse or a thrown exception. The class's deserialize checks the status and
 * branches. A failed call goes to throwDeleteDataSourceError, which parses a restJson1 error code
 * and maps it to a typed exception. A successful call builds a response whose JSON body, if any,
 * is read key by key into the builder by deserializeDeleteDataSourceOperationBody. On either path
 * the body bytes are read once with readAll and then passed around as a ByteArray.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataSourceRunStatus
import aws.sdk.kotlin.services.datazone.model.DataSourceStatus
import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.DeleteDataSourceResponse
import aws.sdk.kotlin.services.datazone.model.EnableSetting
import aws.sdk.kotlin.services.datazone.model.FormOutput
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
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
 * Plugged into the operation as its response deserializer; it holds no state, so one instance can
 * serve any number of calls.
 */
class DeleteDataSourceOperationDeserializer : HttpDeserialize<DeleteDataSourceResponse> {
    /**
     * A non-success status never reaches the body parser, so the response fields are only filled
     * from bodies of successful calls.
     */
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteDataSourceResponse =
        if (!call.response.status.isSuccess()) {
            // The body is buffered here and handed over, so the error path parses the same bytes
            // in every step instead of reading the stream again.
            throwDeleteDataSourceError(context, call, call.response.body.readAll())
        } else {
            deserializeDeleteDataSourceOperation(context, call)
        }

    private suspend fun deserializeDeleteDataSourceOperation(context: ExecutionContext, call: HttpCall): DeleteDataSourceResponse {
        // A null payload means there is no body to read; the builder then keeps all its data
        // fields unset and only the response and context below are attached.
        val payload = call.response.body.readAll()
        val builder = DeleteDataSourceResponse.Builder()
        // The raw response and execution context are attached to every successful result, whether
        // or not a body was parsed.
        builder.httpResponse = call.response
        builder.executionContext = context
        if (payload != null) {
            deserializeDeleteDataSourceOperationBody(builder, payload)
        }

        return builder.build()
    }

}

/**
 * Declared to return Nothing, so every path ends in a throw; the caller's expression type still
 * checks as DeleteDataSourceResponse.
 */
private fun throwDeleteDataSourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped around the buffered payload and the call copied with it, so each
    // error deserializer and the metadata step see the same body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // Reads the error code and message from the original headers and the buffered payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If even the error envelope cannot be parsed, a generic DataZoneException is thrown with
        // the parse failure as its cause, and metadata is set with no error details.
        throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The code is matched exactly against eight names; for example "ThrottlingException" is built
    // by ThrottlingExceptionDeserializer from the wrapped call. Any other code, including none,
    // gives a plain DataZoneException carrying the parsed message.
    val ex = when (errorDetails.code) {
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

    // Metadata from the wrapped response and parsed details is attached to whichever exception was
    // chosen, typed or generic, before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the builder in place from a JSON object; keys not listed here are skipped, and keys absent
 * from the JSON leave their builder fields untouched.
 */
private fun deserializeDeleteDataSourceOperationBody(builder: DeleteDataSourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor pairs a JSON key with the kind of value expected; they are rebuilt on every
    // call and live only for this parse.
    val ASSETFORMSOUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("assetFormsOutput"))
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuration"))
    val CONNECTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectionId"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val ENABLESETTING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("enableSetting"))
    val ENVIRONMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentId"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorMessage"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val LASTRUNAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastRunAt"))
    val LASTRUNERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lastRunErrorMessage"))
    val LASTRUNSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("lastRunStatus"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PROJECTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectId"))
    val PUBLISHONIMPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("publishOnImport"))
    val RETAINPERMISSIONSONREVOKEFAILURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("retainPermissionsOnRevokeFailure"))
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("schedule"))
    val SELFGRANTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("selfGrantStatus"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    // findNextFieldIndex compares each JSON key against the descriptors registered here and
    // returns the matching descriptor's index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSETFORMSOUTPUT_DESCRIPTOR)
        field(CONFIGURATION_DESCRIPTOR)
        field(CONNECTIONID_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DOMAINID_DESCRIPTOR)
        field(ENABLESETTING_DESCRIPTOR)
        field(ENVIRONMENTID_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LASTRUNAT_DESCRIPTOR)
        field(LASTRUNERRORMESSAGE_DESCRIPTOR)
        field(LASTRUNSTATUS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROJECTID_DESCRIPTOR)
        field(PUBLISHONIMPORT_DESCRIPTOR)
        field(RETAINPERMISSIONSONREVOKEFAILURE_DESCRIPTOR)
        field(SCHEDULE_DESCRIPTOR)
        field(SELFGRANTSTATUS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs once per key in the object; the loop ends only at the null branch below, when no
        // keys remain.
        while (true) {
            when (findNextFieldIndex()) {
                // The list is collected in JSON order into a fresh list, so a repeated key
                // replaces the earlier value rather than merging with it.
                ASSETFORMSOUTPUT_DESCRIPTOR.index -> builder.assetFormsOutput =
                    deserializer.deserializeList(ASSETFORMSOUTPUT_DESCRIPTOR) {
                        val col0 = mutableListOf<FormOutput>()
                        while (hasNextElement()) {
                            // A JSON null inside the list is rejected with an exception instead of
                            // being added, so the list never holds null elements.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'assetFormsOutput'.")
                            }
                            // Each element is read by the shared FormOutput document reader from
                            // the same deserializer, which leaves it positioned at the next
                            // element.
                            val el0 = deserializeFormOutputDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // Nested objects are read by their own document readers from the same
                // deserializer.
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration = deserializeDataSourceConfigurationOutputDocument(deserializer)
                CONNECTIONID_DESCRIPTOR.index -> builder.connectionId = deserializeString()
                // Timestamps are expected as ISO 8601 strings, not epoch numbers.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                // Enum values come in as strings and are converted by the enum's fromValue.
                ENABLESETTING_DESCRIPTOR.index -> builder.enableSetting = deserializeString().let { EnableSetting.fromValue(it) }
                ENVIRONMENTID_DESCRIPTOR.index -> builder.environmentId = deserializeString()
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeDataSourceErrorMessageDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LASTRUNAT_DESCRIPTOR.index -> builder.lastRunAt = deserializeInstant(TimestampFormat.ISO_8601)
                LASTRUNERRORMESSAGE_DESCRIPTOR.index -> builder.lastRunErrorMessage = deserializeDataSourceErrorMessageDocument(deserializer)
                LASTRUNSTATUS_DESCRIPTOR.index -> builder.lastRunStatus = deserializeString().let { DataSourceRunStatus.fromValue(it) }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PROJECTID_DESCRIPTOR.index -> builder.projectId = deserializeString()
                // Both boolean flags are read as JSON booleans, not strings.
                PUBLISHONIMPORT_DESCRIPTOR.index -> builder.publishOnImport = deserializeBoolean()
                RETAINPERMISSIONSONREVOKEFAILURE_DESCRIPTOR.index -> builder.retainPermissionsOnRevokeFailure = deserializeBoolean()
                SCHEDULE_DESCRIPTOR.index -> builder.schedule = deserializeScheduleConfigurationDocument(deserializer)
                SELFGRANTSTATUS_DESCRIPTOR.index -> builder.selfGrantStatus = deserializeSelfGrantStatusOutputDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { DataSourceStatus.fromValue(it) }
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                // A null index marks the end of the object and is the only way out of the loop.
                null -> break
                else -> skipValue()
            }
        }
    }
}
