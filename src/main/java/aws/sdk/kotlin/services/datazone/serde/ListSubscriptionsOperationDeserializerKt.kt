/*
 * Handles the list-subscriptions reply. throwListSubscriptionsError maps a restJson1 error code to
 * a typed DataZoneException and always throws. deserializeListSubscriptionsOperationBody fills a
 * ListSubscriptionsResponse builder with subscription summaries and a paging token. Both functions
 * are called from the operation deserializer depending on the HTTP status.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.ListSubscriptionsResponse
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
 * Never returns. Each path ends in a throw.
 */
internal fun throwListSubscriptionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // wrappedCall carries the payload again, so the typed deserializers can read the error body
    // that has already been consumed.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // An unparseable error reply throws a generic DataZoneException. It wraps the parse failure
    // and has response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Unrecognised codes fall back to a DataZoneException with only the server message. The six
    // listed codes each go to their own deserializer, and the result is cast to DataZoneException.
    val e = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        else -> DataZoneException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, so the typed and generic errors expose
    // the same response details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Reads "items" and "nextToken" from a JSON object into the builder. Keys that are not present
 * leave the builder's fields as they were.
 */
internal fun deserializeListSubscriptionsOperationBody(builder: ListSubscriptionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("items"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ITEMS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ITEMS_DESCRIPTOR.index ->   {
                    // The list is rebuilt and assigned as a whole, so a second "items" key
                    // overwrites the first.
                    builder.items = buildList {
                            deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                                while (hasNextElement()) {
                                    
                                    // A null array element fails the whole response with
                                    // DeserializationException instead of being skipped.
                                    if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'items'.")
        // Each element is read as one subscription summary object by the shared deserializer.
        val v = aws.sdk.kotlin.services.datazone.serde.deserializeSubscriptionSummaryDocument(deserializer)
        add(v)
                                }
                            }
                    }
                } 
                // nextToken is kept as a raw string for the caller's next page request.
                NEXTTOKEN_DESCRIPTOR.index ->   {
                    builder.nextToken = deserializeString()
                } 
                // The loop stops when no fields remain. Unknown keys are consumed by skipValue so
                // that parsing stays aligned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
