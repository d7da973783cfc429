/*
 * Builds the HTTP request for a search call: `serialize` sets POST, puts the domain identifier
 * into the URL path as /v2/domains/{domainIdentifier}/search, and hands every other request member
 * to `serializeSearchOperationBody`, which writes them as one JSON object. The body bytes must
 * exist before the Content-Type check, since that header is set only for a non-empty body and only
 * when no Content-Type is present already.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.SearchRequest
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

class SearchOperationSerializer : HttpSerializer.NonStreaming<SearchRequest> {
    override fun serialize(context: ExecutionContext, input: SearchRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // This check runs before any path segment is added, so a request without a domain
            // identifier fails with IllegalArgumentException instead of producing a path with a
            // missing segment.
            requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                // The identifier is encoded with label encoding rather than plain path encoding,
                // so it is added as a single segment between "domains" and "search".
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("search"))
            }
        }
        builder.body = HttpBody.fromBytes(serializeSearchOperationBody(context, input))
        // setMissing keeps any Content-Type already on the builder instead of replacing it.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

/**
 * The context parameter is not read in the body writer, so the compiler warning is suppressed.
 */
@Suppress("UNUSED_PARAMETER")
private fun serializeSearchOperationBody(context: ExecutionContext, input: SearchRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with its kind; they must all be registered in
    // OBJ_DESCRIPTOR below before serializeStruct uses them.
    val ADDITIONALATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("additionalAttributes"))
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OWNINGPROJECTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("owningProjectIdentifier"))
    val SEARCHIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("searchIn"))
    val SEARCHSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("searchScope"))
    val SEARCHTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("searchText"))
    val SORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sort"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALATTRIBUTES_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(OWNINGPROJECTIDENTIFIER_DESCRIPTOR)
        field(SEARCHIN_DESCRIPTOR)
        field(SEARCHSCOPE_DESCRIPTOR)
        field(SEARCHTEXT_DESCRIPTOR)
        field(SORT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Every member is written only when non-null, so unset members are left out of the JSON
        // rather than written as null; list elements here are written as their string value.
        input.additionalAttributes?.let {
            listField(ADDITIONALATTRIBUTES_DESCRIPTOR) {
                for (element0 in it) {
                    serializeString(element0.value)
                }
            }
        }
        // Nested structures are delegated to their own document serializers, which write the
        // object under the "filters" key.
        input.filters?.let { field(FILTERS_DESCRIPTOR, it, ::serializeFilterClauseDocument) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.owningProjectIdentifier?.let { field(OWNINGPROJECTIDENTIFIER_DESCRIPTOR, it) }
        input.searchIn?.let {
            listField(SEARCHIN_DESCRIPTOR) {
                for (element0 in it) {
                    // Each searchIn element is wrapped with asSdkSerializable so the item
                    // serializer can write it as a nested JSON value inside the list.
                    serializeSdkSerializable(element0.asSdkSerializable(::serializeSearchInItemDocument))
                }
            }
        }
        // The enum is written as its string value, not its Kotlin name.
        input.searchScope?.let { field(SEARCHSCOPE_DESCRIPTOR, it.value) }
        input.searchText?.let { field(SEARCHTEXT_DESCRIPTOR, it) }
        input.sort?.let { field(SORT_DESCRIPTOR, it, ::serializeSearchSortDocument) }
    }
    // The serializer is not read until serializeStruct has closed the object, so the bytes hold
    // one complete JSON object.
    return serializer.toByteArray()
}
