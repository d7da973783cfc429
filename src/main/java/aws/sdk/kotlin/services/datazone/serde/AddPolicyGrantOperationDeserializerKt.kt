/*
 * Decodes AddPolicyGrant replies in two parts. The error function parses the restJson1 code and
 * message and maps seven codes to their exception deserializers. It attaches metadata and always
 * throws. Unlike AddEntityOwner, "ResourceNotFoundException" has no case here and becomes a plain
 * DataZoneException. The body function walks the success JSON object and fills only grantId on the
 * builder.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AddPolicyGrantResponse
import aws.sdk.kotlin.services.datazone.model.DataZoneException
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

internal fun throwAddPolicyGrantError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the payload-backed response so exception deserializers can reread
    // the consumed bytes.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // An unmapped code falls to the generic exception, which carries only the parsed message.
    val e: DataZoneException = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataZoneException(errorDetails.message)
    }
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

/**
 * The builder is filled in place, and the caller builds it afterwards.
 */
internal fun deserializeAddPolicyGrantOperationBody(builder: AddPolicyGrantResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val GRANTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("grantId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GRANTID_DESCRIPTOR)
    }

    // findNextFieldIndex yields the index of the next known key, or null at the object's end. Any
    // other key's value is consumed by skipValue so the loop advances; {"grantId":"g1","x":5} sets
    // grantId to "g1" and skips x.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                GRANTID_DESCRIPTOR.index -> builder.grantId = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
