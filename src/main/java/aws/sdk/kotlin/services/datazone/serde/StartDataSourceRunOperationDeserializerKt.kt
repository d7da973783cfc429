/*
 * Holds the two helpers that StartDataSourceRunOperationDeserializer calls. For a failed call,
 * throwStartDataSourceRunError parses the restJson1 error envelope, picks a typed exception by its
 * code, attaches error metadata and throws. For a successful call,
 * deserializeStartDataSourceRunOperationBody fills a caller-owned builder from the JSON body. That
 * body holds strings, ISO 8601 timestamps, enums read as strings, and two nested structs handed to
 * other document deserializers. Building the response and calling correctErrors is left to the
 * caller.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataSourceRunStatus
import aws.sdk.kotlin.services.datazone.model.DataSourceRunType
import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.StartDataSourceRunResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The call is rebuilt around a response made from the payload bytes. Every typed error
 * deserializer, and the metadata step, then gets the same body the envelope was parsed from.
 */
internal fun throwStartDataSourceRunError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope itself cannot be parsed, a generic DataZoneException is thrown with
    // the parse failure as its cause. Its metadata is set with null error details, because no code
    // or message is known.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The error code selects the exception type. For example, the code "ThrottlingException" goes
    // to ThrottlingExceptionDeserializer. A code that is not listed gives a plain
    // DataZoneException carrying only the parsed message.
    val err: DataZoneException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataZoneException(errorDetails.message)
    }
    // Metadata is attached to every path through the when, including the unmatched-code fallback,
    // before the exception is thrown.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}
/**
 * Fills the builder passed in and returns nothing. The caller decides when to run correctErrors
 * and build.
 */
internal fun deserializeStartDataSourceRunOperationBody(builder: StartDataSourceRunResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DATASOURCECONFIGURATIONSNAPSHOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataSourceConfigurationSnapshot"))
    val DATASOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataSourceId"))
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    // errorMessage and runStatisticsForAssets are declared as Struct kinds, because their values
    // are nested JSON objects, not scalars.
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorMessage"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val PROJECTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectId"))
    val RUNSTATISTICSFORASSETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("runStatisticsForAssets"))
    val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startedAt"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STOPPEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("stoppedAt"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(CREATEDAT_DESCRIPTOR)
        field(DATASOURCECONFIGURATIONSNAPSHOT_DESCRIPTOR)
        field(DATASOURCEID_DESCRIPTOR)
        field(DOMAINID_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(PROJECTID_DESCRIPTOR)
        field(RUNSTATISTICSFORASSETS_DESCRIPTOR)
        field(STARTEDAT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STOPPEDAT_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // All four timestamp fields are parsed as ISO 8601 text.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                DATASOURCECONFIGURATIONSNAPSHOT_DESCRIPTOR.index -> builder.dataSourceConfigurationSnapshot = deserializeString()
                DATASOURCEID_DESCRIPTOR.index -> builder.dataSourceId = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                // The nested struct readers get the same deserializer, so they read the nested
                // object at the current position and the loop resumes after it.
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeDataSourceErrorMessageDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                PROJECTID_DESCRIPTOR.index -> builder.projectId = deserializeString()
                RUNSTATISTICSFORASSETS_DESCRIPTOR.index -> builder.runStatisticsForAssets = deserializeRunStatisticsForAssetsDocument(deserializer)
                STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeInstant(TimestampFormat.ISO_8601)
                // Status and type are read as raw strings and only then converted by fromValue, so
                // the JSON carries these enums as text.
                STATUS_DESCRIPTOR.index -> builder.status = DataSourceRunStatus.fromValue(deserializeString())
                STOPPEDAT_DESCRIPTOR.index -> builder.stoppedAt = deserializeInstant(TimestampFormat.ISO_8601)
                TYPE_DESCRIPTOR.index -> builder.type = DataSourceRunType.fromValue(deserializeString())
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                // A null index marks the end of the body object. Keys not in OBJ_DESCRIPTOR reach
                // skipValue and are ignored, and a repeated key overwrites the earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
