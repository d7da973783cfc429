/*
 * Handles both outcomes of a PostTimeSeriesDataPoints reply. throwPostTimeSeriesDataPointsError
 * maps a restJson1 error code to a modeled DataZone exception and throws it with metadata
 * attached. deserializePostTimeSeriesDataPointsOperationBody reads a success body into a response
 * builder. It walks one JSON object and copies two strings, an entity type enum and a list of
 * forms, where deserializeTimeSeriesDataPointFormOutputDocument parses each form.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.PostTimeSeriesDataPointsResponse
import aws.sdk.kotlin.services.datazone.model.TimeSeriesDataPointFormOutput
import aws.sdk.kotlin.services.datazone.model.TimeSeriesEntityType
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

internal fun throwPostTimeSeriesDataPointsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt with the payload bytes, and wrappedCall passes it to the exception
    // deserializers and to the parse-failure metadata.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // An unparseable error body becomes a generic DataZoneException with the parse error as its
    // cause.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also { it.setAseErrorMetadata(wrappedCall.response) }
    }

    // Unmatched or null codes fall back to DataZoneException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataZoneException(errorDetails.message)
    }

    // Response and error-detail metadata are attached for every branch before the throw.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

internal fun deserializePostTimeSeriesDataPointsOperationBody(builder: PostTimeSeriesDataPointsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val ENTITYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entityId"))
    val ENTITYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("entityType"))
    val FORMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("forms"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINID_DESCRIPTOR)
        field(ENTITYID_DESCRIPTOR)
        field(ENTITYTYPE_DESCRIPTOR)
        field(FORMS_DESCRIPTOR)
    }

    // findNextFieldIndex returns null at the object's end, which ends the loop; keys not listed in
    // OBJ_DESCRIPTOR are passed over with skipValue.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when(findNextFieldIndex()) {
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                
                ENTITYID_DESCRIPTOR.index -> builder.entityId = deserializeString()
                
                // The enum value is built from the raw string through
                // TimeSeriesEntityType.fromValue.
                ENTITYTYPE_DESCRIPTOR.index -> builder.entityType = TimeSeriesEntityType.fromValue(deserializeString())
                
                // The list is read with the same deserializer, and each element becomes one form
                // document in order, so a list of two objects gives two entries.
                FORMS_DESCRIPTOR.index -> builder.forms = deserializer.deserializeList(FORMS_DESCRIPTOR) {
                    val col0 = mutableListOf<TimeSeriesDataPointFormOutput>()
                    while (hasNextElement()) {
                        // A JSON null inside forms is rejected: a list such as [{...}, null]
                        // throws DeserializationException instead of storing or dropping the null
                        // entry.
                        val el0 = if  (nextHasValue())  {
                            deserializeTimeSeriesDataPointFormOutputDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'forms'.")
                        col0.add(el0)
                    }
                    col0
                }

                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return
}
