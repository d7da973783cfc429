/*
 * Turns the HTTP response of a CreateProjectProfile call into either a
 * CreateProjectProfileResponse or a thrown DataZoneException. The deserializer class checks the
 * status first. A failure goes to throwCreateProjectProfileError, which reads the restJson1 error
 * code and hands off to a per-code exception deserializer. A success has its JSON body parsed by
 * deserializeCreateProjectProfileOperationBody into the builder the class created. Elements of the
 * two list fields are delegated to the EnvironmentConfiguration and ResourceTagParameter document
 * deserializers.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateProjectProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.EnvironmentConfiguration
import aws.sdk.kotlin.services.datazone.model.ResourceTagParameter
import aws.sdk.kotlin.services.datazone.model.Status
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

class CreateProjectProfileOperationDeserializer : HttpDeserializer.NonStreaming<CreateProjectProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateProjectProfileResponse {
        val response = call.response
        // throwCreateProjectProfileError returns Nothing, so for a non-success status nothing
        // below runs and no builder is created.
        if (!response.status.isSuccess()) throwCreateProjectProfileError(context, call, payload)

        val builder = CreateProjectProfileResponse.Builder()

        // A null payload skips body parsing, and the response is built from an untouched builder.
        if (payload != null) {
            deserializeCreateProjectProfileOperationBody(builder, payload)
        }
        // correctErrors is applied after parsing and before build, so it sees whatever fields the
        // body set.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateProjectProfileError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload is attached to a response copy, and the call is copied around it. The per-code
    // deserializers read from wrappedCall, and the final metadata step uses this response.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        // Both the headers and the raw payload are passed, so the error details are parsed from
        // the original response.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error itself can't be parsed, a generic DataZoneException wrapping the parse
        // failure is thrown instead. Its metadata comes from the response alone, with null error
        // details.
        val ex2 = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(ex2, wrappedCall.response, null)
        throw ex2
    }
    // Each known code picks its own deserializer, whose result is cast to DataZoneException. For
    // example, the code "ThrottlingException" builds that exception from wrappedCall and payload.
    // Any other code, or no code, falls to else and becomes a plain DataZoneException carrying the
    // parsed message.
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
    // Metadata from the response and the parsed errorDetails is attached to whichever exception
    // was chosen, just before it is thrown.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeCreateProjectProfileOperationBody(builder: CreateProjectProfileResponse.Builder, payload: ByteArray) {
    val deserializer: Deserializer = JsonDeserializer(payload)
    // Each descriptor pairs a JSON key with its serial kind. Its index is assigned when it is
    // registered in OBJ_DESCRIPTOR, and the loop below dispatches on those indexes.
    val ALLOWCUSTOMPROJECTRESOURCETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("allowCustomProjectResourceTags"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val DOMAINUNITID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainUnitId"))
    val ENVIRONMENTCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("environmentConfigurations"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PROJECTRESOURCETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("projectResourceTags"))
    val PROJECTRESOURCETAGSDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectResourceTagsDescription"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    // The field() calls register every descriptor above. A descriptor left out here would never be
    // matched, and its key would be skipped as unknown.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWCUSTOMPROJECTRESOURCETAGS_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DOMAINID_DESCRIPTOR)
        field(DOMAINUNITID_DESCRIPTOR)
        field(ENVIRONMENTCONFIGURATIONS_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROJECTRESOURCETAGS_DESCRIPTOR)
        field(PROJECTRESOURCETAGSDESCRIPTION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    // The loop reads keys in whatever order the JSON has them. A repeated key is read again, and
    // the later value overwrites the earlier one in the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                ALLOWCUSTOMPROJECTRESOURCETAGS_DESCRIPTOR.index -> builder.allowCustomProjectResourceTags = deserializeBoolean()
                // createdAt and lastUpdatedAt are read as ISO 8601 timestamp strings, not as epoch
                // numbers.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                DOMAINUNITID_DESCRIPTOR.index -> builder.domainUnitId = deserializeString()
                // The list is read with the outer deserializer while still inside the struct, and
                // each element object is passed to deserializeEnvironmentConfigurationDocument.
                ENVIRONMENTCONFIGURATIONS_DESCRIPTOR.index -> builder.environmentConfigurations =
                    deserializer.deserializeList(ENVIRONMENTCONFIGURATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<EnvironmentConfiguration>()
                        while(hasNextElement()) {
                            // A null element aborts the whole response with a
                            // DeserializationException instead of being dropped. An empty array
                            // yields an empty list.
                            val el0 = if (nextHasValue()) deserializeEnvironmentConfigurationDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'environmentConfigurations'.")
                            col0.add(el0)
                        }
                        col0
                    }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PROJECTRESOURCETAGS_DESCRIPTOR.index -> builder.projectResourceTags =
                    deserializer.deserializeList(PROJECTRESOURCETAGS_DESCRIPTOR) {
                        val col0 = mutableListOf<ResourceTagParameter>()
                        while(hasNextElement()) {
                            // Same rule as environmentConfigurations: each element goes to
                            // deserializeResourceTagParameterDocument, and a null element fails
                            // the parse.
                            val el0 = if (nextHasValue()) deserializeResourceTagParameterDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'projectResourceTags'.")
                            col0.add(el0)
                        }
                        col0
                    }
                PROJECTRESOURCETAGSDESCRIPTION_DESCRIPTOR.index -> builder.projectResourceTagsDescription = deserializeString()
                // The enum arrives as a plain string and is converted by Status.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = Status.fromValue(deserializeString())
                // null marks the end of the object. Any key not registered above falls to else and
                // is skipped rather than failing the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
