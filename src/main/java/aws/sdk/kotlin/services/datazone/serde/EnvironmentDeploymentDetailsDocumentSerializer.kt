/*
 * Writes an EnvironmentDeploymentDetails value through the given Serializer as an object with an
 * optional deployment status and an optional map from keys to lists of environment errors.
 * Descriptors are rebuilt on every call and tie each property to its JSON name. Each error in a
 * list is handed to serializeEnvironmentErrorDocument.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.EnvironmentDeploymentDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEnvironmentDeploymentDetailsDocument(serializer: Serializer, input: EnvironmentDeploymentDetails) {
    val ENVIRONMENTFAILUREREASONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("environmentFailureReasons"))
    val ENVIRONMENTFAILUREREASONS_ENTRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val OVERALLDEPLOYMENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("overallDeploymentStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENVIRONMENTFAILUREREASONS_DESCRIPTOR)
        field(OVERALLDEPLOYMENTSTATUS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null status writes no field; otherwise the enum's value property is what goes on the
        // wire.
        input.overallDeploymentStatus?.let { field(OVERALLDEPLOYMENTSTATUS_DESCRIPTOR, it.value) }
        // A null map writes no field, but an empty map still opens the map field with no entries.
        if (input.environmentFailureReasons != null) {
            mapField(ENVIRONMENTFAILUREREASONS_DESCRIPTOR) {
                input.environmentFailureReasons?.forEach { (key, value) ->
                    this@mapField.listEntry(key, ENVIRONMENTFAILUREREASONS_ENTRY_DESCRIPTOR) {
                        for (el in value) {
                            // Each error is wrapped so it is written as a nested object by
                            // serializeEnvironmentErrorDocument.
                            this@listEntry.serializeSdkSerializable(el.asSdkSerializable(::serializeEnvironmentErrorDocument))
                        }
                    }
                }
            }
        }
    }
}
