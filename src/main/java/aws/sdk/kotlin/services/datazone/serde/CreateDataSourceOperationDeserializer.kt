/*
 * Turns the HTTP response of the CreateDataSource call into either a CreateDataSourceResponse or a
 * thrown DataZoneException. The deserializer class checks the status first. A non-success status
 * goes to the error path, which reads the restJson1 error code from the headers and payload and
 * hands the call to the matching exception deserializer. A success status fills a response builder
 * from the JSON body by matching each member against a table of field descriptors. The builder
 * then runs correctErrors before build. The error path returns Nothing, so the body parser runs
 * only for success statuses.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateDataSourceResponse
import aws.sdk.kotlin.services.datazone.model.DataSourceRunStatus
import aws.sdk.kotlin.services.datazone.model.DataSourceStatus
import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.EnableSetting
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

class CreateDataSourceOperationDeserializer : HttpDeserializer.NonStreaming<CreateDataSourceResponse> {
    @Suppress("NAME_SHADOWING")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): CreateDataSourceResponse {
        // The payload has already been read from the response, so every later step works on these
        // bytes rather than on the response body stream.
        val response = call.response
        if (!response.status.isSuccess()) {
            // This call always throws, so a failed status never reaches the builder below.
            throwCreateDataSourceError(context, call, payload)
        }
        val builder = CreateDataSourceResponse.Builder()
        // With a null payload no field is set, and correctErrors and build still run on the empty
        // builder.
        if (payload != null) {
            deserializeCreateDataSourceOperationBody(builder, payload)
        }
        // Runs after the body is parsed and before build, so it acts on whatever the body filled
        // in or left unset.
        builder.correctErrors()
        return builder.build()
    }
}

// Maps the restJson1 error code to its modeled exception, falling back to a generic DataZoneException.
private fun throwCreateDataSourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been read into payload, so the response is rebuilt around the
    // buffered bytes before any error deserializer reads it again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // The error code lookup uses only the original headers and the buffered payload.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic exception is thrown instead, and the parse
        // failure is kept as its cause.
        val e = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        // No error details exist on this path, so null is passed where the success path passes
        // errorDetails.
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Each known code builds a fresh deserializer and passes it wrappedCall, so it reads the
    // buffered payload. Any unlisted code becomes a plain DataZoneException carrying the parsed
    // message.
    val e: DataZoneException = when (errorDetails.code) {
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

    // Metadata is attached to both modeled and generic exceptions before the throw, using the
    // rebuilt response.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Descriptors are rebuilt on each call. The object is read member by member in whatever order the
 * JSON gives, so members may arrive in any order.
 */
private fun deserializeCreateDataSourceOperationBody(builder: CreateDataSourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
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
    val RECOMMENDATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("recommendation"))
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("schedule"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))

    // Registering the fields here gives each descriptor the index that findNextFieldIndex returns
    // and that the when below matches on.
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
        field(RECOMMENDATION_DESCRIPTOR)
        field(SCHEDULE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A fresh list is built for each occurrence of this member. A JSON null element is
                // not added but throws DeserializationException, so for [{...}, null] parsing
                // stops at the second element.
                ASSETFORMSOUTPUT_DESCRIPTOR.index -> builder.assetFormsOutput = buildList {
                    deserializer.deserializeList(ASSETFORMSOUTPUT_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val col0 = if (nextHasValue()) {
                                    deserializeFormOutputDocument(deserializer)
                                } else throw DeserializationException("Invalid server response, missing required field from 'assetFormsOutput'.")
                            add(col0)
                        }
                    }
                }
                // Nested objects are handed to their own document parsers, which read from the
                // same deserializer at its current position.
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration = deserializeDataSourceConfigurationOutputDocument(deserializer)
                CONNECTIONID_DESCRIPTOR.index -> builder.connectionId = deserializeString()
                // Timestamps are read as ISO 8601 strings. The same format is used for lastRunAt
                // and updatedAt.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                // Enum members are read as raw strings and mapped through fromValue. The same
                // pattern applies to lastRunStatus and status.
                ENABLESETTING_DESCRIPTOR.index -> builder.enableSetting = EnableSetting.fromValue(deserializeString())
                ENVIRONMENTID_DESCRIPTOR.index -> builder.environmentId = deserializeString()
                // errorMessage and lastRunErrorMessage share one nested parser and differ only in
                // the builder field they fill.
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeDataSourceErrorMessageDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LASTRUNAT_DESCRIPTOR.index -> builder.lastRunAt = deserializeInstant(TimestampFormat.ISO_8601)
                LASTRUNERRORMESSAGE_DESCRIPTOR.index -> builder.lastRunErrorMessage = deserializeDataSourceErrorMessageDocument(deserializer)
                LASTRUNSTATUS_DESCRIPTOR.index -> builder.lastRunStatus = DataSourceRunStatus.fromValue(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PROJECTID_DESCRIPTOR.index -> builder.projectId = deserializeString()
                // publishOnImport is the only Boolean member. It must be a JSON boolean, not a
                // string.
                PUBLISHONIMPORT_DESCRIPTOR.index -> builder.publishOnImport = deserializeBoolean()
                RECOMMENDATION_DESCRIPTOR.index -> builder.recommendation = deserializeRecommendationConfigurationDocument(deserializer)
                SCHEDULE_DESCRIPTOR.index -> builder.schedule = deserializeScheduleConfigurationDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = DataSourceStatus.fromValue(deserializeString())
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                // A null index means the object has no more members, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
