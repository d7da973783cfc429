/*
 * Turns a GetLineageNode HTTP response into either a thrown exception or members on a response
 * builder. The error function parses the restJson1 error envelope, picks the exception
 * deserializer for the code and throws it with metadata attached. The body function walks one JSON
 * object into a caller-owned builder. Strings are read directly and the three timestamps as epoch
 * seconds. The two node lists are built by deserializeLineageNodeReferenceDocument and the form
 * list by deserializeFormOutputDocument. All nested readers share one JsonDeserializer, so each
 * must consume exactly its own value.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.FormOutput
import aws.sdk.kotlin.services.datazone.model.GetLineageNodeResponse
import aws.sdk.kotlin.services.datazone.model.LineageNodeReference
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

// Maps the restJson1 error code to the matching modeled exception and throws it
internal fun throwGetLineageNodeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The byte payload is attached to a copy of the call, so that both the metadata and the
    // per-code deserializer can see the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Any exception while reading the envelope is replaced by a DataZoneException that keeps
        // it as the cause and gets metadata without error details.
        throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Six codes have modeled exceptions. Any other code value gives a generic DataZoneException
    // with the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataZoneException(errorDetails.message)
    }

    // Set on the constructed exception, not inside each branch, so the fallback case carries the
    // same response and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Members are assigned as their keys appear, and a repeated key overwrites the earlier value.
 * Absent keys leave the builder member untouched.
 */
internal fun deserializeGetLineageNodeOperationBody(builder: GetLineageNodeResponse.Builder, payload: ByteArray) {
    // The deserializer reads from the start of payload, which must hold the response's top-level
    // JSON object.
    val deserializer = JsonDeserializer(payload)
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val DOWNSTREAMNODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("downstreamNodes"))
    val EVENTTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("eventTimestamp"))
    val FORMSOUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("formsOutput"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SOURCEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceIdentifier"))
    val TYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("typeName"))
    val TYPEREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("typeRevision"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val UPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedBy"))
    val UPSTREAMNODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("upstreamNodes"))
    // Fifteen fields are registered. A JSON key outside this set reaches the else branch and its
    // whole value is skipped, nested content included.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DOMAINID_DESCRIPTOR)
        field(DOWNSTREAMNODES_DESCRIPTOR)
        field(EVENTTIMESTAMP_DESCRIPTOR)
        field(FORMSOUTPUT_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SOURCEIDENTIFIER_DESCRIPTOR)
        field(TYPENAME_DESCRIPTOR)
        field(TYPEREVISION_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(UPDATEDBY_DESCRIPTOR)
        field(UPSTREAMNODES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // createdAt, eventTimestamp and updatedAt all use EPOCH_SECONDS, so each is read
                // as a count of seconds rather than a date-time string.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                DOWNSTREAMNODES_DESCRIPTOR.index -> builder.downstreamNodes =
                    deserializer.deserializeList(DOWNSTREAMNODES_DESCRIPTOR) {
                        // Each of the three list branches declares its own col0 inside its own
                        // lambda, so the lists never share state.
                        val col0 = mutableListOf<LineageNodeReference>()
                        while (hasNextElement()) {
                            // A null element aborts the whole response: [{...}, null] throws here
                            // instead of dropping the entry.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'downstreamNodes'.")
                            }
                            // Each element is one JSON object read by the shared deserializer,
                            // which leaves the cursor at the next element or at the array's end
                            // for hasNextElement.
                            val el0 = deserializeLineageNodeReferenceDocument(deserializer)
                            col0.add(el0)
                        }
                        // An empty array assigns an empty list. A missing key is different: it
                        // leaves downstreamNodes unset.
                        col0
                    }
                EVENTTIMESTAMP_DESCRIPTOR.index -> builder.eventTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // formsOutput uses the same element loop but builds FormOutput values, and it
                // rejects null elements the same way.
                FORMSOUTPUT_DESCRIPTOR.index -> builder.formsOutput =
                    deserializer.deserializeList(FORMSOUTPUT_DESCRIPTOR) {
                        val col0 = mutableListOf<FormOutput>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'formsOutput'.")
                            }
                            val el0 = deserializeFormOutputDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SOURCEIDENTIFIER_DESCRIPTOR.index -> builder.sourceIdentifier = deserializeString()
                TYPENAME_DESCRIPTOR.index -> builder.typeName = deserializeString()
                TYPEREVISION_DESCRIPTOR.index -> builder.typeRevision = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                UPDATEDBY_DESCRIPTOR.index -> builder.updatedBy = deserializeString()
                // upstreamNodes repeats the downstreamNodes loop with its own error message, so a
                // null element names the list that held it.
                UPSTREAMNODES_DESCRIPTOR.index -> builder.upstreamNodes =
                    deserializer.deserializeList(UPSTREAMNODES_DESCRIPTOR) {
                        val col0 = mutableListOf<LineageNodeReference>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'upstreamNodes'.")
                            }
                            val el0 = deserializeLineageNodeReferenceDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // null is returned once the object's closing brace is reached, and it is the only
                // exit from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
