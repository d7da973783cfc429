/*
 * Turns the HTTP response of the create-connection call into a CreateConnectionResponse or a
 * thrown exception. The deserializer class checks the status first. On a non-success status it
 * hands the call to throwCreateConnectionError, which reads the restJson1 error code, picks a
 * typed exception deserializer for that code, attaches error metadata and throws. On success it
 * fills a fresh builder through deserializeCreateConnectionOperationBody. That function walks the
 * JSON object key by key, hands nested configurations, physical endpoints and props to other
 * document deserializers, and skips unknown keys.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.Configuration
import aws.sdk.kotlin.services.datazone.model.ConnectionScope
import aws.sdk.kotlin.services.datazone.model.ConnectionType
import aws.sdk.kotlin.services.datazone.model.CreateConnectionResponse
import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.PhysicalEndpoint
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
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

/**
 * Never returns: every path ends in a throw, so callers can treat a call to it as the end of the
 * success path.
 */
internal fun throwCreateConnectionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload that was already read, and that copy is passed to
    // every exception deserializer below.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself cannot be parsed, the result is a generic DataZoneException that
    // carries response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes are matched as exact strings. For example, "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer, while any code not listed falls back to a DataZoneException
    // holding only the parsed message.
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

    // Metadata is set on whichever exception was chosen, typed or generic, so that every error
    // thrown from here carries the same response details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Expects a non-null payload; deserialize calls it only after checking for null.
 */
internal fun deserializeCreateConnectionOperationBody(
    builder: CreateConnectionResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor ties a JSON key to a kind, and that kind decides how its value is read. The
    // descriptors are rebuilt on every call.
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
    // Registering the field descriptors in OBJ_DESCRIPTOR is what gives each one the index that
    // the when below compares against.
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
        // Keys are handled in whatever order they arrive. If a key repeats, its later value
        // overwrites the earlier assignment on the builder.
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object, and returns an index that
            // matches no descriptor for a key not listed above.
            when (findNextFieldIndex()) {
                CONFIGURATIONS_DESCRIPTOR.index -> builder.configurations =
                    deserializer.deserializeList(CONFIGURATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<Configuration>()
                        while (hasNextElement()) {
                            // A null list element is rejected rather than dropped. For example,
                            // [{...}, null] throws a DeserializationException at the second
                            // element.
                            val el0 = if (nextHasValue()) {
                                deserializeConfigurationDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'configurations'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                CONNECTIONID_DESCRIPTOR.index -> builder.connectionId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                DOMAINUNITID_DESCRIPTOR.index -> builder.domainUnitId = deserializeString()
                ENVIRONMENTID_DESCRIPTOR.index -> builder.environmentId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Built the same way as configurations: a fresh list, with null elements rejected.
                PHYSICALENDPOINTS_DESCRIPTOR.index -> builder.physicalEndpoints =
                    deserializer.deserializeList(PHYSICALENDPOINTS_DESCRIPTOR) {
                        val col0 = mutableListOf<PhysicalEndpoint>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializePhysicalEndpointDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'physicalEndpoints'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                PROJECTID_DESCRIPTOR.index -> builder.projectId = deserializeString()
                // The nested props object is parsed by its own document deserializer from the same
                // stream.
                PROPS_DESCRIPTOR.index -> builder.props = deserializeConnectionPropertiesOutputDocument(deserializer)
                // The raw string is turned into a ConnectionScope through fromValue, and type is
                // handled the same way on the next line.
                SCOPE_DESCRIPTOR.index -> builder.scope = deserializeString().let { ConnectionScope.fromValue(it) }
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { ConnectionType.fromValue(it) }
                // End of the object ends the loop. Fields never seen stay unset on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Entry point for the create-connection response. It either throws through
 * throwCreateConnectionError or returns a response built from the body.
 */
internal class CreateConnectionOperationDeserializer : HttpDeserializer.NonStreaming<CreateConnectionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateConnectionResponse {
        // The builder steps below run only for a success status.
        if (!call.response.status.isSuccess()) throwCreateConnectionError(context, call, payload)

        val builder = CreateConnectionResponse.Builder()
        // A null payload skips body parsing, so build() returns a response with every field unset.
        payload?.let { deserializeCreateConnectionOperationBody(builder, it) }
        return builder.build()
    }
}
