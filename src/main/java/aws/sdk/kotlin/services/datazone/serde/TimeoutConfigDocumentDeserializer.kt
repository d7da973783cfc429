/*
 * Reads a JSON object into a TimeoutConfig, taking only runTimeoutInMinutes as an integer and
 * skipping any other key.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.TimeoutConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTimeoutConfigDocument(deserializer: Deserializer): TimeoutConfig {
    val builder = TimeoutConfig.Builder()
    val RUNTIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("runTimeoutInMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RUNTIMEOUTINMINUTES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object. If the
        // key is absent, runTimeoutInMinutes stays unset on the builder when correctErrors and
        // build run.
        loop@ while(true) {
            when(findNextFieldIndex()) {
                RUNTIMEOUTINMINUTES_DESCRIPTOR.index -> builder.runTimeoutInMinutes = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
