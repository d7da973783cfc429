/*
 * Turns a StartNotebookRunRequest into an HTTP POST request. The class sets the method and builds
 * the URL path from the domain identifier, then calls the body function to write the other fields
 * as one JSON object. The body function declares a field descriptor for each JSON member and
 * writes only the members whose input values are non-null. Nested structures are passed to
 * separate document serializers. The client token is the one member always written, because a
 * missing value is replaced by a generated token.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.StartNotebookRunRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Returns the JSON bytes of the request body; domainIdentifier is not written here because it is
 * carried in the URL path.
 */
internal fun serializeStartNotebookRunOperationBody(context: ExecutionContext, input: StartNotebookRunRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    
    // Each descriptor pairs a JSON member name with its kind, which tells the serializer whether
    // to expect a scalar, a nested object or a map.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val COMPUTECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("computeConfiguration"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("metadata"))
    val NETWORKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkConfiguration"))
    val NOTEBOOKIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("notebookIdentifier"))
    val OWNINGPROJECTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("owningProjectIdentifier"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("parameters"))
    val SCHEDULEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scheduleIdentifier"))
    val TIMEOUTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timeoutConfiguration"))
    val TRIGGERSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("triggerSource"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(COMPUTECONFIGURATION_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
        field(NETWORKCONFIGURATION_DESCRIPTOR)
        field(NOTEBOOKIDENTIFIER_DESCRIPTOR)
        field(OWNINGPROJECTIDENTIFIER_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(SCHEDULEIDENTIFIER_DESCRIPTOR)
        field(TIMEOUTCONFIGURATION_DESCRIPTOR)
        field(TRIGGERSOURCE_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null clientToken is filled from the context's idempotency token provider, so every
        // request body carries a token; a token supplied by the caller is sent as given.
        if(input.clientToken == null) {
            field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        } else {
            field(CLIENTTOKEN_DESCRIPTOR, input.clientToken!!)
        }
        // Copying the property into a local value lets Kotlin smart-cast it to non-null for the
        // call below.
        val inputComputeConfiguration = input.computeConfiguration
        if (inputComputeConfiguration != null) {
            field(COMPUTECONFIGURATION_DESCRIPTOR, inputComputeConfiguration) { value -> serializeComputeConfigDocument(this, value) }
        }
        
        // A null map leaves the member out; otherwise each key and value is written as one entry
        // of a JSON object.
        if(input.metadata != null) {
            mapField(METADATA_DESCRIPTOR) {
                for ((key, value) in input.metadata) {
                    entry(key, value)
                }
            }
        }
        val inputNetworkConfiguration = input.networkConfiguration
        if (inputNetworkConfiguration != null) {
            field(NETWORKCONFIGURATION_DESCRIPTOR, inputNetworkConfiguration) { value -> serializeNetworkConfigDocument(this, value) }
        }
        
        // Null identifiers are left out rather than sent as JSON null.
        if (input.notebookIdentifier != null) {
            field(NOTEBOOKIDENTIFIER_DESCRIPTOR, input.notebookIdentifier)
        }
        
        if (input.owningProjectIdentifier != null) {
            field(OWNINGPROJECTIDENTIFIER_DESCRIPTOR, input.owningProjectIdentifier)
        }
        
        if(input.parameters != null) {
            mapField(PARAMETERS_DESCRIPTOR) {
                for ((key, value) in input.parameters) {
                    entry(key, value)
                }
            }
        }
        
        if (input.scheduleIdentifier != null) {
            field(SCHEDULEIDENTIFIER_DESCRIPTOR, input.scheduleIdentifier)
        }
        val inputTimeoutConfiguration = input.timeoutConfiguration
        if (inputTimeoutConfiguration != null) {
            field(TIMEOUTCONFIGURATION_DESCRIPTOR, inputTimeoutConfiguration) { value -> serializeTimeoutConfigDocument(this, value) }
        }
        val inputTriggerSource = input.triggerSource
        if (inputTriggerSource != null) {
            field(TRIGGERSOURCE_DESCRIPTOR, inputTriggerSource) { value -> serializeTriggerSourceDocument(this, value) }
        }
    }
    
    return serializer.toByteArray()
}

/**
 * Builds the request line and body; domainIdentifier must be set, because requireNotNull throws
 * IllegalArgumentException when it is null, before any body is serialized.
 */
internal class StartNotebookRunOperationSerializer : HttpSerializer.NonStreaming<StartNotebookRunRequest> {
    override fun serialize(context: ExecutionContext, input: StartNotebookRunRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v2"))
            add(PercentEncoding.Path.encode("domains"))
            // With domainIdentifier "dzd_1" the path becomes /v2/domains/dzd_1/notebook-runs; the
            // identifier uses label encoding while the fixed segments use path encoding.
            add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }))
            add(PercentEncoding.Path.encode("notebook-runs"))
        }
        builder.body = HttpBody.fromBytes(serializeStartNotebookRunOperationBody(context, input))
        // setMissing keeps any Content-Type already present on the builder instead of overwriting
        // it.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
