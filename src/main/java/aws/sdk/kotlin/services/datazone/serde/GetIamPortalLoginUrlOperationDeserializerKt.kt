/*
 * Handles the GetIamPortalLoginUrl response. On error it maps the restJson1 error code to one of
 * seven modeled DataZone exceptions, or a generic one, and throws it with service metadata
 * attached. On success it copies authCodeUrl and userProfileId from the JSON body into the
 * response builder, skipping unknown keys and leaving fields for absent keys unset.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.GetIamPortalLoginUrlResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Never returns normally; every branch ends in a throw.
 */
internal fun throwGetIamPortalLoginUrlError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the payload bytes as its body so each modeled deserializer can read
    // them.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error document can't be parsed, a wrapping DataZoneException with no error details is
    // thrown and code matching is skipped.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseException = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(baseException, wrappedCall.response, null)
        throw baseException
    }
    // Unlike GetGroupProfile, this list also maps ConflictException. Unmatched codes become a
    // plain DataZoneException with the error message.
    val parsedException = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataZoneException(errorDetails.message)
    }
    // Metadata from the response and the parsed details is attached to whichever exception was
    // chosen.
    setAseErrorMetadata(parsedException, wrappedResponse, errorDetails)
    throw parsedException
}

internal fun deserializeGetIamPortalLoginUrlOperationBody(builder: GetIamPortalLoginUrlResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        val AUTHCODEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authCodeUrl"))
        val USERPROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userProfileId"))
        // Registration order gives the two descriptors the indexes matched in the loop below.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(AUTHCODEURL_DESCRIPTOR)
            field(USERPROFILEID_DESCRIPTOR)
        }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // Keys are matched by descriptor index. For example, {"authCodeUrl":"u","other":1}
                // sets only authCodeUrl and skips the value of other.
                when (findNextFieldIndex()) {
                    AUTHCODEURL_DESCRIPTOR.index -> builder.authCodeUrl = deserializeString()
                    USERPROFILEID_DESCRIPTOR.index -> builder.userProfileId = deserializeString()
                    // null marks the end of the object and exits the labelled loop.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
