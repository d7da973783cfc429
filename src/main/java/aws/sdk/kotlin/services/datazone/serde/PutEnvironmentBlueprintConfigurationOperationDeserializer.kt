/*
 * Turns the HTTP response of the PutEnvironmentBlueprintConfiguration call into either a response
 * object or a thrown exception. The deserializer class checks the status first; on failure it
 * hands the call to the error function, which parses the restJson1 error envelope, picks a typed
 * exception by error code, attaches metadata and throws. On success the JSON body is read field by
 * field into a builder, and the builder is then corrected and built. The builder is the only state
 * shared between the steps, so body parsing must finish before correctErrors and build run.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.ProvisioningConfiguration
import aws.sdk.kotlin.services.datazone.model.PutEnvironmentBlueprintConfigurationResponse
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

public class PutEnvironmentBlueprintConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<PutEnvironmentBlueprintConfigurationResponse> {
    /**
     * A null payload skips body parsing, but the response is still built, so every field stays at
     * its builder default.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutEnvironmentBlueprintConfigurationResponse {
        // The error function is typed Nothing, so control never reaches the builder when the
        // status is not a success.
        if (!call.response.status.isSuccess()) throwPutEnvironmentBlueprintConfigurationError(context, call, payload)
        val builder = PutEnvironmentBlueprintConfigurationResponse.Builder()
        if (payload != null) deserializePutEnvironmentBlueprintConfigurationOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Never returns normally: every path ends in a throw, either while parsing the error envelope or
 * after choosing the exception.
 */
internal fun throwPutEnvironmentBlueprintConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the buffered payload, so each error deserializer and
    // setAseErrorMetadata can read the body bytes along with the response's status and headers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // The error code and message come from the headers and payload. If they cannot be parsed, a
    // generic DataZoneException is thrown with the parse failure as its cause, and the metadata
    // gets null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DataZoneException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes are matched as exact strings. For example, "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer. Any other code, or a missing code, falls to a plain
    // DataZoneException that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "UnauthorizedException" -> UnauthorizedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataZoneException(errorDetails.message)
    }

    // Runs for every exception chosen above, including the fallback, so every thrown error carries
    // the response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the builder from the JSON body. The descriptors are local and are rebuilt on each call. A
 * key absent from the JSON leaves that builder property as it was.
 */
internal fun deserializePutEnvironmentBlueprintConfigurationOperationBody(builder: PutEnvironmentBlueprintConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor pairs a JSON key with its expected kind. The index compared in the when
    // below is given to each descriptor when it is registered in OBJ_DESCRIPTOR.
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
    // descriptor of the nested per-region maps inside regionalParameters
    val REGIONALPARAMETERS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map)
    val RESOURCECONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceConfigurations"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))

    // Only fields registered here can be returned by findNextFieldIndex. A descriptor left out of
    // this block would have its key treated as unknown and skipped.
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
    // Keys are handled in the order they appear in the payload, not the order of the descriptors.
    // Unknown keys go to skipValue, so extra fields from the server do not fail parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ALLOWUSERPROVIDEDCONFIGURATIONS_DESCRIPTOR.index -> builder.allowUserProvidedConfigurations = deserializeBoolean()
                // Timestamps are read as ISO 8601 strings. updatedAt below uses the same format.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                // An empty JSON array yields an empty list rather than null. A null element throws
                // instead of being dropped.
                ENABLEDREGIONS_DESCRIPTOR.index -> builder.enabledRegions = deserializer.deserializeList(ENABLEDREGIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'enabledRegions'.")
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                ENVIRONMENTBLUEPRINTID_DESCRIPTOR.index -> builder.environmentBlueprintId = deserializeString()
                ENVIRONMENTROLEPERMISSIONBOUNDARY_DESCRIPTOR.index -> builder.environmentRolePermissionBoundary = deserializeString()
                MANAGEACCESSROLEARN_DESCRIPTOR.index -> builder.manageAccessRoleArn = deserializeString()
                PROVISIONINGCONFIGURATIONS_DESCRIPTOR.index -> builder.provisioningConfigurations = deserializer.deserializeList(PROVISIONINGCONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<ProvisioningConfiguration>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'provisioningConfigurations'.")
                        // The nested structure is read by a helper that shares this deserializer,
                        // so it consumes its tokens in place and the outer loop resumes after
                        // them.
                        val el0 = deserializeProvisioningConfigurationDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                PROVISIONINGROLEARN_DESCRIPTOR.index -> builder.provisioningRoleArn = deserializeString()
                // Builds a two-level map from outer key to a map of string pairs. For example,
                // {"a":{"b":"c"}} gives one entry "a" whose value is {"b"="c"}. A null value at
                // either level throws.
                REGIONALPARAMETERS_DESCRIPTOR.index -> builder.regionalParameters = deserializer.deserializeMap(REGIONALPARAMETERS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, Map<String, String>>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'regionalParameters'.")
                        // The inner map's descriptor has no JSON name, because it describes a map
                        // value rather than a named field of the object.
                        val v0 = deserializer.deserializeMap(REGIONALPARAMETERS_C0_DESCRIPTOR) {
                            val map1 = mutableMapOf<String, String>()
                            while (hasNextEntry()) {
                                val k1 = key()
                                if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'regionalParameters'.")
                                val v1 = deserializeString()
                                map1[k1] = v1
                            }
                            map1
                        }
                        // If a key repeats in the payload, the later value overwrites the earlier
                        // one.
                        map0[k0] = v0
                    }
                    map0
                }
                // Same element rules as provisioningConfigurations: null elements throw, and each
                // element is read in place by its helper.
                RESOURCECONFIGURATIONS_DESCRIPTOR.index -> builder.resourceConfigurations = deserializer.deserializeList(RESOURCECONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<ResourceConfiguration>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'resourceConfigurations'.")
                        val el0 = deserializeResourceConfigurationDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                // findNextFieldIndex returns null once the object has no more keys. That ends the
                // loop and returns control to
                // deserializePutEnvironmentBlueprintConfigurationOperationBody's caller.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
