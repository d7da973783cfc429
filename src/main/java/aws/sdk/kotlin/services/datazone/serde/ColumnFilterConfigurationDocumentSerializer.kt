/*
 * Writes a ColumnFilterConfiguration as a struct holding the includedColumnNames list, one string
 * per element in list order.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ColumnFilterConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeColumnFilterConfigurationDocument(serializer: Serializer, input: ColumnFilterConfiguration) {
    val INCLUDEDCOLUMNNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("includedColumnNames"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INCLUDEDCOLUMNNAMES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When includedColumnNames is null the field is omitted entirely, so the output has no
        // such key rather than an empty list; an empty list still writes an empty array.
        if (input.includedColumnNames != null) {
            listField(INCLUDEDCOLUMNNAMES_DESCRIPTOR) {
                for (el0 in input.includedColumnNames) {
                    serializeString(el0)
                }
            }
        }
    }
}
