/*
 * Reads a JSON object with a single importStatus field into a DataSourceRunLineageSummary, using
 * the same descriptor-and-loop pattern: the status string becomes a LineageImportStatus, other
 * keys are skipped, and the builder is built once the object ends.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataSourceRunLineageSummary
import aws.sdk.kotlin.services.datazone.model.LineageImportStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDataSourceRunLineageSummaryDocument(deserializer: Deserializer): DataSourceRunLineageSummary {
    val builder = DataSourceRunLineageSummary.Builder()
    val IMPORTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("importStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMPORTSTATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                // If importStatus is absent, the loop ends without setting it and the builder's
                // field stays unset.
                IMPORTSTATUS_DESCRIPTOR.index -> builder.importStatus = deserializeString().let { LineageImportStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
