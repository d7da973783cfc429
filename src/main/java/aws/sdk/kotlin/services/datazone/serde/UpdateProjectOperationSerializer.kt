/*
 * Turns an UpdateProjectRequest into a PATCH HTTP request for the DataZone service. The two
 * identifiers go into the URL path, and the remaining optional fields become a JSON body.
 * serialize first checks that both identifiers are present and builds the path. It then hands the
 * input to serializeUpdateProjectOperationBody and wraps the returned bytes as the body. The
 * Content-Type header is added only after the body exists.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateProjectRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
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

class UpdateProjectOperationSerializer : HttpSerializer.NonStreaming<UpdateProjectRequest> {
    /**
     * Produces a request builder that the HTTP operation pipeline sends, so the method, path, body
     * and header must all be set here.
     */
    override fun serialize(context: ExecutionContext, input: UpdateProjectRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH

        val urlBuilder = builder.url
        // Both checks run before any path segment is added, so a missing identifier throws
        // IllegalArgumentException and no partial URL is built; this is also what makes the later
        // !! calls unable to fail.
        requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
        requireNotNull(input.identifier) { "identifier is bound to the URI and must not be null" }
        // Builds /v2/domains/{domainIdentifier}/projects/{identifier}; for example, domain "d1"
        // and project "p1" give /v2/domains/d1/projects/p1, with the two user values passed
        // through label encoding rather than inserted raw.
        urlBuilder.path.encodedSegments {
            add("${PercentEncoding.Path.encode("v2")}")
            add("${PercentEncoding.Path.encode("domains")}")
            add("${PercentEncoding.SmithyLabel.encode(input.domainIdentifier!!)}")
            add("${PercentEncoding.Path.encode("projects")}")
            add("${PercentEncoding.SmithyLabel.encode(input.identifier!!)}")
        }
        val payload = serializeUpdateProjectOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is only added when the body is non-empty, and setMissing leaves any
        // Content-Type already set on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Writes a single JSON object whose keys come from the descriptors below; the descriptors are
 * rebuilt on every call and are not shared with other serializers.
 */
private fun serializeUpdateProjectOperationBody(context: ExecutionContext, input: UpdateProjectRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DOMAINUNITID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainUnitId"))
    val ENVIRONMENTDEPLOYMENTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("environmentDeploymentDetails"))
    val GLOSSARYTERMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("glossaryTerms"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PROJECTPROFILEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectProfileVersion"))
    val RESOURCETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("resourceTags"))
    val USERPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("userParameters"))
    // The object descriptor must list every field descriptor that the struct block may write.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(DOMAINUNITID_DESCRIPTOR)
        field(ENVIRONMENTDEPLOYMENTDETAILS_DESCRIPTOR)
        field(GLOSSARYTERMS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROJECTPROFILEVERSION_DESCRIPTOR)
        field(RESOURCETAGS_DESCRIPTOR)
        field(USERPARAMETERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped entirely, so the key is absent from the JSON instead of being
        // written as null.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.domainUnitId?.let { field(DOMAINUNITID_DESCRIPTOR, it) }
        input.environmentDeploymentDetails?.let { field(ENVIRONMENTDEPLOYMENTDETAILS_DESCRIPTOR, it, ::serializeEnvironmentDeploymentDetailsDocument) }
        // A null list omits the key, while an empty list still writes glossaryTerms as an empty
        // JSON array.
        if (input.glossaryTerms != null) {
            listField(GLOSSARYTERMS_DESCRIPTOR) {
                for (el0 in input.glossaryTerms) {
                    serializeString(el0)
                }
            }
        }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.projectProfileVersion?.let { field(PROJECTPROFILEVERSION_DESCRIPTOR, it) }
        if (input.resourceTags != null) {
            mapField(RESOURCETAGS_DESCRIPTOR) {
                // Each map entry becomes one key/value pair inside the resourceTags object, in the
                // map's iteration order.
                for ((key0, value0) in input.resourceTags) {
                    entry(key0, value0)
                }
            }
        }
        if (input.userParameters != null) {
            listField(USERPARAMETERS_DESCRIPTOR) {
                for (el0 in input.userParameters) {
                    // Each parameter is written as a nested object by
                    // serializeEnvironmentConfigurationUserParameterDocument.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeEnvironmentConfigurationUserParameterDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
