/*
 * Builds the PUT request that updates a user profile. The domain and user identifiers go into the
 * URL path, and sessionName, status and type go into a JSON body. serialize first lays out the
 * path, then gets the body bytes from serializeUpdateUserProfileOperationBody. It adds a JSON
 * Content-Type only for a non-empty body that has no such header yet.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateUserProfileRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateUserProfileOperationSerializer: HttpSerializer.NonStreaming<UpdateUserProfileRequest> { // HttpSerialize
    override fun serialize(context: ExecutionContext, input: UpdateUserProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        with(builder.url) { // with the builder, update the URL
            // Both identifiers are checked before any path segment is added, so a null one fails
            // here with IllegalArgumentException and no request is built.
            require(input.domainIdentifier != null) { "domainIdentifier is bound to the URI and must not be null" }
            require(input.userIdentifier != null) { "userIdentifier is bound to the URI and must not be null" }
            path.encodedSegments { // update the path encoded segments
                // The path comes out as
                // /v2/domains/{domainIdentifier}/user-profiles/{userIdentifier}. Literal segments
                // use Path encoding, and the two identifiers use SmithyLabel encoding.
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("user-profiles"))
                add(PercentEncoding.SmithyLabel.encode(input.userIdentifier))
            }
        }
        val payload = serializeUpdateUserProfileOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // set content type header unless the body is empty or the header is already present
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeUpdateUserProfileOperationBody(context: ExecutionContext, input: UpdateUserProfileRequest): ByteArray { // JsonSerialize
    val serializer = JsonSerializer()
    val SESSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionName"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SESSIONNAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out of the JSON rather than written as null.
        input.sessionName?.let { field(SESSIONNAME_DESCRIPTOR, it) }
        // Enums are sent as their string value, the same form that fromValue reads back in the
        // response deserializer.
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
