/*
 * Writes a TimeoutConfig as a JSON object, using the same runTimeoutInMinutes key that
 * deserializeTimeoutConfigDocument reads.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.TimeoutConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeTimeoutConfigDocument(serializer: Serializer, input: TimeoutConfig) {
    val RUNTIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("runTimeoutInMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RUNTIMEOUTINMINUTES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null runTimeoutInMinutes writes no key at all and leaves an empty object. A value of
        // 30 writes "runTimeoutInMinutes": 30.
        input.runTimeoutInMinutes?.let { field(RUNTIMEOUTINMINUTES_DESCRIPTOR, it) }
    }
}
