/*
 * Turns a CreateProjectProfileRequest into an HTTP POST request. The domain identifier goes into
 * the URL path, and the other request members become a JSON body. The operation serializer builds
 * the method, path and headers. It hands the body to serializeCreateProjectProfileOperationBody,
 * which returns raw bytes. That function describes every JSON field, then writes only the members
 * that are set. List elements are passed to per-element document serializers.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateProjectProfileRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class CreateProjectProfileOperationSerializer : HttpSerializer.NonStreaming<CreateProjectProfileRequest> {
    override fun serialize(context: ExecutionContext, input: CreateProjectProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // This check runs before any path segment is added. A null domainIdentifier fails here
        // with this message instead of producing a malformed URL.
        requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
        // The finished path is v2/domains/{domainIdentifier}/project-profiles. The fixed segments
        // use path encoding, while the caller-supplied identifier uses label encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("v2"))
            add(PercentEncoding.path.encode("domains"))
            add(PercentEncoding.smithyLabel.encode(input.domainIdentifier))
            add(PercentEncoding.path.encode("project-profiles"))
        }

        val payload = serializeCreateProjectProfileOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body. setMissing leaves any Content-Type that
        // is already on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * The returned bytes are a single JSON object whose keys are the JsonSerialName values declared
 * below.
 */
internal fun serializeCreateProjectProfileOperationBody(context: ExecutionContext, input: CreateProjectProfileRequest): ByteArray {
    val serializer = JsonSerializer()
    // These descriptors are rebuilt on each call. Each one pairs a wire key with the kind of value
    // the serializer should write for it.
    val ALLOWCUSTOMPROJECTRESOURCETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("allowCustomProjectResourceTags"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DOMAINUNITIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainUnitIdentifier"))
    val ENVIRONMENTCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("environmentConfigurations"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PROJECTRESOURCETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("projectResourceTags"))
    val PROJECTRESOURCETAGSDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectResourceTagsDescription"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    // The object descriptor must list every field that the struct block below may emit.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWCUSTOMPROJECTRESOURCETAGS_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DOMAINUNITIDENTIFIER_DESCRIPTOR)
        field(ENVIRONMENTCONFIGURATIONS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROJECTRESOURCETAGS_DESCRIPTOR)
        field(PROJECTRESOURCETAGSDESCRIPTION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each nullable member is written only when it is non-null, so unset members are absent
        // from the JSON rather than sent as null.
        input.allowCustomProjectResourceTags?.let { field(ALLOWCUSTOMPROJECTRESOURCETAGS_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.domainUnitIdentifier?.let { field(DOMAINUNITIDENTIFIER_DESCRIPTOR, it) }
        // A non-null but empty list still writes the key with an empty array. Each element is
        // serialized by serializeEnvironmentConfigurationDocument.
        if (input.environmentConfigurations != null) {
            listField(ENVIRONMENTCONFIGURATIONS_DESCRIPTOR) {
                for (el0 in input.environmentConfigurations) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeEnvironmentConfigurationDocument))
                }
            }
        }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        if (input.projectResourceTags != null) {
            listField(PROJECTRESOURCETAGS_DESCRIPTOR) {
                for (el0 in input.projectResourceTags) {
                    // Each tag parameter becomes a nested JSON object produced by
                    // serializeResourceTagParameterDocument.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeResourceTagParameterDocument))
                }
            }
        }
        input.projectResourceTagsDescription?.let { field(PROJECTRESOURCETAGSDESCRIPTION_DESCRIPTOR, it) }
        // The enum is sent as its value string, not as its Kotlin name.
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
