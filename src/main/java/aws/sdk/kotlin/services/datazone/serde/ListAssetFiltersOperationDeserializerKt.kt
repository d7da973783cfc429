/*
 * Handles both outcomes of a ListAssetFilters call. throwListAssetFiltersError reads the restJson1
 * error code, picks the matching exception deserializer, attaches error metadata and throws.
 * deserializeListAssetFiltersOperationBody reads the JSON body key by key into the builder,
 * filling items with asset filter summaries and copying nextToken. Neither function holds state
 * between calls.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.ListAssetFiltersResponse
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

internal fun throwListAssetFiltersError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload already read is reattached to the response, so the exception deserializers and
    // the metadata setter can read the body again.
    val serviceResponse: HttpResponse = call.response.withPayload(payload)
    // The copied call carries the rebuilt response, while the original call is left unchanged.
    val serviceCall = call.copy(response = serviceResponse)

    // A parse failure here is rethrown as a generic DataZoneException carrying the cause and null
    // details, because neither code nor message is available.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, serviceCall.response, null)
        throw e
    }

    // A code such as "ValidationException" picks ValidationExceptionDeserializer; any code not
    // listed falls through to a DataZoneException built only from the message.
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, serviceCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, serviceCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, serviceCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, serviceCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, serviceCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, serviceCall, payload)
        
        else -> DataZoneException(errorDetails.message)
    }

    // Metadata from the rebuilt response and the parsed details is set on the chosen exception,
    // whichever branch produced it, before the throw.
    setAseErrorMetadata(ex, serviceResponse, errorDetails)
    throw ex
}

/**
 * Deserialize the JSON body of a ListAssetFilters response into [builder].
 * @param builder the response builder to populate
 * @param payload the contents of the HTTP response body
 */
@kotlin.Suppress("UNCHECKED_CAST")
internal fun deserializeListAssetFiltersOperationBody(
    builder: ListAssetFiltersResponse.Builder,
    payload: ByteArray,
) {
    val deserializer: Deserializer = JsonDeserializer(payload)

    // The descriptors tie the keys "items" and "nextToken" to indices, and OBJ_DESCRIPTOR must
    // register both for findNextFieldIndex to recognise them.
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("items"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ITEMS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Iteration stops only when findNextFieldIndex returns null; any unrecognised key is
        // skipped, so extra fields in the body do nothing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ITEMS_DESCRIPTOR.index -> {
                    // Each items key replaces the list with a fresh one; a null entry throws
                    // DeserializationException, so a partial list is never stored.
                    builder.items = buildList {
                        deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                val col0 = if (nextHasValue()) {
                                    deserializeAssetFilterSummaryDocument(deserializer)
                                } else {
                                    throw DeserializationException("Invalid server response, missing required field from 'items'.")
                                }
                                add(col0)
                            }
                        }
                    }
                }
                // nextToken stays unset when the key is absent, which leaves the builder field as
                // it was.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
