/*
 * Turns a DataZone GetGlossary HTTP response into either a GetGlossaryResponse or a thrown
 * exception. The deserializer class checks the status first. A non-success status goes to
 * throwGetGlossaryError, which reads the restJson1 error code and picks a matching exception
 * deserializer. On success the JSON body is read field by field into a builder, with the
 * usageRestrictions array handled by a private list helper. The builder is then corrected and
 * built.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.GetGlossaryResponse
import aws.sdk.kotlin.services.datazone.model.GlossaryStatus
import aws.sdk.kotlin.services.datazone.model.GlossaryUsageRestriction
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

class GetGlossaryOperationDeserializer : HttpDeserializer.NonStreaming<GetGlossaryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetGlossaryResponse {
        // throwGetGlossaryError returns Nothing, so on an error status such as 404 no builder is
        // ever created.
        if (!call.response.status.isSuccess()) throwGetGlossaryError(context, call, payload)
        val builder = GetGlossaryResponse.Builder()
        // A null payload leaves every field unset, but the builder is still corrected and built.
        if (payload != null) deserializeGetGlossaryOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always ends by throwing: either a DataZoneException for an unparseable error body, or the
 * exception matched to the error code.
 */
internal fun throwGetGlossaryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The payload is wrapped back into a copy of the call so that each per-code deserializer,
    // given wrappedCall, can read the body along with the original status and headers.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // The parse failure is kept as the cause, and metadata is set with null details because
        // none could be read.
        throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes are matched as exact strings, so "ThrottlingException" selects
    // ThrottlingExceptionDeserializer, while any unlisted code becomes a plain DataZoneException
    // carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataZoneException(errorDetails.message)
    }
    // Metadata from the parsed error details is attached on every branch, including the generic
    // fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * The when branches below compare findNextFieldIndex() with each descriptor's index, so a field is
 * recognised only if its descriptor is registered in OBJ_DESCRIPTOR.
 */
internal fun deserializeGetGlossaryOperationBody(builder: GetGlossaryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OWNINGPROJECTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("owningProjectId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))
    val USAGERESTRICTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("usageRestrictions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DOMAINID_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OWNINGPROJECTID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(UPDATEDBY_DESCRIPTOR)
        field(USAGERESTRICTIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Timestamps are read as epoch seconds, so a value of 1.5 means one and a half
                // seconds after the epoch; updatedAt follows the same rule.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OWNINGPROJECTID_DESCRIPTOR.index -> builder.owningProjectId = deserializeString()
                // The enum arrives as a plain JSON string and is converted with
                // GlossaryStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = GlossaryStatus.fromValue(deserializeString())
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                // The list is read through the outer JsonDeserializer, so the helper's element
                // loop runs inside this struct's current position.
                USAGERESTRICTIONS_DESCRIPTOR.index -> builder.usageRestrictions = deserializer.deserializeUsageRestrictionList(USAGERESTRICTIONS_DESCRIPTOR)
                // A null index marks the end of the object and leaves the loop. Keys with no
                // descriptor fall to skipValue, so extra fields in the response do not stop
                // parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Reads a JSON array of strings into GlossaryUsageRestriction values, keeping array order; an
 * empty array yields an empty list.
 */
private fun JsonDeserializer.deserializeUsageRestrictionList(descriptor: SdkFieldDescriptor): List<GlossaryUsageRestriction> =
    deserializeList(descriptor) {
        val list0 = mutableListOf<GlossaryUsageRestriction>()
        while (hasNextElement()) {
            // A null element is not dropped: for example, ["A", null] fails on the second element
            // with a DeserializationException.
            if (!nextHasValue()) {
                throw DeserializationException("Invalid server response, missing required field from 'usageRestrictions'.")
            }
            val el0 = GlossaryUsageRestriction.fromValue(deserializeString())
            list0.add(el0)
        }
        list0
    }
