/*
 * Builds the PATCH request that updates a notebook. The path is
 * /v2/domains/{domainIdentifier}/notebooks/{identifier}, and the JSON body comes from
 * serializeUpdateNotebookOperationBody. The body writes only the fields set on the request, except
 * clientToken, which is always written. When the caller gave no clientToken, the body takes one
 * from the context's idempotency token provider. List elements and nested structs are passed to
 * document serializers that write into the same JsonSerializer.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateNotebookRequest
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
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateNotebookOperationSerializer : HttpSerializer.NonStreaming<UpdateNotebookRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateNotebookRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // Both identifiers are path segments, so either being null throws
            // IllegalArgumentException before the path or body is built.
            if (input.domainIdentifier == null) throw kotlin.IllegalArgumentException("domainIdentifier is bound to the URI and must not be null")
            if (input.identifier == null) throw kotlin.IllegalArgumentException("identifier is bound to the URI and must not be null")
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                // Example: domain "d1" and notebook "n1" give /v2/domains/d1/notebooks/n1.
                // Identifiers use SmithyLabel encoding, while the fixed segments use Path
                // encoding.
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("notebooks"))
                add(PercentEncoding.SmithyLabel.encode(input.identifier))
            }
        }
        builder.body = HttpBody.fromBytes(serializeUpdateNotebookOperationBody(context, input))
        // setMissing keeps any Content-Type that is already on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * The opt-in allows the internal runtime APIs used while writing this body.
 */
@OptIn(aws.smithy.kotlin.runtime.InternalApi::class)
private fun serializeUpdateNotebookOperationBody(context: ExecutionContext, input: UpdateNotebookRequest): ByteArray {
    val serializer = JsonSerializer()
    val CELLORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("cellOrder"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ENVIRONMENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("environmentConfiguration"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("metadata"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("parameters"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CELLORDER_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENVIRONMENTCONFIGURATION_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    // Each optional field is read into a local once and written only when non-null, so an absent
    // value leaves its key out instead of sending null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        val cellOrder = input.cellOrder
        if (cellOrder != null) {
            // Each cell is written as one array element through serializeCellInformationDocument.
            // An empty list still produces an empty array, while a null list omits the key.
            listField(CELLORDER_DESCRIPTOR) {
                for (el0 in cellOrder) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeCellInformationDocument))
                }
            }
        }
        
        val clientToken = input.clientToken
        // clientToken is never omitted: a caller-supplied token is sent unchanged, and otherwise
        // generateToken is called on each serialization of a request without one.
        if (clientToken != null) {
            field(CLIENTTOKEN_DESCRIPTOR, clientToken)
        } else {
            field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        }
        
        val description = input.description
        if (description != null) {
            field(DESCRIPTION_DESCRIPTOR, description)
        }
        
        val environmentConfiguration = input.environmentConfiguration
        if (environmentConfiguration != null) {
            // The nested environment configuration is written by
            // serializeEnvironmentConfigDocument as a JSON object under this key.
            field(ENVIRONMENTCONFIGURATION_DESCRIPTOR, environmentConfiguration, ::serializeEnvironmentConfigDocument)
        }
        
        val metadata = input.metadata
        if (metadata != null) {
            // Entries are written in the map's iteration order. An empty map gives an empty JSON
            // object, while a null map omits the key.
            mapField(METADATA_DESCRIPTOR) {
                for ((key, value) in metadata) {
                    entry(key, value)
                }
            }
        }
        
        val name = input.name
        if (name != null) {
            field(NAME_DESCRIPTOR, name)
        }
        
        val parameters = input.parameters
        if (parameters != null) {
            // Parameters follow the same rules as metadata: iteration order is kept, an empty map
            // sends an empty object, and null omits the key.
            mapField(PARAMETERS_DESCRIPTOR) {
                for ((key, value) in parameters) {
                    entry(key, value)
                }
            }
        }
        
        val status = input.status
        if (status != null) {
            // The enum is sent as its string value, the same form the response deserializer reads
            // back through fromValue.
            field(STATUS_DESCRIPTOR, status.value)
        }
    }
    return serializer.toByteArray()
}
