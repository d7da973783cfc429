/*
 * Turns the HTTP response of the CreateDataProduct call into a CreateDataProductResponse, or
 * throws. The class checks the status first. A failed status goes to throwCreateDataProductError,
 * which reads the restJson1 error code and hands the call to the matching exception deserializer.
 * A success goes to deserializeCreateDataProductOperationBody, which fills a response builder one
 * JSON field at a time. Only after that does the class run correctErrors and build, so the parsed
 * values are in place before either step.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateDataProductResponse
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
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Holds no state and makes a fresh builder on each call, so one instance can decode any number of
 * responses.
 */
class CreateDataProductOperationDeserializer : HttpDeserializer.NonStreaming<CreateDataProductResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDataProductResponse {
        // The error path returns Nothing, so for a non-success status control never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) throwCreateDataProductError(context, call, payload)
        val builder = CreateDataProductResponse.Builder()
        // A null payload skips parsing entirely, and every field stays at its builder default.
        if (payload != null) deserializeCreateDataProductOperationBody(builder, payload)
        // Runs after parsing so that it works on the values read from the body, not on an empty
        // builder.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always ends by throwing: either the exception matching the response's error code or a generic
 * DataZoneException, with AWS error metadata attached in both cases.
 */
internal fun throwCreateDataProductError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The buffered payload is put back on a copy of the call, so each exception deserializer and
    // the metadata step read the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Takes the error code and message from the headers and the body. If that fails, the cause
        // is wrapped in a DataZoneException, given metadata with null error details, and thrown at
        // once.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val cause = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(cause, wrappedCall.response, null)
        throw cause
    }

    // The code is matched by exact string. An unlisted code such as "SomeNewException" falls to
    // else and becomes a plain DataZoneException that carries the parsed message.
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
    // Runs for both known and unknown codes, so every exception thrown here carries the response
    // metadata.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the top-level JSON object into the builder. The descriptors are rebuilt on every call, and
 * each key is matched to a builder property through the index of its descriptor.
 */
internal fun deserializeCreateDataProductOperationBody(builder: CreateDataProductResponse.Builder, payload: ByteArray) {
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
    // findNextFieldIndex can only return the index of a field registered here, so a new response
    // key needs both a descriptor and a field entry.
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
            when (findNextFieldIndex()) {
                // Timestamps are read as epoch-seconds numbers, not date strings.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                FIRSTREVISIONCREATEDAT_DESCRIPTOR.index -> builder.firstRevisionCreatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                FIRSTREVISIONCREATEDBY_DESCRIPTOR.index -> builder.firstRevisionCreatedBy = deserializeString()
                // An empty array gives an empty list. A null element, as in [null], throws instead
                // of being dropped.
                FORMSOUTPUT_DESCRIPTOR.index -> builder.formsOutput =
                    deserializer.deserializeList(FORMSOUTPUT_DESCRIPTOR) {
                        val col0 = mutableListOf<FormOutput>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'formsOutput'.")
                            }
                            // The nested object is read through the same deserializer, so it moves
                            // the shared cursor past that element.
                            val el0 = deserializeFormOutputDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // Uses the same null-element rule as formsOutput; the elements are plain strings.
                GLOSSARYTERMS_DESCRIPTOR.index -> builder.glossaryTerms =
                    deserializer.deserializeList(GLOSSARYTERMS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'glossaryTerms'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // Uses the same null-element rule; each element is a nested object read through
                // the shared deserializer.
                ITEMS_DESCRIPTOR.index -> builder.items =
                    deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                        val col0 = mutableListOf<DataProductItem>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'items'.")
                            }
                            val el0 = deserializeDataProductItemDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OWNINGPROJECTID_DESCRIPTOR.index -> builder.owningProjectId = deserializeString()
                REVISION_DESCRIPTOR.index -> builder.revision = deserializeString()
                // The value is read as a string and then mapped through
                // DataProductStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = DataProductStatus.fromValue(deserializeString())
                // A null index means the object has no more keys, which ends the loop.
                null -> break@loop // no more fields
                else -> skipValue()
            }
        }
    }
}
