/*
 * Builds the POST request for CreateDataProduct. The path is
 * v2/domains/{domainIdentifier}/data-products, and the JSON body comes from
 * serializeCreateDataProductOperationBody. The identifier is checked inside the URL block, before
 * the body is serialized, so a missing identifier fails before any JSON is built. In the body,
 * clientToken is always written and is generated from the context when the input has none. Every
 * other field is written only when it is non-null.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateDataProductRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CreateDataProductOperationSerializer : HttpSerializer.NonStreaming<CreateDataProductRequest> {
    override fun serialize(context: ExecutionContext, input: CreateDataProductRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // A null identifier throws IllegalArgumentException here, because the path cannot be
            // formed without it.
            requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                // The identifier is encoded as a label value, unlike the fixed segments around it,
                // which use path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("data-products"))
            }
        }
        val payload = serializeCreateDataProductOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type that is already set, and the header is added only for
        // a non-empty body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Writes the request fields as one JSON object. Fields are skipped when null, and form and item
 * elements are handed to their own document serializers.
 */
internal fun serializeCreateDataProductOperationBody(context: ExecutionContext, input: CreateDataProductRequest): ByteArray {
        val serializer = JsonSerializer()
        val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
        val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
        val FORMSINPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("formsInput"))
        val GLOSSARYTERMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("glossaryTerms"))
        val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("items"))
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
        val OWNINGPROJECTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("owningProjectIdentifier"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CLIENTTOKEN_DESCRIPTOR)
            field(DESCRIPTION_DESCRIPTOR)
            field(FORMSINPUT_DESCRIPTOR)
            field(GLOSSARYTERMS_DESCRIPTOR)
            field(ITEMS_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
            field(OWNINGPROJECTIDENTIFIER_DESCRIPTOR)
        }
        serializer.beginStruct(OBJ_DESCRIPTOR).apply {
            // Because of this branch the body always carries a clientToken.
            if (input.clientToken != null) {
                field(CLIENTTOKEN_DESCRIPTOR, input.clientToken)
            } else {
                // no token supplied: generate one so the request stays idempotent
                field(CLIENTTOKEN_DESCRIPTOR, (context.idempotencyTokenProvider).generateToken())
            }
            if (input.description != null) {
                field(DESCRIPTION_DESCRIPTOR, input.description)
            }
            // A null list leaves the key out, while an empty list is written as [].
            input.formsInput?.let { it0 -> listField(FORMSINPUT_DESCRIPTOR) {
                for (el0 in it0) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeFormInputDocument))
                }
            } }
            input.glossaryTerms?.let { it0 -> listField(GLOSSARYTERMS_DESCRIPTOR) {
                for (el0 in it0) {
                    serializeString(el0)
                }
            } }
            input.items?.let { it0 -> listField(ITEMS_DESCRIPTOR) {
                for (el0 in it0) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeDataProductItemDocument))
                }
            } }
            if (input.name != null) {
                field(NAME_DESCRIPTOR, input.name)
            }
            // owningProjectIdentifier is the last optional field; endStruct then closes the object
            // before the bytes are taken.
            if (input.owningProjectIdentifier != null) {
                field(OWNINGPROJECTIDENTIFIER_DESCRIPTOR, input.owningProjectIdentifier)
            }
        }.endStruct()
        return serializer.toByteArray()
    }
