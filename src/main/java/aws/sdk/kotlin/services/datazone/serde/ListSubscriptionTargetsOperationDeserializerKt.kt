/*
 * Turns the HTTP reply of the list-subscription-targets call into either a
 * ListSubscriptionTargetsResponse or a thrown DataZoneException.
 * ListSubscriptionTargetsOperationDeserializer checks the status first. A non-success reply goes
 * to throwListSubscriptionTargetsError, which reads the restJson1 error code and picks a matching
 * exception deserializer. A success reply fills a fresh builder from the JSON body through
 * deserializeListSubscriptionTargetsOperationBody. Each call creates its own descriptors and
 * JsonDeserializer, so no parsing state is shared between calls.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.ListSubscriptionTargetsResponse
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
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

/**
 * Always ends by throwing, which is why the return type is Nothing and callers need no code after
 * the call.
 */
internal fun throwListSubscriptionTargetsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response carries the already-read payload, and the specific exception
    // deserializers below receive wrappedCall, so they can parse the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body or headers cannot be parsed as a restJson1 error, a generic
    // DataZoneException is thrown with the parse failure as its cause, and it carries response
    // metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Only these six codes get typed exceptions. Any other code, for example "ConflictException",
    // becomes a plain DataZoneException that holds only the parsed message.
    val e = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        else -> DataZoneException(errorDetails.message)
    }
    // Error metadata is attached to the chosen exception in every branch, including the generic
    // fallback, before it is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Reads a top-level JSON object into the builder. Fields that are absent leave the builder's
 * values untouched.
 */
internal fun deserializeListSubscriptionTargetsOperationBody(builder: ListSubscriptionTargetsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built on each call. Their indices are what findNextFieldIndex returns,
    // and the when branches below match on them.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("items"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ITEMS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The items list is built whole and then assigned, so a repeated "items" key
                // replaces the earlier list rather than appending to it.
                ITEMS_DESCRIPTOR.index ->   {
                    builder.items = buildList {
                            deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                                while (hasNextElement()) {
                                    
                                    // A JSON null inside the items array aborts the whole parse
                                    // with a DeserializationException. Null entries are never
                                    // added to the list.
                                    if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'items'.")
        val v = aws.sdk.kotlin.services.datazone.serde.deserializeSubscriptionTargetSummaryDocument(deserializer)
        add(v)
                                }
                            }
                    }
                } 
                // The token from nextToken is stored so the caller can request the next page. If
                // the key is absent, nextToken stays unset.
                NEXTTOKEN_DESCRIPTOR.index ->   {
                    builder.nextToken = deserializeString()
                } 
                // A null index means the object has no more fields and ends the loop. Keys that
                // match no descriptor fall to skipValue and are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Stateless, so one instance can serve any number of calls.
 */
internal class ListSubscriptionTargetsOperationDeserializer : HttpDeserializer.NonStreaming<ListSubscriptionTargetsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSubscriptionTargetsResponse {
        // Status is checked before any body parsing, so an error body is never read as a list
        // response.
        if (!call.response.status.isSuccess()) throwListSubscriptionTargetsError(context, call, payload)

        val builder = ListSubscriptionTargetsResponse.Builder()
        // A null payload skips parsing, and build() then runs on an untouched builder.
        payload?.let { deserializeListSubscriptionTargetsOperationBody(builder, it) }
        return builder.build()
    }
}
