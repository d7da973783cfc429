/*
 * Turns a ListDomains HTTP response into either a thrown exception or a filled response builder.
 * The error path reads the restJson1 error body for an error code and picks the matching typed
 * exception deserializer, or falls back to a generic DataZoneException. It attaches error metadata
 * and throws. The body path walks a JSON object field by field: "items" becomes a list of
 * DomainSummary, "nextToken" becomes a string, and other keys are skipped.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.DomainSummary
import aws.sdk.kotlin.services.datazone.model.ListDomainsResponse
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
 * Declared to return Nothing, so every path ends in a throw and callers can use it as a terminal
 * branch after a failed status check.
 */
internal fun throwListDomainsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Pairs the response with the payload bytes already read, so each exception deserializer below
    // gets a call whose body it can read.
    val payloadResponse = call.response.withPayload(payload)
    val payloadCall = call.copy(response = payloadResponse)
    val errorDetails = try {
        // Error details come from both the headers and the payload; if they cannot be parsed, no
        // code is known to pick a typed exception.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // On a parse failure the original exception becomes the cause, and the metadata is set
        // with null details because none were parsed.
        DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, payloadCall.response, null)
        }.let { throw it }
    }
    // The code is matched exactly against the eight names this operation can return; any other
    // code falls to the else branch, where only the parsed message is kept.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, payloadCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, payloadCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, payloadCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, payloadCall, payload)
        else -> DataZoneException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, typed or generic, before it is
    // thrown.
    setAseErrorMetadata(ex, payloadResponse, errorDetails)
    throw ex
}

/**
 * Fills the builder from a success body; it assumes the payload is a JSON object.
 */
internal fun deserializeListDomainsOperationBody(builder: ListDomainsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on each call, and the when below matches on the indices they get
    // once they are registered in OBJ_DESCRIPTOR.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("items"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ITEMS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the object; unknown keys reach
        // skipValue, so extra fields do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ITEMS_DESCRIPTOR.index -> builder.items =
                    deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                        val col0 = mutableListOf<DomainSummary>()
                        while (hasNextElement()) {
                            // null elements are not allowed in the list
                            val el0 = if (nextHasValue()) { deserializeDomainSummaryDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'items'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index means no fields remain, so the labelled break leaves the outer loop
                // rather than only the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
