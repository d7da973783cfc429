/*
 * Turns the HTTP response of the start-notebook-import call into either a
 * StartNotebookImportResponse or a thrown exception. StartNotebookImportOperationDeserializer is
 * the entry point. A non-success status sends the call to throwStartNotebookImportError, which
 * maps the restJson1 error code to a typed exception. A success status sends the payload to
 * deserializeStartNotebookImportOperationBody, which copies the JSON fields into a shared response
 * builder before the builder is built.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.NotebookStatus
import aws.sdk.kotlin.services.datazone.model.StartNotebookImportResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

/**
 * Never returns. Every path ends in a throw, so callers can treat the call as a branch that leaves
 * the function.
 */
internal fun throwStartNotebookImportError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes that have already been read, so the
    // deserializers and the error metadata below see the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope itself cannot be parsed, a generic DataZoneException is thrown with
    // null error details, and no code-based mapping is tried.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Known error codes each get their own deserializer. Any other code, including a missing one,
    // falls back to a plain DataZoneException that carries only the parsed message.
    val ex = when(errorDetails.code) {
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
    // Metadata is attached to whichever exception was chosen, including the fallback, so request
    // and status details stay available on all of them.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the given builder from a JSON object. Each key is matched to a field through the index its
 * descriptor receives when it is registered in OBJ_DESCRIPTOR, so a descriptor left out of that
 * block would never match.
 */
internal fun deserializeStartNotebookImportOperationBody(builder: StartNotebookImportResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NOTEBOOKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("notebookId"))
    val OWNINGPROJECTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("owningProjectId"))
    val SOURCELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sourceLocation"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DOMAINID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NOTEBOOKID_DESCRIPTOR)
        field(OWNINGPROJECTID_DESCRIPTOR)
        field(SOURCELOCATION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    // The loop runs until findNextFieldIndex returns null at the end of the object. Keys not
    // listed in OBJ_DESCRIPTOR are skipped, and fields missing from the JSON stay unset on the
    // builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            when (findNextFieldIndex()) {
                // createdAt is read as a numeric count of seconds since the epoch, not as a date
                // string.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NOTEBOOKID_DESCRIPTOR.index -> builder.notebookId = deserializeString()
                OWNINGPROJECTID_DESCRIPTOR.index -> builder.owningProjectId = deserializeString()
                // The nested object is read with the same deserializer, so it continues from the
                // current position in the stream.
                SOURCELOCATION_DESCRIPTOR.index -> builder.sourceLocation = deserializeSourceLocationDocument(deserializer)
                // The status string is converted through NotebookStatus.fromValue rather than
                // stored as raw text.
                STATUS_DESCRIPTOR.index -> builder.status = NotebookStatus.fromValue(deserializeString())
                null -> break
                else -> skipValue() 
            }
        }
    }
}

/**
 * The HTTP layer calls this class once per response, and it owns the builder that it creates and
 * returns.
 */
internal class StartNotebookImportOperationDeserializer : HttpDeserializer.NonStreaming<StartNotebookImportResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartNotebookImportResponse {
        if (!call.response.status.isSuccess()) throwStartNotebookImportError(context, call, payload)

        val builder = StartNotebookImportResponse.Builder()
        // On a success response with a null payload, the response is built with every field unset.
        payload?.let { deserializeStartNotebookImportOperationBody(builder, it) }
        return builder.build()
    }
}
