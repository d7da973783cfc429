/*
 * Turns a GetAssetFilter HTTP response into an exception or into members on a response builder.
 * throwGetAssetFilterError parses the restJson1 error envelope, picks a per-code exception
 * deserializer and throws with error metadata attached. deserializeGetAssetFilterOperationBody
 * fills a caller-owned GetAssetFilterResponse.Builder in place and builds nothing itself, so the
 * caller must call build afterwards. The nested configuration object and the column-name list are
 * read from the same JsonDeserializer as the outer object.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.FilterStatus
import aws.sdk.kotlin.services.datazone.model.GetAssetFilterResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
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
 * Always throws: the modeled exception for the error code (the codes of the read-only sibling
 * ListAssetFilters), else a generic DataZoneException.
 */
internal fun throwGetAssetFilterError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload arrives as bytes, so the response is rewrapped with it and the call is copied.
    // The per-code deserializers and the metadata receive this wrapped call so they can read the
    // body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Only the code and message are taken from the headers and payload here; whichever exception
    // deserializer is chosen parses the body again.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the envelope itself cannot be parsed, the original exception is kept as the cause and
        // metadata is attached with null error details, so no code-based mapping is attempted.
        throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes are matched as exact strings. An unlisted code becomes a plain DataZoneException
    // carrying only the parsed message.
    val ex: DataZoneException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataZoneException(errorDetails.message)
    }
    // Metadata is attached after construction in both the modeled and fallback cases, so every
    // exception thrown here carries the response and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Keys are read in whatever order the JSON gives them, and members absent from the payload stay as
 * the builder had them.
 */
internal fun deserializeGetAssetFilterOperationBody(builder: GetAssetFilterResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ASSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assetId"))
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuration"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val EFFECTIVECOLUMNNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("effectiveColumnNames"))
    val EFFECTIVEROWFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("effectiveRowFilter"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorMessage"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSETID_DESCRIPTOR)
        field(CONFIGURATION_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DOMAINID_DESCRIPTOR)
        field(EFFECTIVECOLUMNNAMES_DESCRIPTOR)
        field(EFFECTIVEROWFILTER_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ASSETID_DESCRIPTOR.index -> builder.assetId = deserializeString()
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration = deserializeAssetFilterConfigurationDocument(deserializer)
                // EPOCH_SECONDS reads createdAt as a count of seconds rather than a date-time
                // string.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                EFFECTIVECOLUMNNAMES_DESCRIPTOR.index -> builder.effectiveColumnNames = deserializer.deserializeList(EFFECTIVECOLUMNNAMES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A JSON null inside effectiveColumnNames aborts the whole response, so
                        // ["a", null] throws rather than yielding ["a"].
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'effectiveColumnNames'.")
                        col0.add(deserializeString())
                    }
                    // An empty array sets an empty list, which differs from an absent key, where
                    // the member stays unset.
                    col0
                }
                EFFECTIVEROWFILTER_DESCRIPTOR.index -> builder.effectiveRowFilter = deserializeString()
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The status string is converted by FilterStatus.fromValue, and that function
                // decides what an unrecognized string maps to.
                STATUS_DESCRIPTOR.index -> builder.status = FilterStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
