/*
 * Converts a ListAccountsInAccountPool HTTP response either into a thrown exception or into fields
 * on a response builder. On the error path, throwListAccountsInAccountPoolError reads the
 * restJson1 error code from the headers and payload. It maps that code to a specific exception
 * deserializer, attaches service error metadata and throws. On the success path,
 * deserializeListAccountsInAccountPoolOperationBody walks the JSON body one key at a time, filling
 * items and nextToken. The two functions share no state and can be called independently.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.ListAccountsInAccountPoolResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwListAccountsInAccountPoolError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response is rebuilt around the bytes already read, so the exception deserializers and
    // the metadata step can read the body again after the error parser has consumed it.
    val serviceResponse: HttpResponse = call.response.withPayload(payload)
    // A copy of the call carries the rebuilt response, so every branch below sees the same
    // readable payload.
    val serviceCall = call.copy(response = serviceResponse)

    // If the error envelope cannot be parsed, a generic DataZoneException wraps the cause and is
    // thrown at once, with null details because no code or message is known.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, serviceCall.response, null)
        throw e
    }

    // The parsed code selects the exception type; for example "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer, while any unlisted code, such as "ConflictException",
    // becomes a plain DataZoneException with only the message.
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, serviceCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, serviceCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, serviceCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, serviceCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, serviceCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, serviceCall, payload)

        else -> DataZoneException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was built before it is thrown, so callers of
    // this Nothing-returning function always leave by exception.
    setAseErrorMetadata(ex, serviceResponse, errorDetails)
    throw ex
}

/**
 * Deserialize the JSON body of a ListAccountsInAccountPool response into [builder].
 * @param builder the response builder to populate
 * @param payload the contents of the HTTP response body
 */
@kotlin.Suppress("UNCHECKED_CAST")
internal fun deserializeListAccountsInAccountPoolOperationBody(
    builder: ListAccountsInAccountPoolResponse.Builder,
    payload: ByteArray,
) {
    val deserializer: Deserializer = JsonDeserializer(payload)

    // Each descriptor binds a JSON key to a field index, and OBJ_DESCRIPTOR registers both keys so
    // that findNextFieldIndex can report which one is next.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("items"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ITEMS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object; unknown
        // keys reach skipValue and are ignored rather than failing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ITEMS_DESCRIPTOR.index -> {
                    // A new list replaces any earlier items value; a JSON null element throws, so
                    // [{...}, null] fails on its second element.
                    builder.items = buildList {
                        deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                val col0 = if (nextHasValue()) {
                                    deserializeAccountInfoDocument(deserializer)
                                } else {
                                    throw DeserializationException("Invalid server response, missing required field from 'items'.")
                                }
                                add(col0)
                            }
                        }
                    }
                }
                // nextToken is copied as-is; if the key is absent, the builder field is left
                // untouched.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
