/*
 * Turns the HTTP reply of the CreateFormType call into a CreateFormTypeResponse, or throws a
 * service exception. deserialize checks the status first. A non-success status goes to
 * throwCreateFormTypeError, which never returns. For a success reply,
 * deserializeCreateFormTypeOperationBody reads the body, if there is one, into a builder that is
 * then built. On the error path, the error code is parsed from the headers and payload, known
 * codes are mapped to their own exception deserializers, and other codes fall back to a generic
 * DataZoneException.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateFormTypeResponse
import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class CreateFormTypeOperationDeserializer : HttpDeserializer.NonStreaming<CreateFormTypeResponse> {
        override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): CreateFormTypeResponse {
            // throwCreateFormTypeError returns Nothing, so a failed status never reaches the
            // builder below.
            if (!call.response.status.isSuccess()) {
                throwCreateFormTypeError(context, call, payload)
            }
            val builder = CreateFormTypeResponse.Builder()

            
                // A null payload leaves every field unset, and a response is still built and
                // returned.
                if (payload != null) {
        deserializeCreateFormTypeOperationBody(builder, payload)
    }

            return builder.correctErrors().build()
        }
    }

internal fun throwCreateFormTypeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call, so each per-code deserializer gets the
    // response together with the already-read body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, the parse failure becomes the cause of a
        // generic DataZoneException, and null error details are passed for its metadata.
        val e = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Each known code, for example ThrottlingException, gets its own deserializer. Any other code
    // yields a DataZoneException that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataZoneException(errorDetails.message)
    }
    // Metadata is set from wrappedResponse and the parsed details for both the dedicated and the
    // fallback exception before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the caller's builder in place from a JSON body. All seven fields are strings, and a key
 * missing from the body leaves its builder property untouched.
 */
internal fun deserializeCreateFormTypeOperationBody(builder: CreateFormTypeResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val ORIGINDOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("originDomainId"))
    val ORIGINPROJECTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("originProjectId"))
    val OWNINGPROJECTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("owningProjectId"))
    val REVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("revision"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(DOMAINID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ORIGINDOMAINID_DESCRIPTOR)
        field(ORIGINPROJECTID_DESCRIPTOR)
        field(OWNINGPROJECTID_DESCRIPTOR)
        field(REVISION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                ORIGINDOMAINID_DESCRIPTOR.index -> builder.originDomainId = deserializeString()
                ORIGINPROJECTID_DESCRIPTOR.index -> builder.originProjectId = deserializeString()
                OWNINGPROJECTID_DESCRIPTOR.index -> builder.owningProjectId = deserializeString()
                REVISION_DESCRIPTOR.index -> builder.revision = deserializeString()
                // findNextFieldIndex gives null once the object closes, which ends the loop. Keys
                // not listed above are skipped, so unexpected fields in the body do not break
                // parsing.
                null -> break
                else -> skipValue()
            }
        }
    }
}
