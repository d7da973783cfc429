/*
 * Turns the HTTP response of the DataZone UpdateProject operation into either an
 * UpdateProjectResponse or a thrown exception. The class's deserialize checks the status first. A
 * failing status goes to throwUpdateProjectError, which reads the REST JSON error code, picks a
 * matching exception deserializer and never returns. A success status with a body goes to
 * deserializeUpdateProjectOperationBody, which reads the JSON object key by key into the builder
 * that deserialize created. Nested objects and list elements are handed to other document
 * deserializers that share the same JsonDeserializer, and correctErrors and build then finish the
 * response.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateProjectResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.EnvironmentConfigurationUserParameter
import aws.sdk.kotlin.services.datazone.model.ProjectDeletionError
import aws.sdk.kotlin.services.datazone.model.ProjectStatus
import aws.sdk.kotlin.services.datazone.model.ResourceTag
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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
 * Non-streaming, so the whole body arrives at once as a byte array, or as null when there is none.
 */
public class UpdateProjectOperationDeserializer : HttpDeserializer.NonStreaming<UpdateProjectResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateProjectResponse {
        // throwUpdateProjectError returns Nothing, so everything below runs only for a success
        // status.
        if (!call.response.status.isSuccess()) {
            throwUpdateProjectError(context, call, payload)
        }

        val builder = UpdateProjectResponse.Builder()
        // With a null payload no body fields are read, and the builder goes straight to
        // correctErrors and build.
        if (payload != null) {
            deserializeUpdateProjectOperationBody(builder, payload) 
        }
        // Runs after parsing and before build, so it sees every field the body set.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateProjectError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into bytes, so the response is rewrapped with it;
    // wrappedCall carries that response to the per-code deserializers and to the error metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // deserialize REST JSON error details
    val errorDetails = try {
        // Works from the original headers and the raw payload to find the error code and message.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic DataZoneException is thrown with the parse
        // failure as its cause and null error details, and the code dispatch below never runs.
        val ex = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(ex, wrappedCall.response, null)
        throw ex
    }

    // Each branch's deserializer builds and returns an exception rather than throwing it, so every
    // path reaches the metadata step below. For example, code "ThrottlingException" is handled by
    // ThrottlingExceptionDeserializer. Any code not listed, including a missing one, falls back to
    // a plain DataZoneException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataZoneException(errorDetails.message) // fallback to generic service exception
    }

    // Attaches error metadata from the wrapped response and the parsed details to whichever
    // exception was chosen, known or fallback, before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateProjectOperationBody(builder: UpdateProjectResponse.Builder, payload: ByteArray) {
    // The deserializer reads the already-buffered payload; the descriptors below are rebuilt on
    // every call.
    val deserializer = JsonDeserializer(payload)
    // Each descriptor pairs a JSON key with its kind; registering it in OBJ_DESCRIPTOR below gives
    // it the index that the loop matches on.
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val DOMAINUNITID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainUnitId"))
    val ENVIRONMENTDEPLOYMENTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("environmentDeploymentDetails"))
    val FAILUREREASONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("failureReasons"))
    val GLOSSARYTERMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("glossaryTerms"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PROJECTCATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectCategory"))
    val PROJECTPROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectProfileId"))
    val PROJECTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("projectStatus"))
    val RESOURCETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceTags"))
    val USERPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("userParameters"))
    // The loop below compares indices from this object descriptor, so a new field needs both a
    // descriptor here and a branch below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DOMAINID_DESCRIPTOR)
        field(DOMAINUNITID_DESCRIPTOR)
        field(ENVIRONMENTDEPLOYMENTDETAILS_DESCRIPTOR)
        field(FAILUREREASONS_DESCRIPTOR)
        field(GLOSSARYTERMS_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROJECTCATEGORY_DESCRIPTOR)
        field(PROJECTPROFILEID_DESCRIPTOR)
        field(PROJECTSTATUS_DESCRIPTOR)
        field(RESOURCETAGS_DESCRIPTOR)
        field(USERPARAMETERS_DESCRIPTOR)
}

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are handled in whatever order the JSON gives them. findNextFieldIndex yields null
        // at the end of the object, which breaks the loop, and keys not in OBJ_DESCRIPTOR reach
        // the else branch and are skipped.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Timestamps are read as ISO 8601 values, the same as lastUpdatedAt.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                DOMAINUNITID_DESCRIPTOR.index -> builder.domainUnitId = deserializeString()
                // The nested object is read by another deserializer on the same stream, so the
                // loop resumes at the key that follows it.
                ENVIRONMENTDEPLOYMENTDETAILS_DESCRIPTOR.index -> builder.environmentDeploymentDetails = deserializeEnvironmentDeploymentDetailsDocument(deserializer)
                // An empty array gives an empty list, but a null element is rejected. For example,
                // [ {...}, null ] throws at the second element, and builder.failureReasons is left
                // unset.
                FAILUREREASONS_DESCRIPTOR.index -> builder.failureReasons = deserializer.deserializeList(FAILUREREASONS_DESCRIPTOR) {
                    val col0 = mutableListOf<ProjectDeletionError>()
                    while (hasNextElement()) {
                        if (!nextHasValue())
                        throw DeserializationException("Invalid server response, missing required field from 'failureReasons'.")
                        
                        val el0 = deserializeProjectDeletionErrorDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // Same element rule as failureReasons: each entry must be a non-null string.
                GLOSSARYTERMS_DESCRIPTOR.index -> builder.glossaryTerms = deserializer.deserializeList(GLOSSARYTERMS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue())
                        throw DeserializationException("Invalid server response, missing required field from 'glossaryTerms'.")
                        
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PROJECTCATEGORY_DESCRIPTOR.index -> builder.projectCategory = deserializeString()
                PROJECTPROFILEID_DESCRIPTOR.index -> builder.projectProfileId = deserializeString()
                // The raw string is converted by ProjectStatus.fromValue; how unknown values map
                // is decided there.
                PROJECTSTATUS_DESCRIPTOR.index -> builder.projectStatus = deserializeString().let { ProjectStatus.fromValue(it) }
                // Each tag is read by deserializeResourceTagDocument, and a null element throws.
                RESOURCETAGS_DESCRIPTOR.index -> builder.resourceTags = deserializer.deserializeList(RESOURCETAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<ResourceTag>()
                    while (hasNextElement()) {
                        if (!nextHasValue())
                        throw DeserializationException("Invalid server response, missing required field from 'resourceTags'.")
                        
                        val el0 = deserializeResourceTagDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // Elements go to deserializeEnvironmentConfigurationUserParameterDocument, and a
                // null element throws, as in the other lists.
                USERPARAMETERS_DESCRIPTOR.index -> builder.userParameters = deserializer.deserializeList(USERPARAMETERS_DESCRIPTOR) {
                    val col0 = mutableListOf<EnvironmentConfigurationUserParameter>()
                    while (hasNextElement()) {
                        if (!nextHasValue())
                        throw DeserializationException("Invalid server response, missing required field from 'userParameters'.")
                        
                        val el0 = deserializeEnvironmentConfigurationUserParameterDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // End of the object: the labelled break leaves the while loop rather than only the
                // when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
