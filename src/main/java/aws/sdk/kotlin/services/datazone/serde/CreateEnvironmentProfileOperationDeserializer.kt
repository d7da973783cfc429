/*
 * Turns the HTTP reply to the create-environment-profile call into either a
 * CreateEnvironmentProfileResponse or a thrown DataZoneException. On a non-success status,
 * throwCreateEnvironmentProfileError reads the restJson1 error code and hands the call to the
 * matching per-code exception deserializer, then attaches error metadata and throws. On success,
 * deserializeCreateEnvironmentProfileOperationBody reads the JSON body field by field into a
 * response builder, and correctErrors and build then run on that builder. Field descriptors are
 * rebuilt on every call, and the parse loop matches each JSON key through the index the object
 * descriptor gives the field.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateEnvironmentProfileResponse
import aws.sdk.kotlin.services.datazone.model.CustomParameter
import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

public class CreateEnvironmentProfileOperationDeserializer : HttpDeserializer.NonStreaming<CreateEnvironmentProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateEnvironmentProfileResponse {
        // The status is checked first so that an error body never reaches the success parser; the
        // throw helper returns Nothing, so control does not continue past this line on failure.
        if (!call.response.status.isSuccess()) throwCreateEnvironmentProfileError(context, call, payload)
        val builder = CreateEnvironmentProfileResponse.Builder()
        // A null payload leaves every builder field unset, but correctErrors and build still run
        // on the empty builder.
        if (payload != null) deserializeCreateEnvironmentProfileOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every path through this function throws, which is why it returns Nothing.
 */
private fun throwCreateEnvironmentProfileError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The per-code deserializers and the error metadata get a copy of the call whose response
    // carries the payload bytes that were already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Headers come from the original response, so the error code can be found in either
        // headers or body; if parsing fails, the cause is wrapped in a DataZoneException whose
        // metadata has null error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DataZoneException("Failed to parse response as 'restJson1' error", ex)
            .also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }

    // A known code picks its own deserializer, so a code of "ThrottlingException" builds the
    // exception through ThrottlingExceptionDeserializer; any other code falls to a plain
    // DataZoneException carrying only the parsed message.
    val e = when (errorDetails.code) {
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        else -> DataZoneException(errorDetails.message)
    }
    // Metadata is attached after construction, so both the specific and the generic exception
    // carry the response and the parsed error details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

private fun deserializeCreateEnvironmentProfileOperationBody(builder: CreateEnvironmentProfileResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor pairs a JSON key with its kind; createdAt and updatedAt are Timestamp kinds
    // and are read as Instant values below.
    val AWSACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("awsAccountId"))
    val AWSACCOUNTREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("awsAccountRegion"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val ENVIRONMENTBLUEPRINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentBlueprintId"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PROJECTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectId"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val USERPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("userParameters"))

    // Registering the fields here gives each descriptor the index that findNextFieldIndex returns
    // when its key appears in the body.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AWSACCOUNTID_DESCRIPTOR)
        field(AWSACCOUNTREGION_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DOMAINID_DESCRIPTOR)
        field(ENVIRONMENTBLUEPRINTID_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROJECTID_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(USERPARAMETERS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object; keys that
        // no descriptor names are skipped, so extra fields in a response do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                AWSACCOUNTID_DESCRIPTOR.index -> builder.awsAccountId = deserializeString()
                AWSACCOUNTREGION_DESCRIPTOR.index -> builder.awsAccountRegion = deserializeString()
                // The timestamp arrives as an ISO 8601 string and is parsed into an Instant.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                ENVIRONMENTBLUEPRINTID_DESCRIPTOR.index -> builder.environmentBlueprintId = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PROJECTID_DESCRIPTOR.index -> builder.projectId = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                // A fresh list is built for each occurrence of the key; an empty JSON array yields
                // an empty list, not null.
                USERPARAMETERS_DESCRIPTOR.index -> builder.userParameters = deserializer.deserializeList(USERPARAMETERS_DESCRIPTOR) {
                    val col0 = mutableListOf<CustomParameter>()
                    while (hasNextElement()) {
                        // A null element is rejected with a DeserializationException instead of
                        // being dropped, so the list never holds gaps.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'userParameters'.")
                        }
                        // Each element is read as a CustomParameter by the shared document
                        // deserializer, using the same deserializer that holds the read position.
                        val el0 = deserializeCustomParameterDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // A null index means no fields remain, which ends the labelled loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
