/*
 * Writes an IamPropertiesPatch as a JSON object whose only possible key is glueLineageSyncEnabled.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.IamPropertiesPatch
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeIamPropertiesPatchDocument(
    serializer: Serializer,
    input: IamPropertiesPatch
) {
    val GLUE_LINEAGE_SYNC_ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("glueLineageSyncEnabled"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(GLUE_LINEAGE_SYNC_ENABLED_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // A null value writes no key at all, so a patch with nothing set serializes as an empty
        // object rather than carrying an explicit null.
        input.glueLineageSyncEnabled?.let { field(GLUE_LINEAGE_SYNC_ENABLED_DESCRIPTOR, it) }
    }
}
