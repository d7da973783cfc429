/*
 * Reads a JSON object into a GlueRunConfigurationOutput. Each expected key gets a field
 * descriptor, all of which are registered in one object descriptor, and the object's fields are
 * then read in whatever order they arrive. Each recognised key sets the matching builder property,
 * and the list key is read element by element through the per-item RelationalFilterConfiguration
 * deserializer. Unknown keys are skipped, and the builder goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GlueRunConfigurationOutput
import aws.sdk.kotlin.services.datazone.model.RelationalFilterConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGlueRunConfigurationOutputDocument(deserializer: Deserializer): GlueRunConfigurationOutput {
    val builder = GlueRunConfigurationOutput.Builder()
    // The when branches below match on each descriptor's index, which comes from its registration
    // in OBJ_DESCRIPTOR, so any descriptor used in the loop must also be added there.
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val AUTOIMPORTDATAQUALITYRESULT_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("autoImportDataQualityResult"))
    val CATALOGNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("catalogName"))
    val DATAACCESSROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataAccessRole"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("region"))
    val RELATIONALFILTERCONFIGURATIONS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.List, JsonSerialName("relationalFilterConfigurations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(AUTOIMPORTDATAQUALITYRESULT_DESCRIPTOR)
        field(CATALOGNAME_DESCRIPTOR)
        field(DATAACCESSROLE_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(RELATIONALFILTERCONFIGURATIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the object has no more fields, which ends the
            // loop. An index matching no descriptor falls to else and its value is skipped, so
            // extra keys in the response do not fail the read.
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                AUTOIMPORTDATAQUALITYRESULT_DESCRIPTOR.index -> builder.autoImportDataQualityResult = deserializeBoolean()
                CATALOGNAME_DESCRIPTOR.index -> builder.catalogName = deserializeString()
                DATAACCESSROLE_DESCRIPTOR.index -> builder.dataAccessRole = deserializeString()
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                // The whole list is assigned at once, so if the key appears twice, the later array
                // replaces the earlier one.
                RELATIONALFILTERCONFIGURATIONS_DESCRIPTOR.index -> builder.relationalFilterConfigurations = deserializer.deserializeList(RELATIONALFILTERCONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<RelationalFilterConfiguration>()
                    while (hasNextElement()) {
                        // A null array element throws DeserializationException instead of being
                        // stored, so the list never holds nulls. An empty array yields an empty
                        // list.
                        if (nextHasValue()) {
                            val el0 = deserializeRelationalFilterConfigurationDocument(deserializer)
                            col0.add(el0)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'relationalFilterConfigurations'.")
                        }
                    }
                    return@deserializeList col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the whole object has been consumed, so it sees every field the input
    // supplied.
    builder.correctErrors()
    return builder.build()
}
