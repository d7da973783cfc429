/*
 * Handles the ListEntityOwners response in two parts. The error thrower parses the restJson1 error
 * body for a code and maps five known codes to their exception deserializers; any other code
 * becomes a generic DataZoneException carrying the parsed message. The body reader fills the
 * builder from a JSON object: "nextToken" as a string, "owners" as a list of
 * OwnerPropertiesOutput, and any other key skipped.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.ListEntityOwnersResponse
import aws.sdk.kotlin.services.datazone.model.OwnerPropertiesOutput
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
 * Returns Nothing; every path ends in a throw, including a failure to parse the error body itself.
 */
internal fun throwListEntityOwnersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload-carrying call built here is what each typed exception deserializer reads its
    // fields from.
    val payloadResponse = call.response.withPayload(payload)
    val payloadCall = call.copy(response = payloadResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Wraps the parse failure as the cause; metadata is attached with null details because
        // none could be read.
        DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, payloadCall.response, null)
        }.let { throw it }
    }
    // Only these five codes give typed exceptions for this operation; a code valid for other
    // operations, such as ConflictException, still ends in the generic else branch.
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, payloadCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, payloadCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, payloadCall, payload)
        else -> DataZoneException(errorDetails.message)
    }
    // Status and parsed details are attached to the exception before it leaves this function.
    setAseErrorMetadata(ex, payloadResponse, errorDetails)
    throw ex
}

/**
 * Expects a JSON object payload; callers skip this when the payload is null.
 */
internal fun deserializeListEntityOwnersOperationBody(builder: ListEntityOwnersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The when below compares against the indices these descriptors get once registered in
    // OBJ_DESCRIPTOR, so both must be registered there.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OWNERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("owners"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(OWNERS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                OWNERS_DESCRIPTOR.index -> builder.owners =
                    deserializer.deserializeList(OWNERS_DESCRIPTOR) {
                        val col0 = mutableListOf<OwnerPropertiesOutput>()
                        // Reads elements until the array ends; an explicit null element throws a
                        // DeserializationException instead of being dropped, so [{...},null] fails
                        // the whole response.
                        while (hasNextElement()) {
                            // null elements are not allowed in the list
                            val el0 = if (nextHasValue()) { deserializeOwnerPropertiesOutputDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'owners'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // Null means the object has no more fields, so the labelled break ends the outer
                // while.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
