/*
 * Writes a GlueRunConfigurationInput as a JSON object with up to four keys. Three scalar fields
 * are written only when non-null, while "relationalFilterConfigurations" is always written as an
 * array. Each element of that array is converted through
 * serializeRelationalFilterConfigurationDocument. OBJ_DESCRIPTOR supplies the JSON names and
 * kinds, and the order of the write calls below sets the key order in the output.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GlueRunConfigurationInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeGlueRunConfigurationInputDocument(serializer: Serializer, input: GlueRunConfigurationInput) {
    val AUTOIMPORTDATAQUALITYRESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("autoImportDataQualityResult"))
    val CATALOGNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("catalogName"))
    val DATAACCESSROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataAccessRole"))
    val RELATIONALFILTERCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("relationalFilterConfigurations"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOIMPORTDATAQUALITYRESULT_DESCRIPTOR)
        field(CATALOGNAME_DESCRIPTOR)
        field(DATAACCESSROLE_DESCRIPTOR)
        field(RELATIONALFILTERCONFIGURATIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.dataAccessRole?.let { field(DATAACCESSROLE_DESCRIPTOR, it) }
        // This call is unconditional, so an empty relationalFilterConfigurations list still
        // produces an empty array under that key.
        listField(RELATIONALFILTERCONFIGURATIONS_DESCRIPTOR) {
            for (el0 in input.relationalFilterConfigurations) {
                // asSdkSerializable pairs each element with its serializer function so the list
                // writer can emit it as a nested object.
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeRelationalFilterConfigurationDocument))
            }
        }
        input.autoImportDataQualityResult?.let { field(AUTOIMPORTDATAQUALITYRESULT_DESCRIPTOR, it) }
        input.catalogName?.let { field(CATALOGNAME_DESCRIPTOR, it) }
    }
}
