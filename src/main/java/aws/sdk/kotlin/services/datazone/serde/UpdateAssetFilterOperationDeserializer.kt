/*
 * Turns the HTTP response of the asset-filter update call into an UpdateAssetFilterResponse, or
 * throws a DataZoneException. The deserializer class checks the status code first. A failed status
 * goes to throwUpdateAssetFilterError, which reads the restJson1 error code and hands the call to
 * the matching per-error deserializer. A successful status fills a response builder from the JSON
 * body through deserializeUpdateAssetFilterOperationBody. The builder is then passed through
 * correctErrors and built, so fields the body omits still go through that step before build.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.FilterStatus
import aws.sdk.kotlin.services.datazone.model.UpdateAssetFilterResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

internal class UpdateAssetFilterOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAssetFilterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAssetFilterResponse {
        // throwUpdateAssetFilterError is typed Nothing, so a failed status never reaches the
        // builder code below.
        if (!call.response.status.isSuccess()) throwUpdateAssetFilterError(context, call, payload)
        val builder = UpdateAssetFilterResponse.Builder()
        // With a null payload the body is not read, and every builder field keeps whatever value
        // the builder starts with.
        if (payload != null) deserializeUpdateAssetFilterOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateAssetFilterError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The already-read payload bytes are attached to a copy of the call, so each per-error
    // deserializer and the metadata step below read the same body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Only the code and message are parsed here; the typed exception deserializers parse the full
    // body again below.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed still ends as a DataZoneException, with the parse
        // failure as its cause and null error details in the metadata.
        throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The parsed code picks the exception type. For example, "ThrottlingException" goes through
    // ThrottlingExceptionDeserializer, while an unlisted code such as "FooException" gives a plain
    // DataZoneException carrying only the message.
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        else -> DataZoneException(errorDetails.message)
    }
    // Metadata is set after the when, so typed and generic exceptions alike get the wrapped
    // response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateAssetFilterOperationBody(builder: UpdateAssetFilterResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call; registering them in OBJ_DESCRIPTOR is what lets
    // findNextFieldIndex report a JSON key as one of the indices matched in the when below.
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
        // Fields are read in whatever order they appear until findNextFieldIndex returns null at
        // the end of the object. Unknown keys go to skipValue, so extra fields in the response do
        // not fail the parse.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ASSETID_DESCRIPTOR.index -> builder.assetId  = deserializeString()
                // configuration is a nested structure, read by its own document function on the
                // same JsonDeserializer.
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration  = deserializeAssetFilterConfigurationDocument(deserializer)
                // createdAt is read as a number of seconds since the epoch; for example, 1.5 means
                // one and a half seconds after it.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt  = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description  = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId  = deserializeString()
                EFFECTIVECOLUMNNAMES_DESCRIPTOR.index -> builder.effectiveColumnNames  = deserializer.deserializeList(EFFECTIVECOLUMNNAMES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    // A null entry fails the whole response instead of being skipped, so ["a",
                    // null] throws DeserializationException after "a" has been read.
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                        throw DeserializationException("Invalid server response, missing required field from 'effectiveColumnNames'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                EFFECTIVEROWFILTER_DESCRIPTOR.index -> builder.effectiveRowFilter  = deserializeString()
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage  = deserializeString()
                ID_DESCRIPTOR.index -> builder.id  = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name  = deserializeString()
                // status arrives as a JSON string and is turned into FilterStatus through
                // fromValue.
                STATUS_DESCRIPTOR.index -> builder.status  = deserializeString().let{ value -> FilterStatus.fromValue(value) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
