/*
 * Turns the HTTP reply to a CreateAssetFilter call into either a CreateAssetFilterResponse or a
 * thrown DataZoneException. deserialize checks the status first. A failing status goes to
 * throwCreateAssetFilterError, which never returns, so body parsing runs only on success. On
 * success, deserializeCreateAssetFilterOperationBody reads the JSON body field by field into a
 * response builder, and correctErrors and build then finish that builder. On failure, the error
 * code picks a modeled exception deserializer, and the chosen exception gets error metadata
 * attached before it is thrown.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateAssetFilterResponse
import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.FilterStatus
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

internal class CreateAssetFilterOperationDeserializer : HttpDeserializer.NonStreaming<CreateAssetFilterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateAssetFilterResponse {
        // Any non-success status throws here, so the rest of the method only sees successful
        // replies. throwCreateAssetFilterError returns Nothing, which is why no else branch is
        // needed.
        if (!call.response.status.isSuccess()) throwCreateAssetFilterError(context, call, payload)
        val builder = CreateAssetFilterResponse.Builder()
        // A null payload skips parsing and leaves every builder field unset instead of failing.
        if (payload != null) deserializeCreateAssetFilterOperationBody(builder, payload)
        // This runs even when no body was read, so build works from whatever the builder holds
        // after this step.
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwCreateAssetFilterError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body bytes were already read into payload, so the response is rebuilt around them and
    // the call copied. This lets each exception deserializer below read the same body through
    // wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Extracts the error code and message from the headers and JSON body. Any exception raised
    // while doing so becomes a DataZoneException that keeps the parse failure as its cause.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        // No error details exist on this path, so only the response is attached as metadata.
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // pick the modeled exception for the error code; unknown or missing codes become a generic DataZoneException
    val err = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataZoneException(errorDetails.message)
    } as DataZoneException

    // The parsed details are attached here, so even the generic exception from the else branch
    // carries the code and message that were read.
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

private fun deserializeCreateAssetFilterOperationBody(builder: CreateAssetFilterResponse.Builder, payload: ByteArray) {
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

    // Each field gets its index from the order of these field() calls, and those indexes are the
    // values findNextFieldIndex returns in the loop below.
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
        // The loop reads one key at a time. A null index means the object has no more keys. Keys
        // not listed in OBJ_DESCRIPTOR are skipped, so extra fields in the reply do not fail
        // parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ASSETID_DESCRIPTOR.index -> builder.assetId = deserializeString()
                // configuration is a nested structure, so it is handed to its own document
                // deserializer on the same deserializer, and reading continues at the next key.
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration = deserializeAssetFilterConfigurationDocument(deserializer)
                // createdAt arrives as epoch seconds, so a value of 1.5 is read as an instant 1.5
                // seconds after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                EFFECTIVECOLUMNNAMES_DESCRIPTOR.index -> builder.effectiveColumnNames =
                    deserializer.deserializeList(EFFECTIVECOLUMNNAMES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A JSON null inside the array throws instead of being added, so the
                            // list holds only strings. An empty array yields an empty list.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'effectiveColumnNames'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                EFFECTIVEROWFILTER_DESCRIPTOR.index -> builder.effectiveRowFilter = deserializeString()
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The status string is mapped through FilterStatus.fromValue rather than stored as
                // raw text.
                STATUS_DESCRIPTOR.index -> builder.status = FilterStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
