/*
 * Turns the HTTP call for a notebook export lookup into either a response object or a thrown
 * service exception. The deserializer class sends non-success responses to the error thrower,
 * which always throws. Otherwise it parses any body into the builder before build. The error
 * thrower maps the restJson1 error code to a typed exception deserializer. The body parser maps
 * each known JSON key to a builder field and hands the nested error and outputLocation objects to
 * their own document deserializers on the shared JsonDeserializer.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.FileFormat
import aws.sdk.kotlin.services.datazone.model.GetNotebookExportResponse
import aws.sdk.kotlin.services.datazone.model.NotebookExportStatus
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class GetNotebookExportOperationDeserializer : HttpDeserializer.NonStreaming<GetNotebookExportResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetNotebookExportResponse {
        // The thrower returns Nothing, so code past this check runs only for success statuses.
        if (!call.response.status.isSuccess()) {
            throwGetNotebookExportError(context, call, payload)
        }
        val builder = GetNotebookExportResponse.Builder()
        // A null payload skips parsing entirely and leaves every field unset.
        if (payload != null) {
            deserializeGetNotebookExportOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetNotebookExportError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The typed deserializers below receive the copied call, whose response is wrapped with the
    // payload bytes already read.
    val wrappedResponse = withPayload(call.response, payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // For example, code "AccessDeniedException" goes to its typed deserializer, while an unlisted
    // code falls through to a plain DataZoneException carrying only the parsed message.
    val exception = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataZoneException(errorDetails.message)
    }

    // Error metadata is attached to the chosen exception in every branch, including the generic
    // fallback, before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Keys absent from the payload leave their fields unset; a simple key that appears twice is
 * assigned each time, so the last value wins.
 */
internal fun deserializeGetNotebookExportOperationBody(builder: GetNotebookExportResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val COMPLETEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("completedAt"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("error"))
    val FILEFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("fileFormat"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NOTEBOOKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("notebookId"))
    val OUTPUTLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outputLocation"))
    val OWNINGPROJECTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("owningProjectId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    // Adding each descriptor here gives it the index that findNextFieldIndex returns for its key;
    // a descriptor left out could never match below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLETEDAT_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(DOMAINID_DESCRIPTOR)
        field(ERROR_DESCRIPTOR)
        field(FILEFORMAT_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NOTEBOOKID_DESCRIPTOR)
        field(OUTPUTLOCATION_DESCRIPTOR)
        field(OWNINGPROJECTID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both timestamps are epoch seconds, so a completedAt of 3600 becomes an instant
                // one hour after the epoch.
                COMPLETEDAT_DESCRIPTOR.index -> builder.completedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                // The nested error object is parsed by its own deserializer reading from this same
                // deserializer, and outputLocation below is handled the same way.
                ERROR_DESCRIPTOR.index -> builder.error = deserializeNotebookExportErrorDocument(deserializer)
                FILEFORMAT_DESCRIPTOR.index -> builder.fileFormat = FileFormat.fromValue(deserializeString())
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NOTEBOOKID_DESCRIPTOR.index -> builder.notebookId = deserializeString()
                OUTPUTLOCATION_DESCRIPTOR.index -> builder.outputLocation = deserializeOutputLocationDocument(deserializer)
                OWNINGPROJECTID_DESCRIPTOR.index -> builder.owningProjectId = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = NotebookExportStatus.fromValue(deserializeString())
                // A null index means no keys remain and ends the loop; values under unregistered
                // keys are skipped, so unknown fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
