/*
 * Holds the two parsing helpers used by GetAccountPoolOperationDeserializer: one for failed
 * replies and one for the success body. The error helper reads the restJson1 error code from the
 * headers and payload. It maps that code to a specific DataZone exception, attaches the response
 * metadata and throws. The body helper walks the JSON object field by field. It copies each known
 * key into the response builder and skips any other key.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.GetAccountPoolResponse
import aws.sdk.kotlin.services.datazone.model.ResolutionStrategy
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Never returns. It ends either in a DataZoneException for an unreadable error body or in the
 * exception picked by error code.
 */
internal fun throwGetAccountPoolError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes have already been read from the response. The wrapped copy gives the
    // per-error deserializers and the metadata a response that still carries those bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // re-throw when we fail to even deserialize the error shape, this is fatal
        val err = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        // No error details exist on this path, so only the response is attached as metadata.
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }
    val errorCode = errorDetails.code
    // Six codes get typed exceptions. Any other code, including a missing one, falls back to a
    // plain DataZoneException that holds whatever message was parsed.
    val exception = when (errorCode) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataZoneException(errorDetails.message)
    }
    // Metadata is attached to every mapped exception, typed or generic, before it is thrown.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

/**
 * Descriptors are built on every call. The order of the field() calls below sets each descriptor's
 * index, and the when branches match on those indexes.
 */
internal fun deserializeGetAccountPoolOperationBody(builder: GetAccountPoolResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
    val ACCOUNTSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("accountSource"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val DOMAINUNITID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainUnitId"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RESOLUTIONSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("resolutionStrategy"))
    val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))
        // The object descriptor ties the JSON names to indexes for findNextFieldIndex.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(ACCOUNTSOURCE_DESCRIPTOR)
                field(CREATEDAT_DESCRIPTOR)
                field(CREATEDBY_DESCRIPTOR)
                field(DESCRIPTION_DESCRIPTOR)
                field(DOMAINID_DESCRIPTOR)
                field(DOMAINUNITID_DESCRIPTOR)
                field(ID_DESCRIPTOR)
                field(LASTUPDATEDAT_DESCRIPTOR)
                field(NAME_DESCRIPTOR)
                field(RESOLUTIONSTRATEGY_DESCRIPTOR)
                field(UPDATEDBY_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // For example, given {"id":"p1","extra":1}, the id branch sets builder.id to "p1" and the
        // unmatched "extra" key falls to skipValue. The next lookup then returns null, which ends
        // the loop. Fields missing from the JSON leave their builder properties untouched.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested accountSource object is passed to a separate helper that receives the
                // same deserializer.
                ACCOUNTSOURCE_DESCRIPTOR.index -> builder.accountSource = deserializeAccountSourceDocument(deserializer)
                // Both timestamps are read as ISO 8601 strings.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                DOMAINUNITID_DESCRIPTOR.index -> builder.domainUnitId = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The enum arrives as a JSON string and is converted by
                // ResolutionStrategy.fromValue.
                RESOLUTIONSTRATEGY_DESCRIPTOR.index -> builder.resolutionStrategy = ResolutionStrategy.fromValue(deserializeString())
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
