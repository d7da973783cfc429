/*
 * Parses the list-environment-profiles response in two cases. For errors,
 * throwListEnvironmentProfilesError reads the restJson1 error code and maps each of five known
 * codes to its own exception deserializer; any other code falls back to a plain DataZoneException
 * carrying the server message. For success, deserializeListEnvironmentProfilesOperationBody walks
 * the JSON object field by field, fills items and nextToken on the builder passed in, and skips
 * every other field.
 */
@file:JvmName("ListEnvironmentProfilesOperationDeserializerKt")

package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.EnvironmentProfileSummary
import aws.sdk.kotlin.services.datazone.model.ListEnvironmentProfilesResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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
 * Declared as Nothing because every path ends in a throw, so callers need no code after the call.
 */
internal fun throwListEnvironmentProfilesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the payload-backed response, so the per-code deserializers and the
    // metadata see the body that was already read.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val err = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // A code of "ThrottlingException" picks the throttling deserializer, for example. An unlisted
    // code such as "ConflictException" yields a DataZoneException holding only the message.
    val exception = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataZoneException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw (exception as Throwable)
}

internal fun deserializeListEnvironmentProfilesOperationBody(builder: ListEnvironmentProfilesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("items"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ITEMS_DESCRIPTOR)
            field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop. Fields
        // not in OBJ_DESCRIPTOR are skipped, so extra fields in the response do not stop parsing.
        loop@while(true) {
            when(findNextFieldIndex()) {
                ITEMS_DESCRIPTOR.index -> builder.items = deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                        val col0 = mutableListOf<EnvironmentProfileSummary>()
                        while(hasNextElement()) {
                            // A JSON null inside the items array is rejected with an exception
                            // instead of being added as an element.
                            val el0 = if (nextHasValue()) { deserializeEnvironmentProfileSummaryDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'items'.") } 
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
