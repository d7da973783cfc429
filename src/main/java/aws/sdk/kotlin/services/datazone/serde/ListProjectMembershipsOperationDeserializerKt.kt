/*
 * Turns a ListProjectMemberships HTTP response into Kotlin values. The error path reads the
 * restJson1 error code, hands known codes to the matching exception deserializer and throws the
 * result with service error metadata attached. The body path streams the JSON object into a
 * response builder, filling the members list and the paging token. Both functions work on payload
 * bytes the caller has already read, so neither reads the live response body.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.ListProjectMembershipsResponse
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

/**
 * Never returns: every path ends in a throw, whether or not the error body parses.
 */
internal fun throwListProjectMembershipsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the response is rebuilt around those bytes. The copied
    // call is what the per-code deserializers and the metadata step receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed still surfaces as a DataZoneException. The parse
        // failure is kept as its cause, and response metadata is attached with no error details.
        val e = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Codes not listed here fall to a generic DataZoneException that carries the server's message.
    val e = when (errorDetails.code) {
            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)

            "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)

            "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)

            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)

            "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)

            else -> DataZoneException(errorDetails.message)
        } as DataZoneException

    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListProjectMembershipsOperationBody(builder: ListProjectMembershipsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on each call, and only the members and nextToken keys are
    // recognised.
    val MEMBERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("members"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MEMBERS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index marks the end of the object, and any unrecognised key is skipped, so
            // extra fields from the server do not break parsing.
            when (findNextFieldIndex()) {
                MEMBERS_DESCRIPTOR.index -> builder.members = buildList {
                            deserializer.deserializeList(MEMBERS_DESCRIPTOR) {
                                while (hasNextElement()) {
                                    // A null entry in the array fails the whole response: for
                                    // example, [{...}, null] throws rather than yielding a
                                    // one-item list.
                                    val el0 = if (nextHasValue()) {
                                        deserializeProjectMemberDocument(deserializer)
                                    } else {
                                        throw DeserializationException("Invalid server response, missing required field from 'members'.")
                                    }
                                    add(el0)
                                }
                            }
                        }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
