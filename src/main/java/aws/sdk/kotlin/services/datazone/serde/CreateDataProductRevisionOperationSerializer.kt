/*
 * Builds the HTTP POST request that creates a data product revision in a domain. The serializer
 * class sets the method and builds the URL path from two required identifiers and fixed segments.
 * It then passes the JSON body work to the internal function and wraps the returned bytes as the
 * body. The body function declares field descriptors, writes each non-null request member into one
 * JSON object, and always includes a client token.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateDataProductRevisionRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CreateDataProductRevisionOperationSerializer : HttpSerializer.NonStreaming<CreateDataProductRevisionRequest> {
    override fun serialize(context: ExecutionContext, input: CreateDataProductRevisionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Both identifiers become path segments, so a null one fails here with
        // IllegalArgumentException before any path or body is built.
        require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
        require(input.identifier != null) { "identifier is bound to the URI and must not be null" }
        // For domain d1 and identifier p1 the path is v2/domains/d1/data-products/p1/revisions.
        // The two values use label encoding, while the fixed segments use path encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("v2"))
            add(PercentEncoding.path.encode("domains"))
            add(PercentEncoding.smithyLabel.encode(input.domainIdentifier))
            add(PercentEncoding.path.encode("data-products"))
            add(PercentEncoding.smithyLabel.encode(input.identifier))
            add(PercentEncoding.path.encode("revisions"))
        }

        val serializedPayload = serializeCreateDataProductRevisionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedPayload)

        // setMissing leaves any Content-Type already present on the headers unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeCreateDataProductRevisionOperationBody(context: ExecutionContext, input: CreateDataProductRevisionRequest): kotlin.ByteArray  {
    val serializer = JsonSerializer()
    // These descriptors are rebuilt on every call, and the object descriptor must register each
    // field that the struct block writes.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val FORMSINPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("formsInput"))
    val GLOSSARYTERMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("glossaryTerms"))
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("items"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(FORMSINPUT_DESCRIPTOR)
        field(GLOSSARYTERMS_DESCRIPTOR)
        field(ITEMS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // If the caller gives no clientToken, a fresh token from the context's
        // idempotencyTokenProvider is written instead, so the body always carries one.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: run { field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken()) }
        // Null members are left out of the object rather than written as JSON null.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.formsInput?.let { formsInput ->
            listField(FORMSINPUT_DESCRIPTOR) {
                for (s0 in formsInput) {
                    // Each form input is written as a nested JSON object by
                    // serializeFormInputDocument.
                    serializeSdkSerializable(s0.asSdkSerializable(::serializeFormInputDocument))
                }
            }
        }
        input.glossaryTerms?.let { glossaryTerms ->
            listField(GLOSSARYTERMS_DESCRIPTOR) {
                for (s1 in glossaryTerms) {
                    // Glossary terms are written as a plain JSON array of strings.
                    serializeString(s1)
                }
            }
        }
        input.items?.let { items ->
            listField(ITEMS_DESCRIPTOR) {
                for (s2 in items) {
                    // Each item is written as a nested object by serializeDataProductItemDocument.
                    serializeSdkSerializable(s2.asSdkSerializable(::serializeDataProductItemDocument))
                }
            }
        }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    // These JSON bytes become the request body in serialize.
    return serializer.toByteArray()
}
