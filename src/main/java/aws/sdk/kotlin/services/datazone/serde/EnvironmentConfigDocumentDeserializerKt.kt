/*
 * Reads a JSON object into an EnvironmentConfig using the same descriptor-and-loop pattern. The
 * imageVersion string is stored directly, and the nested packageConfig object goes to its own
 * document reader.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.EnvironmentConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEnvironmentConfigDocument(deserializer: Deserializer): EnvironmentConfig {
    val builder = EnvironmentConfig.Builder()
    val IMAGEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageVersion"))
    val PACKAGECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("packageConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMAGEVERSION_DESCRIPTOR)
        field(PACKAGECONFIG_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop ends only when findNextFieldIndex returns null. Keys other than
            // imageVersion and packageConfig are skipped, so extra keys in the payload do not
            // cause a failure.
            when (findNextFieldIndex()) {
                IMAGEVERSION_DESCRIPTOR.index -> builder.imageVersion = deserializeString()
                // packageConfig is a Struct, so its whole sub-object is parsed by
                // deserializePackageConfigDocument before the loop moves on.
                PACKAGECONFIG_DESCRIPTOR.index -> builder.packageConfig = deserializePackageConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors()
        .build()
}
