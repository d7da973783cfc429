/*
 * Reads one JSON object into a DataSourceRunActivity by walking its keys with the struct
 * deserializer and storing each recognized value in a builder. Field descriptors are registered in
 * OBJ_DESCRIPTOR, whose indexes the loop matches against. The error message and lineage summary
 * objects are handed to their own document deserializers. Keys missing from the input leave the
 * builder's fields unset.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataAssetActivityStatus
import aws.sdk.kotlin.services.datazone.model.DataSourceRunActivity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeDataSourceRunActivityDocument(deserializer: Deserializer): DataSourceRunActivity {
    val builder = DataSourceRunActivity.Builder()
    // Each descriptor pairs a JSON key with its serial kind; the loop can only match descriptors
    // that are also registered in the OBJ_DESCRIPTOR block below.
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DATAASSETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataAssetId"))
    val DATAASSETSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dataAssetStatus"))
    val DATASOURCERUNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataSourceRunId"))
    val DATABASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("database"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorMessage"))
    val LINEAGESUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lineageSummary"))
    val PROJECTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectId"))
    val TECHNICALDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("technicalDescription"))
    val TECHNICALNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("technicalName"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(DATAASSETID_DESCRIPTOR)
        field(DATAASSETSTATUS_DESCRIPTOR)
        field(DATASOURCERUNID_DESCRIPTOR)
        field(DATABASE_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
        field(LINEAGESUMMARY_DESCRIPTOR)
        field(PROJECTID_DESCRIPTOR)
        field(TECHNICALDESCRIPTION_DESCRIPTOR)
        field(TECHNICALNAME_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            // findNextFieldIndex yields the matched descriptor's index, null once the object is
            // finished, or another value for an unrecognized key, which the else branch skips so
            // extra properties do not stop parsing.
            when (findNextFieldIndex()) {
                // Both timestamps, here and in updatedAt, are parsed as ISO 8601 text.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                DATAASSETID_DESCRIPTOR.index -> builder.dataAssetId = deserializeString()
                // The status arrives as a plain string and is converted by
                // DataAssetActivityStatus.fromValue.
                DATAASSETSTATUS_DESCRIPTOR.index -> builder.dataAssetStatus = deserializeString().let { DataAssetActivityStatus.fromValue(it) }
                DATASOURCERUNID_DESCRIPTOR.index -> builder.dataSourceRunId = deserializeString()
                DATABASE_DESCRIPTOR.index -> builder.database = deserializeString()
                // Struct-valued fields, here and in lineageSummary, read the nested object from
                // the same deserializer before the loop looks for the next key.
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeDataSourceErrorMessageDocument(deserializer)
                LINEAGESUMMARY_DESCRIPTOR.index -> builder.lineageSummary = deserializeLineageInfoDocument(deserializer)
                PROJECTID_DESCRIPTOR.index -> builder.projectId = deserializeString()
                TECHNICALDESCRIPTION_DESCRIPTOR.index -> builder.technicalDescription = deserializeString()
                TECHNICALNAME_DESCRIPTOR.index -> builder.technicalName = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after the loop breaks on null, so the builder already holds every field the
    // input supplied before it is corrected and built.
    builder.correctErrors()
    return builder.build()
}
