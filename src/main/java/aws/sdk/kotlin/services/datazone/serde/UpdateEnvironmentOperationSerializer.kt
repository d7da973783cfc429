/*
 * Builds the HTTP request for an environment update. serialize sets a PATCH to
 * /v2/domains/{domainIdentifier}/environments/{identifier} and then calls
 * serializeUpdateEnvironmentOperationBody for the JSON body. The body function declares a
 * descriptor for each field, registers all six in an object descriptor, and writes only the
 * non-null fields into one JSON object. Content-Type is set after the body is attached, and only
 * when the body is not HttpBody.Empty.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateEnvironmentRequest
import aws.smithy.kotlin.runtime.InternalApi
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

@InternalApi
public class UpdateEnvironmentOperationSerializer : HttpSerializer.NonStreaming<UpdateEnvironmentRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateEnvironmentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url.path.encodedSegments {
                add(PercentEncoding.path.encode("v2"))
                add(PercentEncoding.path.encode("domains"))
                // Both identifiers use label encoding and are required. A null one fails here with
                // IllegalArgumentException before any body is built.
                add(PercentEncoding.smithyLabel.encode(requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }))
                add(PercentEncoding.path.encode("environments"))
                add(PercentEncoding.smithyLabel.encode(requireNotNull(input.identifier) { "identifier is bound to the URI and must not be null" }))
            }

        // The identifiers travel only in the path, and the body holds the other six fields.
        val payload = serializeUpdateEnvironmentOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already present on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateEnvironmentOperationBody(context: ExecutionContext, input: UpdateEnvironmentRequest): ByteArray {
    val serializer = JsonSerializer()
    val GLOSSARYTERMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("glossaryTerms"))
    val USERPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("userParameters"))
    val BLUEPRINTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("blueprintVersion"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ENVIRONMENTCONFIGURATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentConfigurationName"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BLUEPRINTVERSION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENVIRONMENTCONFIGURATIONNAME_DESCRIPTOR)
        field(GLOSSARYTERMS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(USERPARAMETERS_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Each null field is skipped entirely, so an absent value is left out of the JSON rather
        // than written as null. For example, setting only name yields an object with just the name
        // key.
        input.blueprintVersion?.let { field(BLUEPRINTVERSION_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.environmentConfigurationName?.let { field(ENVIRONMENTCONFIGURATIONNAME_DESCRIPTOR, it) }
        // glossaryTerms strings are written in list order. An empty list still produces an empty
        // array, since only null skips the field.
        input.glossaryTerms?.let { list1 ->
            listField(GLOSSARYTERMS_DESCRIPTOR) {
                for (str0 in list1) {
                    serializeString(str0)
                }
            }
        }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.userParameters?.let { list2 ->
            listField(USERPARAMETERS_DESCRIPTOR) {
                for (item0 in list2) {
                    // Each user parameter is written as a nested value by
                    // serializeEnvironmentParameterDocument.
                    serializeSdkSerializable(asSdkSerializable(item0, ::serializeEnvironmentParameterDocument))
                }
            }
        }
    }.endStruct()
    return serializer.toByteArray()
}
