/*
 * Reads one JSON union object into a ResultItem: a "lineageNode" member becomes the LineageNode
 * variant, and any other member is skipped and becomes SdkUnknown. Every member is visited, so the
 * last one read decides the result.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ResultItem
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResultItemDocument(deserializer: Deserializer): ResultItem {
    var returnValue: ResultItem? = null

    val lineageNodeDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lineageNode"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The "__type" key is declared ignorable, so it is not treated as an unknown union member.
        trait(IgnoreKey("__type"))
        field(lineageNodeDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                lineageNodeDescriptor.index -> returnValue = ResultItem.LineageNode(deserializeLineageNodeItemDocument(deserializer))                
                null -> break@loop
                else -> returnValue = ResultItem.SdkUnknown.also { skipValue() }
            } 
        }
    }
    // An empty object, or one holding only ignored keys, leaves returnValue null and ends in
    // DeserializationException.
    return returnValue ?: throw DeserializationException("Deserialized union value unexpectedly null: ResultItem")
}
