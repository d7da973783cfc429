/*
 * Turns a GetGroupProfile HTTP response into either a thrown exception or a filled response
 * builder. throwGetGroupProfileError reads the restJson1 error code from the headers and payload,
 * picks the matching modeled exception deserializer, attaches service error metadata and throws.
 * deserializeGetGroupProfileOperationBody walks the JSON object key by key and copies the six
 * known fields into the builder. Both work from the payload as a byte array that has already been
 * read.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.GetGroupProfileResponse
import aws.sdk.kotlin.services.datazone.model.GroupProfileStatus
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Declared to return Nothing because every path ends in a throw: either the parse-failure
 * exception or the exception chosen by error code.
 */
internal fun throwGetGroupProfileError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes and the call is copied with it, so the
    // per-code deserializers below get a call whose body is those bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the headers and body can't be parsed as a restJson1 error, a generic DataZoneException
    // wrapping the cause is thrown instead. Its metadata comes from the response alone, with no
    // error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseException = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(baseException, wrappedCall.response, null)
        throw baseException
    }
    // Codes are matched as exact strings. Any code not listed falls back to a plain
    // DataZoneException carrying only the error message.
    val parsedException = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataZoneException(errorDetails.message)
    }
    // Metadata is set after the exception is built, so both the modeled and fallback exceptions
    // carry the response and the parsed error details.
    setAseErrorMetadata(parsedException, wrappedResponse, errorDetails)
    throw parsedException
}

/**
 * Fills only the fields present in the JSON. Absent keys leave the builder's values as they were.
 */
internal fun deserializeGetGroupProfileOperationBody(builder: GetGroupProfileResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        // Descriptors are rebuilt on each call, and each JSON key must match its wire name
        // exactly.
        val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
        val GROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("groupName"))
        val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
        val ROLEPRINCIPALARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rolePrincipalArn"))
        val ROLEPRINCIPALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rolePrincipalId"))
        val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
        // Registering the fields here gives each descriptor the index that findNextFieldIndex
        // reports when that key is read.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(DOMAINID_DESCRIPTOR)
            field(GROUPNAME_DESCRIPTOR)
            field(ID_DESCRIPTOR)
            field(ROLEPRINCIPALARN_DESCRIPTOR)
            field(ROLEPRINCIPALID_DESCRIPTOR)
            field(STATUS_DESCRIPTOR)
        }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // findNextFieldIndex yields null when the object ends, which exits the loop. A key
                // with no descriptor, such as an extra field, has its value skipped so parsing
                // continues.
                when (findNextFieldIndex()) {
                    DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                    GROUPNAME_DESCRIPTOR.index -> builder.groupName = deserializeString()
                    ID_DESCRIPTOR.index -> builder.id = deserializeString()
                    ROLEPRINCIPALARN_DESCRIPTOR.index -> builder.rolePrincipalArn = deserializeString()
                    ROLEPRINCIPALID_DESCRIPTOR.index -> builder.rolePrincipalId = deserializeString()
                    // Status arrives as a JSON string and is converted through
                    // GroupProfileStatus.fromValue rather than stored raw.
                    STATUS_DESCRIPTOR.index -> builder.status = GroupProfileStatus.fromValue(deserializeString())
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
