/*
 * Builds the HTTP PUT request that stores an environment blueprint configuration. The serializer
 * puts two input identifiers into the URL path and passes the input to a top-level function that
 * writes the JSON body. That function declares one field descriptor per JSON member and registers
 * them in an object descriptor. It then writes only the members that are non-null on the input.
 * List elements of provisioning and resource configurations are written by separate document
 * serializers.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.PutEnvironmentBlueprintConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class PutEnvironmentBlueprintConfigurationOperationSerializer : HttpSerializer.NonStreaming<PutEnvironmentBlueprintConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: PutEnvironmentBlueprintConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // Both checks run before any path segment is added, so a missing identifier throws
            // IllegalArgumentException instead of producing a malformed URL. They also let the
            // compiler smart-cast both properties to non-null for the encode calls below.
            require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
            require(input.environmentBlueprintIdentifier != null) { "environmentBlueprintIdentifier is bound to the URI and must not be null" }
            path.encodedSegments {
                // Fixed segments use path encoding, while the two identifiers use label encoding.
                // With domain "d-1" and blueprint "b2" the path becomes
                // /v2/domains/d-1/environment-blueprint-configurations/b2.
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("environment-blueprint-configurations"))
                add(PercentEncoding.SmithyLabel.encode(input.environmentBlueprintIdentifier))
            }
        }
        builder.body = HttpBody.fromBytes(serializePutEnvironmentBlueprintConfigurationOperationBody(context, input))
        // setMissing leaves alone any Content-Type header already on the builder and adds
        // application/json only when none is present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializePutEnvironmentBlueprintConfigurationOperationBody(context: ExecutionContext, input: PutEnvironmentBlueprintConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are local values, so they are rebuilt on every call; each JsonSerialName
    // gives the exact JSON key written for that member.
    val ALLOWUSERPROVIDEDCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("allowUserProvidedConfigurations"))
    val ENABLEDREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("enabledRegions"))
    val ENVIRONMENTROLEPERMISSIONBOUNDARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentRolePermissionBoundary"))
    val GLOBALPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("globalParameters"))
    val MANAGEACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("manageAccessRoleArn"))
    val PROVISIONINGCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("provisioningConfigurations"))
    val PROVISIONINGROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("provisioningRoleArn"))
    val REGIONALPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("regionalParameters"))
    // This descriptor has no serial name and is not registered in OBJ_DESCRIPTOR, because it
    // describes the nested map stored under each regionalParameters key rather than a named
    // member.
    val REGIONALPARAMETERS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map)
    val RESOURCECONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceConfigurations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWUSERPROVIDEDCONFIGURATIONS_DESCRIPTOR)
        field(ENABLEDREGIONS_DESCRIPTOR)
        field(ENVIRONMENTROLEPERMISSIONBOUNDARY_DESCRIPTOR)
        field(GLOBALPARAMETERS_DESCRIPTOR)
        field(MANAGEACCESSROLEARN_DESCRIPTOR)
        field(PROVISIONINGCONFIGURATIONS_DESCRIPTOR)
        field(PROVISIONINGROLEARN_DESCRIPTOR)
        field(REGIONALPARAMETERS_DESCRIPTOR)
        field(RESOURCECONFIGURATIONS_DESCRIPTOR)
    }

    // Each member is guarded by a null check, so absent properties are left out of the JSON rather
    // than written as null. Members are emitted in the order of the statements below.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.allowUserProvidedConfigurations?.let {field(ALLOWUSERPROVIDEDCONFIGURATIONS_DESCRIPTOR, it)}
        // A non-null but empty list still produces the key with an empty JSON array.
        input.enabledRegions?.let {listField(ENABLEDREGIONS_DESCRIPTOR) {
        for (el0 in it) {
            serializeString(el0)
    }}}
        input.environmentRolePermissionBoundary?.let {field(ENVIRONMENTROLEPERMISSIONBOUNDARY_DESCRIPTOR, it)}
        input.globalParameters?.let {mapField(GLOBALPARAMETERS_DESCRIPTOR) {
        for ((key0, value0) in it) {
        entry(key0, value0)
    }}}
        input.manageAccessRoleArn?.let {field(MANAGEACCESSROLEARN_DESCRIPTOR, it)}
        input.provisioningConfigurations?.let {listField(PROVISIONINGCONFIGURATIONS_DESCRIPTOR) {
        for (el0 in it) {
            // asSdkSerializable pairs each element with
            // serializeProvisioningConfigurationDocument, which writes the element's own object
            // into the array.
            serializeSdkSerializable(el0.asSdkSerializable(::serializeProvisioningConfigurationDocument))
    }}}
        input.provisioningRoleArn?.let {field(PROVISIONINGROLEARN_DESCRIPTOR, it)}
        // This member is a map of maps. For example, {"r": {"k": "v"}} is written as
        // "regionalParameters":{"r":{"k":"v"}}, with mapEntry opening the inner object for each
        // outer key.
        input.regionalParameters?.let {mapField(REGIONALPARAMETERS_DESCRIPTOR) {
        for ((key0, value0) in it) {
        mapEntry(key0, REGIONALPARAMETERS_C0_DESCRIPTOR) {
        for ((key1, value1) in value0) {
        entry(key1, value1)
    }}}}}
        input.resourceConfigurations?.let {listField(RESOURCECONFIGURATIONS_DESCRIPTOR) {
        for (el0 in it) {
            serializeSdkSerializable(el0.asSdkSerializable(::serializePutResourceConfigurationDocument))
    }}}
    }
    // Returns the accumulated JSON text as bytes, which the serializer wraps as the request body.
    return serializer.toByteArray()
}
