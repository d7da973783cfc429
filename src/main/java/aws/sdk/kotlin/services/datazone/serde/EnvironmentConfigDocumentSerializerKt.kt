/*
 * Writes an EnvironmentConfig as a JSON object. It uses the same two key names as the matching
 * deserializer, so its output reads back into the same fields.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.EnvironmentConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeEnvironmentConfigDocument(serializer: Serializer, input: EnvironmentConfig) {
    val IMAGEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageVersion"))
    val PACKAGECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("packageConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMAGEVERSION_DESCRIPTOR)
        field(PACKAGECONFIG_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out entirely rather than written as JSON null. A config with
        // both fields null becomes an empty object.
        input.imageVersion?.let { field(IMAGEVERSION_DESCRIPTOR, it) }
        // The function reference serializes the nested value inside its own object under the
        // packageConfig key.
        input.packageConfig?.let { field(PACKAGECONFIG_DESCRIPTOR, it, ::serializePackageConfigDocument) }
    }
}
