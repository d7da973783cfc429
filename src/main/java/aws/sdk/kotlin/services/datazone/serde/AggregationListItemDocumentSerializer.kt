/*
 * Writes an AggregationListItem as a JSON object with two string members, attribute and
 * displayValue. Each descriptor is registered in OBJ_DESCRIPTOR and then reused when its field is
 * written.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AggregationListItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeAggregationListItemDocument(serializer: Serializer, input: AggregationListItem) {
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("attribute"))
    val DISPLAYVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("displayValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTE_DESCRIPTOR)
        field(DISPLAYVALUE_DESCRIPTOR)
        
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // attribute is written with no null check. displayValue below is different: when it is
        // null, its key is left out of the object.
        field(ATTRIBUTE_DESCRIPTOR, input.attribute)
        input.displayValue?.let { displayValueDc0 ->
            field(DISPLAYVALUE_DESCRIPTOR, displayValueDc0)
        }
    }
}
