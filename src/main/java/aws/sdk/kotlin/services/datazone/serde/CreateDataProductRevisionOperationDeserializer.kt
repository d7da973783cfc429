/*
 * Turns the HTTP response of a CreateDataProductRevision call into either a
 * CreateDataProductRevisionResponse or a thrown DataZoneException. The deserializer class checks
 * the status first. Non-success responses go to throwCreateDataProductRevisionError, which reads
 * the error code and hands off to a per-error deserializer. Success payloads go to
 * deserializeCreateDataProductRevisionOperationBody, which copies JSON fields into the builder. No
 * state is shared between calls: each call creates its own builder and JSON deserializer.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateDataProductRevisionResponse
import aws.sdk.kotlin.services.datazone.model.DataProductItem
import aws.sdk.kotlin.services.datazone.model.DataProductStatus
import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.FormOutput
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
 * Holds no fields, so one instance can serve any number of responses; all work happens inside
 * deserialize.
 */
class CreateDataProductRevisionOperationDeserializer : HttpDeserializer.NonStreaming<CreateDataProductRevisionResponse>  {
        
        /**
         * The error check comes before any body parsing, so a failed call never reaches the
         * builder; correctErrors runs after the fields are filled and before build.
         */
        override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDataProductRevisionResponse {
            val response = call.response
            // The throw helper returns Nothing, so on a non-success status control never continues
            // past this line.
            if (!response.status.isSuccess()) throwCreateDataProductRevisionError(context, call, payload)
            val builder = CreateDataProductRevisionResponse.Builder()
            // With a null payload no field is set, and the builder goes on to correctErrors and
            // build with its initial values.
            if (payload != null) { deserializeCreateDataProductRevisionOperationBody(builder, payload) }
            builder.correctErrors()
            return builder.build()
        }
    }

internal fun throwCreateDataProductRevisionError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload has already been read into bytes, so it is reattached to the response; the
    // per-error deserializers and the metadata step receive this wrapped copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // Both the headers and the body are given to the restJson1 error parser; the error type
        // name is taken from the code it returns.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Any parse failure is rethrown as a generic DataZoneException with the original exception
        // as cause; error metadata is still set, but with null details.
        throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    val errorTypeName = errorDetails.code

    // Known error codes select a dedicated deserializer, whose result is cast to
    // DataZoneException; any other code, including an unexpected one, yields a plain
    // DataZoneException carrying only the parsed message.
    val err = when (errorTypeName) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        else -> DataZoneException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, so the dedicated and the fallback
    // paths both carry the same response details.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

/**
 * Fills the builder from a JSON object body; fields that are absent leave their builder properties
 * untouched, and repeated keys overwrite earlier values.
 */
internal fun deserializeCreateDataProductRevisionOperationBody(builder: CreateDataProductRevisionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are created on every call; the two timestamp fields are read later as epoch
    // seconds.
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
    // The when below compares field indices against these descriptors, so each field matched there
    // must also be registered here.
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

    // findNextFieldIndex gives the index of the next recognised key, or null once the object ends;
    // unrecognised keys fall to skipValue so their values are consumed without error.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Epoch seconds means a JSON number such as 1.5 is read as one and a half seconds
                // after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()

                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()

                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()

                FIRSTREVISIONCREATEDAT_DESCRIPTOR.index -> builder.firstRevisionCreatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                FIRSTREVISIONCREATEDBY_DESCRIPTOR.index -> builder.firstRevisionCreatedBy = deserializeString()

                // Elements are collected into a fresh list that replaces builder.formsOutput, so
                // an empty JSON array gives an empty list rather than leaving the property unset.
                FORMSOUTPUT_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<FormOutput>()
                    deserializer.deserializeList(FORMSOUTPUT_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element aborts the whole parse with DeserializationException
                            // instead of being skipped.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'formsOutput'.")
                            // Each element is a nested object read by the shared FormOutput
                            // document reader over the same deserializer.
                            val el0 = deserializeFormOutputDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.formsOutput = col0
                }

                GLOSSARYTERMS_DESCRIPTOR.index -> {
                    val col1 = mutableListOf<kotlin.String>()
                    deserializer.deserializeList(GLOSSARYTERMS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Same null-element rule as formsOutput; here each element is a plain
                            // string.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'glossaryTerms'.")
                            val el0 = deserializeString()
                            col1.add(el0)
                        }
                    }
                    builder.glossaryTerms = col1
                }

                ID_DESCRIPTOR.index -> builder.id = deserializeString()

                ITEMS_DESCRIPTOR.index -> {
                    val col2 = mutableListOf<DataProductItem>()
                    deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'items'.")
                            // Items are objects decoded by the DataProductItem document reader; a
                            // null entry fails the parse as in the other lists.
                            val el0 = deserializeDataProductItemDocument(deserializer)
                            col2.add(el0)
                        }
                    }
                    builder.items = col2
                }

                NAME_DESCRIPTOR.index -> builder.name = deserializeString()

                OWNINGPROJECTID_DESCRIPTOR.index -> builder.owningProjectId = deserializeString()

                REVISION_DESCRIPTOR.index -> builder.revision = deserializeString()

                // The raw string is converted through DataProductStatus.fromValue before it is
                // stored on the builder.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { DataProductStatus.fromValue(it) }

                // Null from findNextFieldIndex marks the closing brace, so the labelled break
                // leaves the loop and deserializeStruct finishes.
                null -> break@loop // end of object
                else -> skipValue()
            }
        }
    }
}
