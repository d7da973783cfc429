/*
 * Holds the error and body decoding used by GetJobRunOperationDeserializer. throwGetJobRunError
 * reads the restJson1 error code from the headers and payload and picks a matching typed
 * exception, or falls back to DataZoneException. It attaches error metadata to that exception and
 * throws it. deserializeGetJobRunOperationBody walks the JSON object field by field, writes each
 * recognised member into the response builder and skips the rest.
 */
@file:JvmName("GetJobRunOperationDeserializerKt")

package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.GetJobRunResponse
import aws.sdk.kotlin.services.datazone.model.JobRunMode
import aws.sdk.kotlin.services.datazone.model.JobRunStatus
import aws.sdk.kotlin.services.datazone.model.JobType
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun throwGetJobRunError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read bytes are reattached as the response body, and the call is copied, so the
    // typed exception deserializers can read the payload again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope itself cannot be parsed, a generic DataZoneException wrapping the
    // parse failure is thrown instead. It carries response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Dispatches on the error code. For example, "ThrottlingException" yields the result of the
    // throttling exception deserializer, while an unlisted code gives a plain DataZoneException
    // carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataZoneException(errorDetails.message)
    }
    // Error details and response metadata are attached to whichever exception was chosen, so typed
    // and fallback errors carry the same information.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * The descriptors are rebuilt on every call. The order in which they are added to OBJ_DESCRIPTOR
 * assigns the indexes that findNextFieldIndex returns and that the when branches below match on.
 */
internal fun deserializeGetJobRunOperationBody(builder: GetJobRunResponse.Builder, payload: ByteArray) {
    val deserializer = aws.smithy.kotlin.runtime.serde.json.JsonDeserializer(payload)
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("details"))
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("error"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val JOBTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("jobType"))
    val RUNMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("runMode"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(DETAILS_DESCRIPTOR)
        field(DOMAINID_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(ERROR_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(JOBTYPE_DESCRIPTOR)
        field(RUNMODE_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    // Loops until findNextFieldIndex returns null at the end of the object. Fields may arrive in
    // any order, and a repeated field simply overwrites the earlier builder value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Timestamps are read as epoch seconds, so a JSON number such as 1700000000 is
                // interpreted as seconds since the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                // Nested structures are decoded by separate document functions that read from the
                // same deserializer, leaving it positioned after the nested object so the loop can
                // continue.
                DETAILS_DESCRIPTOR.index -> builder.details = deserializeJobRunDetailsDocument(deserializer)
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ERROR_DESCRIPTOR.index -> builder.error = deserializeJobRunErrorDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                // Enum members arrive as JSON strings and are converted with each enum's
                // fromValue.
                JOBTYPE_DESCRIPTOR.index -> builder.jobType = JobType.fromValue(deserializeString())
                RUNMODE_DESCRIPTOR.index -> builder.runMode = JobRunMode.fromValue(deserializeString())
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUS_DESCRIPTOR.index -> builder.status = JobRunStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
