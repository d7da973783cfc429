/*
 * Writes a GluePropertiesPatch as a JSON object with at most the single key "glueConnectionInput".
 * Its value goes through serializeGlueConnectionPatchDocument rather than the input serializer
 * used for GluePropertiesInput.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GluePropertiesPatch
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeGluePropertiesPatchDocument(serializer: Serializer, input: GluePropertiesPatch) {
    val GLUECONNECTIONINPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("glueConnectionInput"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GLUECONNECTIONINPUT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Omitted when null, so a patch without a connection input serializes as an empty object.
        input.glueConnectionInput?.let { field(GLUECONNECTIONINPUT_DESCRIPTOR, it, ::serializeGlueConnectionPatchDocument) }
    }
}
