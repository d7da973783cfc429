/*
 * Encodes a SearchListingsRequest as the JSON request body. Field descriptors give each JSON key
 * and its value kind, and are collected into one object descriptor. serializeStruct then writes
 * each non-null request property under its descriptor. Nested structures and list elements are
 * handed to the document serializer functions passed in for their types. The resulting bytes
 * become the HTTP body built by SearchListingsOperationSerializer. The JvmName annotation fixes
 * the JVM class name that holds this top-level function.
 */
@file:JvmName("SearchListingsOperationSerializerKt")

package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.SearchListingsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSearchListingsOperationBody(
    context: ExecutionContext,
    input: SearchListingsRequest,
): ByteArray {
    // A new JsonSerializer is created on each call, so no serializer state is shared between
    // requests.
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call. The JsonSerialName is the exact key written to the
    // output, and the SerialKind tells the serializer how to encode the value.
    val ADDITIONALATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("additionalAttributes"))
    val AGGREGATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("aggregations"))
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SEARCHIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("searchIn"))
    val SEARCHTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("searchText"))
    val SORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sort"))
    // domainIdentifier has no descriptor here because it is written into the URL path rather than
    // the body.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALATTRIBUTES_DESCRIPTOR)
        field(AGGREGATIONS_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SEARCHIN_DESCRIPTOR)
        field(SEARCHTEXT_DESCRIPTOR)
        field(SORT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped entirely, so it produces no key instead of a JSON null. A
        // non-null but empty list still opens and closes its list field.
        input.additionalAttributes?.let { list ->
            listField(ADDITIONALATTRIBUTES_DESCRIPTOR) {
                // Each element is written through its value property as a string, so this list
                // becomes an array of strings.
                list.forEach {
                    element->
                    serializeString(element.value)
                }
            }
        }
        input.aggregations?.let { list ->
            listField(AGGREGATIONS_DESCRIPTOR) {
                list.forEach {
                    // Each aggregation item is wrapped so that
                    // serializeAggregationListItemDocument writes it as one element of the array.
                    element->
                    serializeSdkSerializable(element.asSdkSerializable(::serializeAggregationListItemDocument))
                }
            }
        }
        input.filters?.let { inp ->
            field(FILTERS_DESCRIPTOR, inp, ::serializeFilterClauseDocument)
        }
        // maxResults is written as an integer with no range check here.
        input.maxResults?.let { inp ->
            field(MAXRESULTS_DESCRIPTOR, inp)
        }
        // nextToken is written unchanged as a string.
        input.nextToken?.let { inp ->
            field(NEXTTOKEN_DESCRIPTOR, inp)
        }
        input.searchIn?.let { list ->
            listField(SEARCHIN_DESCRIPTOR) {
                list.forEach {
                    // searchIn items follow the same wrapping pattern as aggregations, using
                    // serializeSearchInItemDocument.
                    element->
                    serializeSdkSerializable(element.asSdkSerializable(::serializeSearchInItemDocument))
                }
            }
        }
        input.searchText?.let { inp ->
            field(SEARCHTEXT_DESCRIPTOR, inp)
        }
        // sort is delegated to serializeSearchSortDocument, in the same way as filters.
        input.sort?.let { inp ->
            field(SORT_DESCRIPTOR, inp, ::serializeSearchSortDocument)
        }
    }
    // The bytes are read only after serializeStruct has closed the object, so they hold complete
    // JSON. When every property is null, they hold an empty object.
    return serializer.toByteArray()
}
