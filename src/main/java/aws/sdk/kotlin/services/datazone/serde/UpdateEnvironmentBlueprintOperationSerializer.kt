/*
 * Builds the HTTP request for an UpdateEnvironmentBlueprint call: a PATCH whose path carries the
 * domain and blueprint identifiers and whose JSON body carries the updatable fields. The
 * serializer calls the body function, which writes only the fields that are set on the input.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateEnvironmentBlueprintRequest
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
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class UpdateEnvironmentBlueprintOperationSerializer : HttpSerializer.NonStreaming<UpdateEnvironmentBlueprintRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateEnvironmentBlueprintRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH

        // Both path identifiers are required, and a null one fails require with
        // IllegalArgumentException before any path or body is built.
        require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
        require(input.identifier != null) { "identifier is bound to the URI and must not be null" }
        // For example, domainIdentifier "d1" and identifier "b2" give the path
        // /v2/domains/d1/environment-blueprints/b2, with the two labels percent-encoded as path
        // labels.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v2"))
            add(PercentEncoding.Path.encode("domains"))
            add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
            add(PercentEncoding.Path.encode("environment-blueprints"))
            add(PercentEncoding.SmithyLabel.encode(input.identifier))
        }
        val payload = serializeUpdateEnvironmentBlueprintOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing leaves any Content-Type already present on the headers in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

/**
 * Only description, provisioningProperties and userParameters go in the body, because the
 * identifiers travel in the URI.
 */
internal fun serializeUpdateEnvironmentBlueprintOperationBody(context: ExecutionContext, input: UpdateEnvironmentBlueprintRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val PROVISIONINGPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("provisioningProperties"))
    val USERPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("userParameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(PROVISIONINGPROPERTIES_DESCRIPTOR)
        field(USERPARAMETERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null inputs are omitted rather than written as JSON null, so an input with only
        // description "x" serializes to {"description":"x"}.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.provisioningProperties?.let { field(PROVISIONINGPROPERTIES_DESCRIPTOR, it, ::serializeProvisioningPropertiesDocument) }
        // Each CustomParameter is written through its document serializer as one element of the
        // userParameters array, keeping the input order.
        input.userParameters?.let {
            listField(USERPARAMETERS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeCustomParameterDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
