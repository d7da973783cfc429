/*
 * Turns the HTTP response of the CreateAccountPool operation into either a
 * CreateAccountPoolResponse or a thrown exception. The deserializer checks the status first. A
 * non-success status takes the error path, which parses the restJson1 error code and maps it to a
 * specific DataZone exception type. A success status has its JSON body read field by field into a
 * response builder, which is corrected and then built.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateAccountPoolResponse
import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.ResolutionStrategy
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
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

class CreateAccountPoolOperationDeserializer : HttpDeserializer.NonStreaming<CreateAccountPoolResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateAccountPoolResponse {
        val response = call.response

        // throwCreateAccountPoolError returns Nothing, so the builder code below runs only for
        // success statuses.
        if (!response.status.isSuccess()) {
            throwCreateAccountPoolError(context, call, payload)
        }

        val builder = CreateAccountPoolResponse.Builder()
        // A null payload leaves every builder field unset; correctErrors still runs before build
        // in both cases.
        payload?.let { deserializeCreateAccountPoolOperationBody(builder, it) }
        builder.correctErrors()

        return builder.build()
    }
}

/**
 * Builds and throws the exception for a failed call. The response is rebuilt with the already-read
 * payload attached and copied into a new call, so the per-code deserializers and the error
 * metadata work from a call that carries the body bytes.
 */
private fun throwCreateAccountPoolError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be parsed as a restJson1 error at all, a generic DataZoneException is
    // thrown instead, with the parse failure as its cause and metadata set without error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes are matched as exact strings. An unrecognised or null code falls back to a plain
    // DataZoneException carrying the parsed message, so for example a code of "FooException"
    // yields DataZoneException(message).
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        else -> DataZoneException(errorDetails.message)
    }

    // Every exception from the mapping gets metadata from the wrapped response and the parsed
    // error details before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the success body as a single JSON object into the builder. The descriptors are rebuilt on
 * each call, and findNextFieldIndex returns a field's index in OBJ_DESCRIPTOR when it reaches that
 * field's key.
 */
private fun deserializeCreateAccountPoolOperationBody(builder: CreateAccountPoolResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OBJ_DESCRIPTOR_ACCOUNTSOURCE = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("accountSource"))
    val OBJ_DESCRIPTOR_CREATEDAT = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val OBJ_DESCRIPTOR_CREATEDBY = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val OBJ_DESCRIPTOR_DESCRIPTION = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val OBJ_DESCRIPTOR_DOMAINID = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val OBJ_DESCRIPTOR_DOMAINUNITID = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainUnitId"))
    val OBJ_DESCRIPTOR_ID = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val OBJ_DESCRIPTOR_LASTUPDATEDAT = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val OBJ_DESCRIPTOR_NAME = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR_RESOLUTIONSTRATEGY = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("resolutionStrategy"))
    val OBJ_DESCRIPTOR_UPDATEDBY = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OBJ_DESCRIPTOR_ACCOUNTSOURCE)
        field(OBJ_DESCRIPTOR_CREATEDAT)
        field(OBJ_DESCRIPTOR_CREATEDBY)
        field(OBJ_DESCRIPTOR_DESCRIPTION)
        field(OBJ_DESCRIPTOR_DOMAINID)
        field(OBJ_DESCRIPTOR_DOMAINUNITID)
        field(OBJ_DESCRIPTOR_ID)
        field(OBJ_DESCRIPTOR_LASTUPDATEDAT)
        field(OBJ_DESCRIPTOR_NAME)
        field(OBJ_DESCRIPTOR_RESOLUTIONSTRATEGY)
        field(OBJ_DESCRIPTOR_UPDATEDBY)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the object. Keys that match no
        // descriptor reach the else branch and are skipped with skipValue rather than failing the
        // parse. If a key repeats, the later value overwrites the earlier one in the builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested accountSource object is passed the same JsonDeserializer, so reading
                // carries on from the current position in the stream.
                OBJ_DESCRIPTOR_ACCOUNTSOURCE.index -> builder.accountSource = deserializeAccountSourceDocument(deserializer)
                // Both timestamps are parsed as ISO 8601 strings, not as epoch numbers.
                OBJ_DESCRIPTOR_CREATEDAT.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                OBJ_DESCRIPTOR_CREATEDBY.index -> builder.createdBy = deserializeString()
                OBJ_DESCRIPTOR_DESCRIPTION.index -> builder.description = deserializeString()
                OBJ_DESCRIPTOR_DOMAINID.index -> builder.domainId = deserializeString()
                OBJ_DESCRIPTOR_DOMAINUNITID.index -> builder.domainUnitId = deserializeString()
                OBJ_DESCRIPTOR_ID.index -> builder.id = deserializeString()
                OBJ_DESCRIPTOR_LASTUPDATEDAT.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                OBJ_DESCRIPTOR_NAME.index -> builder.name = deserializeString()
                // The enum arrives as a JSON string and is converted with
                // ResolutionStrategy.fromValue.
                OBJ_DESCRIPTOR_RESOLUTIONSTRATEGY.index -> builder.resolutionStrategy = ResolutionStrategy.fromValue(deserializeString())
                OBJ_DESCRIPTOR_UPDATEDBY.index -> builder.updatedBy = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
