/*
 * Decodes the notification listing call's response, either throwing a service exception or filling
 * a response builder. On error statuses throwListNotificationsError parses the restJson1 error
 * code, maps six known codes to their deserializers or falls back to a generic DataZoneException,
 * attaches error metadata and throws. On success deserializeListNotificationsOperationBody reads
 * the JSON object field by field into nextToken and notifications on the given builder.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.ListNotificationsResponse
import aws.sdk.kotlin.services.datazone.model.NotificationOutput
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

internal fun throwListNotificationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The consumed payload is put back onto a copied response and call so that each downstream
    // deserializer and the metadata step can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body that does not parse as a restJson1 error becomes a generic exception whose cause is
    // the parse failure and whose metadata has no parsed details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Unlike the notebook listing, ResourceNotFoundException is also mapped; any code outside
    // these six, including a missing one, gives a plain DataZoneException with the parsed message.
    val ex: DataZoneException = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        else -> DataZoneException(errorDetails.message)
    }

    // Attaches metadata built from the wrapped response and the parsed error details before the
    // throw, the same for typed and fallback exceptions.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListNotificationsOperationBody(builder: ListNotificationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are created per call, and the loop below dispatches on the indexes the object
    // descriptor assigns to them.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val NOTIFICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("notifications"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(NOTIFICATIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null; keys not described here are skipped
        // with skipValue, and a duplicated key leaves only its last value on the builder.
        loop@while (true) {
            when(findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                NOTIFICATIONS_DESCRIPTOR.index -> {
                    // builder.notifications is replaced by a new list; a null entry raises
                    // DeserializationException, so one null among several notifications fails the
                    // whole response.
                    builder.notifications = deserializer.deserializeList(NOTIFICATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<NotificationOutput>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeNotificationOutputDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'notifications'.")
                            col0.add(el0)
                        }
                        col0
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
