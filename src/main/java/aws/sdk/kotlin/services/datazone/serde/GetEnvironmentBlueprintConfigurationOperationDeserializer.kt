/*
 * Turns the HTTP result of the GetEnvironmentBlueprintConfiguration operation into either a
 * response object or a thrown exception. The operation deserializer checks the status first. A
 * non-success status goes to the error function, which reads the restJson1 error code and hands
 * the buffered payload to a matching exception deserializer. A success body is read field by field
 * into a response builder, and the builder is then built. Both paths work on the same
 * already-buffered byte array, so the body can be read more than once.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.GetEnvironmentBlueprintConfigurationResponse
import aws.sdk.kotlin.services.datazone.model.ProvisioningConfiguration
import aws.sdk.kotlin.services.datazone.model.ResourceConfiguration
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
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

/**
 * Non-streaming deserializer, so it receives the whole body at once as a nullable byte array
 * rather than a stream.
 */
public class GetEnvironmentBlueprintConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<GetEnvironmentBlueprintConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetEnvironmentBlueprintConfigurationResponse {
        // The error function returns Nothing, so everything below runs only for success statuses.
        if (!call.response.status.isSuccess()) throwGetEnvironmentBlueprintConfigurationError(context, call, payload)
        val builder = GetEnvironmentBlueprintConfigurationResponse.Builder()
        // With a null payload no field is set and the builder keeps whatever defaults it starts
        // with.
        if (payload != null) deserializeGetEnvironmentBlueprintConfigurationOperationBody(builder, payload)
        // Runs on every success path, including an empty body, before build is called.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws; the return type Nothing lets the caller treat the call as the end of the error
 * path.
 */
internal fun throwGetEnvironmentBlueprintConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was already read once, so it is attached back onto the response and call; the
    // specific exception deserializers below re-read the body from this wrapped call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Reads the error code and message from the headers and JSON body.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic exception is thrown with the parse
        // failure as cause and no error details attached.
        val e = DataZoneException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Chooses the exception by error code; for example, code "ThrottlingException" is handed to
    // ThrottlingExceptionDeserializer. Any other code, including none, falls back to a generic
    // DataZoneException carrying only the parsed message. The casts give every branch the common
    // DataZoneException type.
    val e = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as DataZoneException
        else -> DataZoneException(errorDetails.message)
    }
    // Attaches the wrapped response and parsed error details to whichever exception was chosen,
    // including the generic fallback.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

/**
 * Fills the builder from a JSON object body; fields absent from the JSON are left untouched on the
 * builder.
 */
internal fun deserializeGetEnvironmentBlueprintConfigurationOperationBody(builder: GetEnvironmentBlueprintConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on every call and tie each JSON key to a field index used in the
    // dispatch below.
    val ALLOWUSERPROVIDEDCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("allowUserProvidedConfigurations"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val ENABLEDREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("enabledRegions"))
    val ENVIRONMENTBLUEPRINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentBlueprintId"))
    val ENVIRONMENTROLEPERMISSIONBOUNDARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentRolePermissionBoundary"))
    val MANAGEACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("manageAccessRoleArn"))
    val PROVISIONINGCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("provisioningConfigurations"))
    val PROVISIONINGROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("provisioningRoleArn"))
    val REGIONALPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("regionalParameters"))
    // descriptor for the nested per-region parameter maps
    val REGIONALPARAMETERS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map)
    val RESOURCECONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceConfigurations"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    // Registering the fields here is what makes each descriptor's index resolvable by
    // findNextFieldIndex.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWUSERPROVIDEDCONFIGURATIONS_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DOMAINID_DESCRIPTOR)
        field(ENABLEDREGIONS_DESCRIPTOR)
        field(ENVIRONMENTBLUEPRINTID_DESCRIPTOR)
        field(ENVIRONMENTROLEPERMISSIONBOUNDARY_DESCRIPTOR)
        field(MANAGEACCESSROLEARN_DESCRIPTOR)
        field(PROVISIONINGCONFIGURATIONS_DESCRIPTOR)
        field(PROVISIONINGROLEARN_DESCRIPTOR)
        field(REGIONALPARAMETERS_DESCRIPTOR)
        field(RESOURCECONFIGURATIONS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Returns the index of the next known key, null once the object ends; keys not
            // registered above land in the else branch and are skipped, so new server fields do
            // not break parsing.
            when (findNextFieldIndex()) {
                ALLOWUSERPROVIDEDCONFIGURATIONS_DESCRIPTOR.index -> builder.allowUserProvidedConfigurations = deserializeBoolean()
                // Timestamps are expected as ISO 8601 strings in this body.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                // A JSON array of strings becomes a list in arrival order.
                ENABLEDREGIONS_DESCRIPTOR.index -> builder.enabledRegions =
                    deserializer.deserializeList(ENABLEDREGIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element is rejected rather than dropped; for example, ["a",
                            // null] throws on the second element.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'enabledRegions'.")
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                ENVIRONMENTBLUEPRINTID_DESCRIPTOR.index -> builder.environmentBlueprintId = deserializeString()
                ENVIRONMENTROLEPERMISSIONBOUNDARY_DESCRIPTOR.index -> builder.environmentRolePermissionBoundary = deserializeString()
                MANAGEACCESSROLEARN_DESCRIPTOR.index -> builder.manageAccessRoleArn = deserializeString()
                PROVISIONINGCONFIGURATIONS_DESCRIPTOR.index -> builder.provisioningConfigurations =
                    deserializer.deserializeList(PROVISIONINGCONFIGURATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<ProvisioningConfiguration>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'provisioningConfigurations'.")
                            // Each element is a nested object read by its own document
                            // deserializer from the same token stream, so it must consume exactly
                            // that object.
                            val el0 = deserializeProvisioningConfigurationDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                PROVISIONINGROLEARN_DESCRIPTOR.index -> builder.provisioningRoleArn = deserializeString()
                // A two-level map: for example, {"r1": {"k": "v"}} yields map0["r1"] = {"k": "v"}.
                // If a key repeats, the later entry overwrites the earlier one in the map.
                REGIONALPARAMETERS_DESCRIPTOR.index -> builder.regionalParameters =
                    deserializer.deserializeMap(REGIONALPARAMETERS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, Map<String, String>>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'regionalParameters'.")
                            // The inner descriptor carries no serial name because its keys come
                            // from the data rather than a fixed schema.
                            val v0 = deserializer.deserializeMap(REGIONALPARAMETERS_C0_DESCRIPTOR) {
                                val map1 = mutableMapOf<String, String>()
                                while (hasNextEntry()) {
                                    val k1 = key()
                                    // A null inner value throws with the same message as a null
                                    // outer value, so the message does not say which level failed.
                                    if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'regionalParameters'.")
                                    val v1 = deserializeString()
                                    map1[k1] = v1
                                }
                                map1
                            }
                            map0[k0] = v0
                        }
                        map0
                    }
                RESOURCECONFIGURATIONS_DESCRIPTOR.index -> builder.resourceConfigurations =
                    deserializer.deserializeList(RESOURCECONFIGURATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<ResourceConfiguration>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'resourceConfigurations'.")
                            // Same element rules as provisioningConfigurations: nulls throw, and
                            // each object is read in place from the shared deserializer.
                            val el0 = deserializeResourceConfigurationDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                // Null from findNextFieldIndex means the object is finished, which is the only
                // exit from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
