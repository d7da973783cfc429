/*
 * Handles the response of GetDataProduct. The deserializer class checks the HTTP status, hands
 * failures to throwGetDataProductError, and otherwise passes the body to
 * deserializeGetDataProductOperationBody before building the result. The error function parses the
 * restJson1 error code and throws the matching exception with response metadata attached. The body
 * function walks the JSON object field by field, reading scalar fields directly and collecting
 * three list fields element by element, where a null element stops parsing.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataProductStatus
import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.GetDataProductResponse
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Entry point for a GetDataProduct call; the returned response has fields set only for keys
 * present in the body.
 */
internal class GetDataProductOperationDeserializer : HttpDeserializer.NonStreaming<GetDataProductResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDataProductResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // Because the error function returns Nothing, execution stops here for any non-success
            // status.
            throwGetDataProductError(context, call, payload)
        }

        val builder = GetDataProductResponse.Builder()

        // With no payload, parsing is skipped and the builder keeps its defaults.
        if (payload != null) {
            deserializeGetDataProductOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetDataProductError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wrapping the response with the payload and copying the call gives each per-code deserializer
    // a call whose response carries the body already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Each known code maps to its own exception deserializer, whose result is cast to
    // DataZoneException; an unknown code yields a plain DataZoneException with the parsed message.
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        else -> DataZoneException(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed details is set on the chosen exception
    // just before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetDataProductOperationBody(builder: GetDataProductResponse.Builder, payload: ByteArray) {
    // All descriptors are local, so they are rebuilt on every call; each JSON key is matched by
    // its JsonSerialName.
    val deserializer = JsonDeserializer(payload)
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val FIRSTREVISIONCREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("firstRevisionCreatedAt"))
    val FIRSTREVISIONCREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("firstRevisionCreatedBy"))
    val FORMSOUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("formsOutput"))
    val GLOSSARYTERMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("glossaryTerms"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("items"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OWNINGPROJECTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("owningProjectId"))
    val REVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("revision"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DOMAINID_DESCRIPTOR)
        field(FIRSTREVISIONCREATEDAT_DESCRIPTOR)
        field(FIRSTREVISIONCREATEDBY_DESCRIPTOR)
        field(FORMSOUTPUT_DESCRIPTOR)
        field(GLOSSARYTERMS_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(ITEMS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OWNINGPROJECTID_DESCRIPTOR)
        field(REVISION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Unknown keys fall to skipValue, so extra server fields are tolerated; null from
            // findNextFieldIndex marks the end of the object and exits the loop.
            when (findNextFieldIndex()) {
                // Both timestamps are epoch seconds: a value of 1700000000 becomes an Instant that
                // many seconds after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                FIRSTREVISIONCREATEDAT_DESCRIPTOR.index -> builder.firstRevisionCreatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                FIRSTREVISIONCREATEDBY_DESCRIPTOR.index -> builder.firstRevisionCreatedBy = deserializeString()
                FORMSOUTPUT_DESCRIPTOR.index -> {
                    // buildList collects the elements and assigns the finished list all at once.
                    // An empty JSON array yields an empty list, and a repeated key replaces any
                    // earlier list.
                    builder.formsOutput = buildList {
                        deserializer.deserializeList(FORMSOUTPUT_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // nextHasValue is false for a JSON null element, which is rejected
                                // with DeserializationException instead of being stored.
                                val el0 = if (nextHasValue()) {
                                    // The same deserializer is passed on, so the nested form
                                    // object is read from the current stream position.
                                    deserializeFormOutputDocument(deserializer)
                                } else throw DeserializationException("Invalid server response, missing required field from 'formsOutput'.")
                                add(el0)
                            }
                        }
                    }
                }
                GLOSSARYTERMS_DESCRIPTOR.index -> {
                    // Glossary terms are plain strings, read with the same null-rejecting loop as
                    // formsOutput.
                    builder.glossaryTerms = buildList {
                        deserializer.deserializeList(GLOSSARYTERMS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                val el0 = if (nextHasValue()) {
                                    deserializeString()
                                } else throw DeserializationException("Invalid server response, missing required field from 'glossaryTerms'.")
                                add(el0)
                            }
                        }
                    }
                }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                ITEMS_DESCRIPTOR.index -> {
                    builder.items = buildList {
                        deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                val el0 = if (nextHasValue()) {
                                    // Each item is a nested object read in place from the shared
                                    // deserializer; a null item also throws.
                                    deserializeDataProductItemDocument(deserializer)
                                } else throw DeserializationException("Invalid server response, missing required field from 'items'.")
                                add(el0)
                            }
                        }
                    }
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OWNINGPROJECTID_DESCRIPTOR.index -> builder.owningProjectId = deserializeString()
                REVISION_DESCRIPTOR.index -> builder.revision = deserializeString()
                // The status string is converted with DataProductStatus.fromValue before it is
                // stored.
                STATUS_DESCRIPTOR.index -> builder.status = DataProductStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
