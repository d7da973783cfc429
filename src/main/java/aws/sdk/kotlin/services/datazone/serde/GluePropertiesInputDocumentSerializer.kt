/*
 * Writes a GluePropertiesInput as a JSON object whose only possible key is "glueConnectionInput",
 * handing the nested value to serializeGlueConnectionInputDocument. The descriptors are rebuilt on
 * every call.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GluePropertiesInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeGluePropertiesInputDocument(serializer: Serializer, input: GluePropertiesInput) {
    val GLUECONNECTIONINPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("glueConnectionInput"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GLUECONNECTIONINPUT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When glueConnectionInput is null no key is written at all, so the result is an empty
        // object rather than a JSON null.
        input.glueConnectionInput?.let { field(GLUECONNECTIONINPUT_DESCRIPTOR, it, ::serializeGlueConnectionInputDocument) }
    }
}
