/*
 * Builds the HTTP POST request that creates an environment profile. serialize first requires a
 * non-null domainIdentifier and places it in the path
 * /v2/domains/{domainIdentifier}/environment-profiles, then asks
 * serializeCreateEnvironmentProfileOperationBody for the JSON body and sets Content-Type when that
 * body is not empty. The identifier travels only in the URI; the remaining request fields go into
 * the body, where null fields are left out rather than written as JSON null. Each userParameters
 * element is written through serializeEnvironmentParameterDocument.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateEnvironmentProfileRequest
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

public class CreateEnvironmentProfileOperationSerializer : HttpSerializer.NonStreaming<CreateEnvironmentProfileRequest> {
    override fun serialize(context: ExecutionContext, input: CreateEnvironmentProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The require fails with an IllegalArgumentException before any path segment is added,
            // so no partial URL is built.
            require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.path.encode("v2"))
                add(PercentEncoding.path.encode("domains"))
                // Constant segments use path encoding, while the caller's value uses label
                // encoding; a domain id of dzd_abc gives /v2/domains/dzd_abc/environment-profiles.
                add(PercentEncoding.smithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.path.encode("environment-profiles"))
            }
        }
        val payload = serializeCreateEnvironmentProfileOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already on the builder and only fills in
        // application/json when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * The body describes only the non-URI fields, and its key names such as
 * environmentBlueprintIdentifier and projectIdentifier differ from the response keys
 * environmentBlueprintId and projectId.
 */
private fun serializeCreateEnvironmentProfileOperationBody(context: ExecutionContext, input: CreateEnvironmentProfileRequest): kotlin.ByteArray  {
        val serializer = JsonSerializer()
        val AWSACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("awsAccountId"))
        val AWSACCOUNTREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("awsAccountRegion"))
        val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
        val ENVIRONMENTBLUEPRINTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentBlueprintIdentifier"))
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
        val PROJECTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectIdentifier"))
        val USERPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("userParameters"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(AWSACCOUNTID_DESCRIPTOR)
            field(AWSACCOUNTREGION_DESCRIPTOR)
            field(DESCRIPTION_DESCRIPTOR)
            field(ENVIRONMENTBLUEPRINTIDENTIFIER_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
            field(PROJECTIDENTIFIER_DESCRIPTOR)
            field(USERPARAMETERS_DESCRIPTOR)
                }
        
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
                // Each optional field is written only when non-null, so an absent value produces
                // no key at all.
                input.awsAccountId?.let { field(AWSACCOUNTID_DESCRIPTOR, it) }
                input.awsAccountRegion?.let { field(AWSACCOUNTREGION_DESCRIPTOR, it) }
                input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
                input.environmentBlueprintIdentifier?.let { field(ENVIRONMENTBLUEPRINTIDENTIFIER_DESCRIPTOR, it) }
                input.name?.let { field(NAME_DESCRIPTOR, it) }
                input.projectIdentifier?.let { field(PROJECTIDENTIFIER_DESCRIPTOR, it) }
                // Only a null list is skipped; an empty list still writes an empty userParameters
                // array.
                input.userParameters?.let { list -> listField(USERPARAMETERS_DESCRIPTOR) 
                {
                    for(el0 in list) {
                        serializeSdkSerializable(el0.asSdkSerializable(::serializeEnvironmentParameterDocument))
                    }
                } }
            }

        // The serializer's buffer holds the finished JSON object, which becomes the request body
        // bytes.
        return serializer.toByteArray()
    }
