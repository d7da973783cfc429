/*
 * Holds the two parsing paths for creating a group profile. The error path reads the restJson1
 * error details, picks a modeled exception by error code, attaches error metadata and throws. The
 * success path walks the JSON body and fills a response builder, mapping each known key to a
 * builder property.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateGroupProfileResponse
import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.GroupProfileStatus
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Never returns. Every path ends in a throw, including the case where the error body itself cannot
 * be parsed.
 */
internal fun throwCreateGroupProfileError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries a response built from the payload bytes, and it is passed to each
    // error deserializer and used for metadata.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'restJson1' error"
        // For an unparseable error body, metadata is set with null error details because none
        // could be read.
        throw DataZoneException(message, ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Codes are matched exactly. For example, "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer, while any code not listed here becomes a generic
    // DataZoneException carrying the parsed message.
    val exception = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataZoneException(errorDetails.message)
    }
    // Runs for both modeled and generic exceptions, so both carry the response and error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Fills the builder from the JSON body. Keys absent from the body leave the matching builder
 * property unset.
 */
internal fun deserializeCreateGroupProfileOperationBody(builder: CreateGroupProfileResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val GROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("groupName"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val ROLEPRINCIPALARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rolePrincipalArn"))
    val ROLEPRINCIPALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rolePrincipalId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINID_DESCRIPTOR)
        field(GROUPNAME_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(ROLEPRINCIPALARN_DESCRIPTOR)
        field(ROLEPRINCIPALID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields the descriptor index of the next key, or null at the end of
        // the object, which ends the loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                GROUPNAME_DESCRIPTOR.index -> builder.groupName = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                ROLEPRINCIPALARN_DESCRIPTOR.index -> builder.rolePrincipalArn = deserializeString()
                ROLEPRINCIPALID_DESCRIPTOR.index -> builder.rolePrincipalId = deserializeString()
                // The status arrives as a string and is converted with
                // GroupProfileStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = GroupProfileStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
