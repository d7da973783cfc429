/*
 * Reads one JSON object into an EnvironmentConfigurationParameter by filling a builder field by
 * field and then building it. Descriptors give each JSON key an index, and the struct loop matches
 * each next key's index to a builder property. The builder is finished only after the loop ends.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.EnvironmentConfigurationParameter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEnvironmentConfigurationParameterDocument(deserializer: Deserializer): EnvironmentConfigurationParameter {
    val builder = EnvironmentConfigurationParameter.Builder()
    val ISEDITABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isEditable"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISEDITABLE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Each pass reads the next key's index. Keys outside the three descriptors fall to
            // skipValue, so unknown fields are ignored and the loop continues; null means the
            // object has ended.
            when (findNextFieldIndex()) {
                ISEDITABLE_DESCRIPTOR.index -> builder.isEditable = deserializeBoolean()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the filled builder before build, after every key in the object has
    // been read.
    builder.correctErrors()
    return builder.build()
}
