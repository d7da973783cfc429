/*
 * Reads a DeploymentProperties JSON object with two integer members, the end and start timeouts.
 * findNextFieldIndex maps each key to a descriptor index, the when stores the Int that is read on
 * the builder, and any other key is skipped. correctErrors then runs before build.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DeploymentProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDeploymentPropertiesDocument(deserializer: Deserializer): DeploymentProperties {
    val builder = DeploymentProperties.Builder()
    val ENDTIMEOUTMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("endTimeoutMinutes"))
    val STARTTIMEOUTMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("startTimeoutMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDTIMEOUTMINUTES_DESCRIPTOR)
        field(STARTTIMEOUTMINUTES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A key absent from the JSON leaves its builder value unset, so
                // {"startTimeoutMinutes": 30} sets only startTimeoutMinutes, to 30.
                ENDTIMEOUTMINUTES_DESCRIPTOR.index -> builder.endTimeoutMinutes = deserializeInt()
                STARTTIMEOUTMINUTES_DESCRIPTOR.index -> builder.startTimeoutMinutes = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
