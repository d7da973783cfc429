/*
 * Writes a BusinessNameGenerationConfiguration as a JSON object whose only possible key is
 * "enabled", built from the same descriptor shape the matching deserializer reads.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.BusinessNameGenerationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeBusinessNameGenerationConfigurationDocument(serializer: Serializer, input: BusinessNameGenerationConfiguration) {
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
    }

    val objOb = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null enabled writes no key at all, so the object comes out as {} rather than holding an
    // explicit null.
    input.enabled?.let { objOb.field(ENABLED_DESCRIPTOR, it) }
    objOb.endStruct()
}
