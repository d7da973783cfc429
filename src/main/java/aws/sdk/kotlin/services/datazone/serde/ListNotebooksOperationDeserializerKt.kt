/*
 * Decodes the response of the notebook listing call into either a thrown service exception or a
 * filled response builder. throwListNotebooksError runs on error statuses: it parses the restJson1
 * error code, hands the call to a per-code deserializer or falls back to a generic
 * DataZoneException, attaches error metadata and throws. deserializeListNotebooksOperationBody
 * runs on success: it walks the JSON object key by key, setting items and nextToken on the
 * caller's builder.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.ListNotebooksResponse
import aws.sdk.kotlin.services.datazone.model.NotebookSummary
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

internal fun throwListNotebooksError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is attached back onto a copied response and call,
    // which the per-code deserializers and the metadata step then receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the body cannot be parsed as a restJson1 error, a generic exception is thrown with the
    // parse failure as cause and with no parsed details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Only these five codes map to typed exceptions; any other code yields a plain
    // DataZoneException holding the parsed message, so the function ends in a throw on every path,
    // matching its Nothing return type.
    val ex: DataZoneException = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        else -> DataZoneException(errorDetails.message)
    }

    // Metadata is taken from the wrapped response and the parsed details, so it is set the same
    // way whichever branch built the exception.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListNotebooksOperationBody(builder: ListNotebooksResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call, and the when branches below match on the indexes
    // the object descriptor gives them.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("items"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ITEMS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the object; unknown keys
        // are skipped, and a repeated key overwrites the earlier value on the builder.
        loop@while (true) {
            when(findNextFieldIndex()) {
                ITEMS_DESCRIPTOR.index -> {
                    // The whole list replaces builder.items; a JSON null element is rejected, so
                    // for example [ {...}, null ] fails on its second element instead of storing a
                    // null.
                    builder.items = deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                        val col0 = mutableListOf<NotebookSummary>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeNotebookSummaryDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'items'.")
                            col0.add(el0)
                        }
                        col0
                    }
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
