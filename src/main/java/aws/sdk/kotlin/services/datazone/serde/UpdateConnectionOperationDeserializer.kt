/*
 * Turns the HTTP response of the connection update call into either an UpdateConnectionResponse or
 * a thrown DataZoneException. UpdateConnectionOperationDeserializer checks the status first. A
 * non-success status goes to throwUpdateConnectionError, which reads the restJson1 error envelope,
 * picks an exception by its error code, attaches metadata and throws. A success with a payload is
 * read field by field into a response builder by deserializeUpdateConnectionOperationBody. A
 * success without a payload builds from an empty builder.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ConnectionScope
import aws.sdk.kotlin.services.datazone.model.ConnectionType
import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.UpdateConnectionResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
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
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

/**
 * Returns Nothing, so callers can treat the call as a guaranteed throw. The payload is wrapped
 * back into the response so the per-error deserializers and the metadata see the body that was
 * already read.
 */
internal fun throwUpdateConnectionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope itself cannot be parsed, a generic DataZoneException carrying the
    // cause is thrown, and its metadata is set with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Each known code reuses the same wrapped call and payload. For example, the code
    // "ThrottlingException" goes to ThrottlingExceptionDeserializer. An unrecognised code falls
    // back to a plain DataZoneException that carries only the parsed message.
    val parsedException: DataZoneException = when(errorDetails.code) {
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
    // Runs for both the specific and the fallback exceptions, so every exception thrown from here
    // has the response and error details attached.
    setAseErrorMetadata(parsedException, wrappedResponse, errorDetails)
    throw parsedException
}

/**
 * Fills the builder from one JSON object and leaves any field absent from the object unset.
 */
internal fun deserializeUpdateConnectionOperationBody(builder: UpdateConnectionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // These descriptors are built on every call. The when below matches each one's index against
    // what findNextFieldIndex returns for the current JSON key.
    val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("configurations"))
    val CONNECTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectionId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val DOMAINUNITID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainUnitId"))
    val ENVIRONMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PHYSICALENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("physicalEndpoints"))
    val PROJECTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectId"))
    val PROPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("props"))
    val SCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("scope"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONS_DESCRIPTOR)
        field(CONNECTIONID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DOMAINID_DESCRIPTOR)
        field(DOMAINUNITID_DESCRIPTOR)
        field(ENVIRONMENTID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PHYSICALENDPOINTS_DESCRIPTOR)
        field(PROJECTID_DESCRIPTOR)
        field(PROPS_DESCRIPTOR)
        field(SCOPE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list is collected with buildList and assigned as a whole. A null element
                // such as the second one in [{...}, null] throws DeserializationException rather
                // than being dropped.
                CONFIGURATIONS_DESCRIPTOR.index -> builder.configurations = buildList {
                    (deserializer as Deserializer).deserializeList(CONFIGURATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'configurations'.")
                            val el0 = deserializeConfigurationDocument(deserializer)
                            add(el0)
                        }
                    }
                }
                // Plain string members are assigned directly from the JSON value.
                CONNECTIONID_DESCRIPTOR.index -> builder.connectionId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                DOMAINUNITID_DESCRIPTOR.index -> builder.domainUnitId = deserializeString()
                ENVIRONMENTID_DESCRIPTOR.index -> builder.environmentId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Read the same way as configurations: a null element fails the whole response.
                PHYSICALENDPOINTS_DESCRIPTOR.index -> builder.physicalEndpoints = buildList {
                    (deserializer as Deserializer).deserializeList(PHYSICALENDPOINTS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'physicalEndpoints'.")
                            val el0 = deserializePhysicalEndpointDocument(deserializer)
                            add(el0)
                        }
                    }
                }
                PROJECTID_DESCRIPTOR.index -> builder.projectId = deserializeString()
                PROPS_DESCRIPTOR.index -> builder.props = deserializeConnectionPropertiesOutputDocument(deserializer)
                // scope and type arrive as strings and are converted with fromValue on each enum
                // type.
                SCOPE_DESCRIPTOR.index -> builder.scope = ConnectionScope.fromValue(deserializeString())
                TYPE_DESCRIPTOR.index -> builder.type = ConnectionType.fromValue(deserializeString())
                // A null index means the object has no more keys. Keys not listed in
                // OBJ_DESCRIPTOR reach the else branch and are skipped, so they do not stop
                // parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Entry point used by the HTTP operation to deserialize a non-streaming UpdateConnection response.
 */
internal class UpdateConnectionOperationDeserializer : HttpDeserializer.NonStreaming<UpdateConnectionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateConnectionResponse {
        // Error responses never reach the builder, because throwUpdateConnectionError always
        // throws.
        if (!call.response.status.isSuccess()) throwUpdateConnectionError(context, call, payload)

        val builder = UpdateConnectionResponse.Builder()
        // A null payload skips body parsing, and the response is built from an untouched builder.
        payload?.let { deserializeUpdateConnectionOperationBody(builder, it) }
        return builder.build()
    }
}
