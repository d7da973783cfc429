/*
 * Turns the HTTP reply to an UpdateDomain call into either an UpdateDomainResponse or a thrown
 * DataZoneException. The deserializer checks the status first. A non-success status goes to
 * throwUpdateDomainError, which reads the restJson1 error code and hands the call to the matching
 * typed error deserializer. A success body is parsed field by field by
 * deserializeUpdateDomainOperationBody into one shared builder, and correctErrors runs on that
 * builder just before build.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.UpdateDomainResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class UpdateDomainOperationDeserializer : HttpDeserializer.NonStreaming<UpdateDomainResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateDomainResponse {
        // throwUpdateDomainError returns Nothing, so on a non-success status control never reaches
        // the builder below.
        if (!call.response.status.isSuccess()) throwUpdateDomainError(context, call, payload)
        val builder = UpdateDomainResponse.Builder()
        // A null payload leaves every field unset, and the response is still built from the empty
        // builder.
        if (payload != null) deserializeUpdateDomainOperationBody(builder, payload)
        return builder.apply { correctErrors() }.build()
    }
}

internal fun throwUpdateDomainError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The error deserializers get a copy of the call whose response is rebuilt around the payload
    // bytes, so they can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the body cannot be read as a restJson1 error, a generic DataZoneException is thrown
        // with the parse failure as its cause, carrying response metadata but no error details.
        val e = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // The error code picks the typed exception: for example, ValidationException goes to
    // ValidationExceptionDeserializer. Any code not listed here, including a null one, becomes a
    // plain DataZoneException with the service message.
    val e = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        else -> DataZoneException(errorDetails.message)
    }
    // Every branch's exception, typed or generic, gets the response and error details attached
    // before it is thrown.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeUpdateDomainOperationBody(builder: UpdateDomainResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DOMAINEXECUTIONROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainExecutionRole"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val ROOTDOMAINUNITID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rootDomainUnitId"))
    val SERVICEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceRole"))
    val SINGLESIGNON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("singleSignOn"))
    // The when below matches each field by the index this descriptor gives it, so a field must be
    // registered here before it can be read.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(DOMAINEXECUTIONROLE_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ROOTDOMAINUNITID_DESCRIPTOR)
        field(SERVICEROLE_DESCRIPTOR)
        field(SINGLESIGNON_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop. An
            // unknown key falls to else and is skipped, so it does not stop parsing.
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DOMAINEXECUTIONROLE_DESCRIPTOR.index -> builder.domainExecutionRole = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // lastUpdatedAt arrives as a JSON number of seconds since the epoch, not as a date
                // string.
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                ROOTDOMAINUNITID_DESCRIPTOR.index -> builder.rootDomainUnitId = deserializeString()
                SERVICEROLE_DESCRIPTOR.index -> builder.serviceRole = deserializeString()
                // The nested singleSignOn object is read by its own function, which continues on
                // the same JsonDeserializer from the current position.
                SINGLESIGNON_DESCRIPTOR.index -> builder.singleSignOn = deserializeSingleSignOnDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
