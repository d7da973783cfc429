/*
 * Turns the HTTP response of the user-profile update call into an UpdateUserProfileResponse, or
 * throws an exception. deserialize reads the whole body once. On a non-success status it passes
 * those bytes to throwUpdateUserProfileError, which reads the restJson1 error code and picks a
 * deserializer for that code. On success the bytes go to
 * deserializeUpdateUserProfileOperationBody, which fills a response builder field by field. The
 * same byte array is handed along each path, and withPayload re-attaches it to the response that
 * the error deserializers see.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.UpdateUserProfileResponse
import aws.sdk.kotlin.services.datazone.model.UserProfileStatus
import aws.sdk.kotlin.services.datazone.model.UserProfileType
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class UpdateUserProfileOperationDeserializer : HttpDeserialize<UpdateUserProfileResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateUserProfileResponse {
        val payload = call.response.body.readAll()
        // throwUpdateUserProfileError returns Nothing, so on an error status control never reaches
        // the builder below.
        if (!call.response.status.isSuccess()) throwUpdateUserProfileError(context, call, payload)

        val builder = UpdateUserProfileResponse.Builder()
        payload?.let { deserializeUpdateUserProfileOperationBody(builder, it) }
        return builder.build()
    }
}

internal fun throwUpdateUserProfileError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing { // HttpDeserialize
    val baseCall = call
    // The copied call carries a response whose body is the bytes already read, so the per-code
    // deserializers at 48 can read the body again.
    val httpResponse = withPayload(call.response, payload)
    val httpCall = baseCall.copy(response = httpResponse)
    val errorDetails = try {
        // Headers and payload are both passed in, so the error code can come from either of them.
        val rootNode = RestJsonErrorDeserializer.deserialize(baseCall.response.headers, payload)
        rootNode
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the parse failure is wrapped in a generic
        // DataZoneException. Metadata is still set with null details, so the HTTP response stays
        // attached to it.
        val e = DataZoneException(message = "Failed to parse response as 'restJson1' error", cause = ex)
        setAseErrorMetadata(e, httpCall.response, null)
        throw e
    }

    // For example, code "ThrottlingException" goes to ThrottlingExceptionDeserializer. An unlisted
    // code such as "OtherException" falls to a plain DataZoneException that carries only the
    // parsed message.
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, httpCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, httpCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, httpCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, httpCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, httpCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, httpCall, payload)
        else -> DataZoneException(errorDetails.message)
    }
    // The raw response and the parsed error details are attached to whichever exception was chosen
    // above, including the fallback.
    setAseErrorMetadata(ex, httpResponse, errorDetails as AwsErrorDetails)
    throw ex
}

internal fun deserializeUpdateUserProfileOperationBody(builder: UpdateUserProfileResponse.Builder, payload: ByteArray) { // JsonDeserialize
    val deserializer = JsonDeserializer(payload)
    val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("details"))
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETAILS_DESCRIPTOR)
        field(DOMAINID_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex gives the index of the descriptor whose JSON name matches the
            // next key, and null at the end of the object. Keys not in OBJ_DESCRIPTOR are skipped
            // rather than failing the parse.
            when(findNextFieldIndex()) {
                // details is a nested object, so it is read with the same deserializer instance,
                // which stays positioned inside this struct.
                DETAILS_DESCRIPTOR.index -> builder.details = deserializeUserProfileDetailsDocument(deserializer)
                // The enum arrives as a string and is mapped by fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = UserProfileType.fromValue(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = UserProfileStatus.fromValue(deserializeString())
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
