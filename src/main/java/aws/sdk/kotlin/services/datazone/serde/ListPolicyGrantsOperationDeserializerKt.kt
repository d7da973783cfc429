/*
 * Handles both outcomes of a policy-grants listing call. throwListPolicyGrantsError reads the
 * restJson1 error code and message, then picks a typed DataZoneException by code.
 * deserializeListPolicyGrantsOperationBody reads the top-level JSON object of a successful
 * response field by field into the builder.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.ListPolicyGrantsResponse
import aws.sdk.kotlin.services.datazone.model.PolicyGrantMember
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwListPolicyGrantsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // The response is rewrapped with the already-read payload so the per-code deserializers below
    // can read the body again through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself cannot be parsed, a generic DataZoneException wrapping the cause is
    // thrown. It carries metadata from the response but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Each of the five listed codes maps to its own exception type. Any other code yields a plain
    // DataZoneException carrying only the parsed message.
    val parsedException: DataZoneException = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else  -> DataZoneException(errorDetails.message)
    }
    val e = parsedException
    // Response metadata and the parsed error details are attached to whichever exception was
    // chosen before it is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListPolicyGrantsOperationBody(builder: ListPolicyGrantsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val GRANTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("grantList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GRANTLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // A null index marks the end of the object and stops the loop. Fields other than
            // grantList and nextToken are skipped, so extra response fields do not fail parsing.
            when (findNextFieldIndex()) {
                GRANTLIST_DESCRIPTOR.index -> builder.grantList =
                    deserializer.deserializeList(GRANTLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<PolicyGrantMember>()
                        while (hasNextElement()) {
                            // A null entry in the list is rejected as an invalid response instead
                            // of being stored.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'grantList'.")
                            }
                            val el0 = deserializePolicyGrantMemberDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
