/*
 * Decodes ListProjectProfiles responses in two halves. The error path turns a restJson1 error into
 * a thrown DataZoneException subtype chosen by error code. The body path reads the items list and
 * nextToken into the response builder. Both start from payload bytes the caller has already read,
 * and the body function is reached only after its caller has checked for a successful status.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.ListProjectProfilesResponse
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

internal fun throwListProjectProfilesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The call is copied around a response rebuilt from the payload bytes, because the original
    // body has been consumed. The copy is what each code-specific deserializer gets.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, the thrown exception wraps that failure and
        // carries response metadata without error details.
        val e = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Only five codes are matched here. Any other code, ResourceNotFoundException included,
    // becomes a plain DataZoneException with the server's message.
    val e = when (errorDetails.code) {
            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)

            "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)

            "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)

            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)

            "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)

            else -> DataZoneException(errorDetails.message)
        } as DataZoneException

    // Metadata is attached after the specific exception is built, so it applies to whichever type
    // was chosen.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListProjectProfilesOperationBody(builder: ListProjectProfilesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("items"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ITEMS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex gives null once the object ends, which ends the loop. Keys other
            // than items and nextToken are skipped.
            when (findNextFieldIndex()) {
                ITEMS_DESCRIPTOR.index -> builder.items = buildList {
                            deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                                while (hasNextElement()) {
                                    // Any null element in items aborts parsing with a
                                    // DeserializationException instead of dropping the entry.
                                    val el0 = if (nextHasValue()) {
                                        deserializeProjectProfileSummaryDocument(deserializer)
                                    } else {
                                        throw DeserializationException("Invalid server response, missing required field from 'items'.")
                                    }
                                    add(el0)
                                }
                            }
                        }
                // When nextToken is absent from the JSON, the builder field stays untouched.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
