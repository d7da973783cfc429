/*
 * Holds the two parsing paths behind the operation deserializer. One turns an error reply into a
 * thrown exception, and the other reads a successful JSON body into the response builder. The
 * error path first reads only the error code and message, then picks a per-code exception
 * deserializer that reads the same payload again. The success path walks the top-level JSON object
 * once, filling the attributes and errors lists and ignoring other keys.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AttributeError
import aws.sdk.kotlin.services.datazone.model.BatchPutAttributeOutput
import aws.sdk.kotlin.services.datazone.model.BatchPutAttributesMetadataResponse
import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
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

/**
 * Declared to return Nothing, so every path ends in a throw; the caller relies on this to stop
 * after a non-success status.
 */
internal fun throwBatchPutAttributesMetadataError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // peek at the error code so we can determine how to dispatch
    val wrappedResponse = call.response.withPayload(payload)
    // The copy carries the already-read payload so the per-code deserializers below can read the
    // body again.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed as a restJson1 error, a generic service exception wraps the
        // cause and gets metadata with no error details.
        throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes are matched as exact strings. Any other code, including a null one, falls to a generic
    // exception built from the parsed message.
    val ex = when (val code = errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else ->
            DataZoneException(errorDetails.message)
    }
    // Metadata is attached from the wrapped response and the parsed details before throwing, for
    // known and unknown codes alike.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeBatchPutAttributesMetadataOperationBody(builder: BatchPutAttributesMetadataResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attributes"))
    val ERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("errors"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(ATTRIBUTES_DESCRIPTOR)
                field(ERRORS_DESCRIPTOR)
            }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys in body order until findNextFieldIndex returns null. A key repeated in the
        // body overwrites the earlier list, and any other key is skipped. So for
        // {"attributes":[{...}],"errors":[],"x":1} the builder gets a one-item list, an empty
        // list, and nothing for x.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes =
                    deserializer.deserializeList(ATTRIBUTES_DESCRIPTOR) {
                        val col0 = mutableListOf<BatchPutAttributeOutput>()
                        while (hasNextElement()) {
                            // A JSON null element is rejected rather than stored, so the list
                            // never holds nulls.
                            val el0 = if (nextHasValue()) { deserializeBatchPutAttributeOutputDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'attributes'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                ERRORS_DESCRIPTOR.index -> builder.errors =
                    deserializer.deserializeList(ERRORS_DESCRIPTOR) {
                        val col0 = mutableListOf<AttributeError>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeAttributeErrorDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'errors'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
