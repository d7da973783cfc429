/*
 * Reads a JSON object into an IamPropertiesOutput. Each key is paired with a field descriptor, and
 * matched values are copied into a builder. Unrecognised keys are skipped, so extra keys in the
 * input do not fail the read. Keys absent from the input leave the builder property untouched.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.IamPropertiesOutput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIamPropertiesOutputDocument(deserializer: Deserializer): IamPropertiesOutput {
    val builder = IamPropertiesOutput.Builder()
    val environmentIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentId"))
    val glueLineageSyncEnabledDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("glueLineageSyncEnabled"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(environmentIdDescriptor)
        field(glueLineageSyncEnabledDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            // findNextFieldIndex yields a descriptor's index for a known key and null once the
            // object ends; that null is the loop's only exit.
            when (findNextFieldIndex()) {
                environmentIdDescriptor.index -> builder.environmentId = deserializeString()
                glueLineageSyncEnabledDescriptor.index -> builder.glueLineageSyncEnabled = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
