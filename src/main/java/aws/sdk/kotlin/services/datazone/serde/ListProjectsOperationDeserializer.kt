/*
 * Turns the HTTP response of the ListProjects call into a ListProjectsResponse, or throws. A
 * non-success status goes to throwListProjectsError, which reads the restJson1 error code and
 * throws the matching modeled exception. Otherwise deserializeListProjectsOperationBody reads the
 * JSON body, if any, field by field into the response builder. correctErrors() then runs on the
 * builder before build() on every success path, including when there is no payload.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.ListProjectsResponse
import aws.sdk.kotlin.services.datazone.model.ProjectSummary
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListProjectsOperationDeserializer : HttpDeserializer.NonStreaming<ListProjectsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListProjectsResponse {
        // throwListProjectsError returns Nothing, so the code below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwListProjectsError(context, call, payload)

        val builder = ListProjectsResponse.Builder()
        // A null payload skips body parsing, and the response is then built from an empty builder.
        payload?.let { deserializeListProjectsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

// Maps the restJson1 error code to the matching modeled exception and throws it
private fun throwListProjectsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the response is wrapped with it again and the call is
    // copied. This lets each per-error deserializer read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself cannot be parsed, a generic DataZoneException is thrown with the
    // parse failure as its cause. It carries response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Five known codes map to modeled exceptions. Any other code, including a null one, falls back
    // to a plain DataZoneException holding the server message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataZoneException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, so unmodeled codes carry the error
    // details too.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeListProjectsOperationBody(builder: ListProjectsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call. Their index values come from the order in which
    // they are added to OBJ_DESCRIPTOR, and the when branches below match on those indexes.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("items"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ITEMS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop. Unknown
        // keys go to skipValue, so extra fields in the body do not stop parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ITEMS_DESCRIPTOR.index -> builder.items =
                    deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                        val col0 = mutableListOf<ProjectSummary>()
                        while (hasNextElement()) {
                            // A null element inside items fails the whole response instead of
                            // leaving a gap in the list.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'items'.")
                            }
                            // Each element is read by deserializeProjectSummaryDocument from the
                            // same deserializer, which is positioned at that element.
                            val el0 = deserializeProjectSummaryDocument(deserializer)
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
