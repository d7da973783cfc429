/*
 * Writes a ProjectsForRule as a JSON object under the same two key names that
 * deserializeProjectsForRuleDocument reads, so a written document can be read back into an equal
 * shape.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ProjectsForRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeProjectsForRuleDocument(serializer: Serializer, input: ProjectsForRule) {
    val SELECTIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("selectionMode"))
    val SPECIFICPROJECTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("specificProjects"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SELECTIONMODE_DESCRIPTOR)
        field(SPECIFICPROJECTS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // selectionMode is always written, using its string value. specificProjects is written
        // only when it is non-null, and an empty list becomes an empty array.
        field(SELECTIONMODE_DESCRIPTOR, input.selectionMode.value)
        if (input.specificProjects != null) {
            listField(SPECIFICPROJECTS_DESCRIPTOR) {
                for (el0 in input.specificProjects) {
                    serializeString(el0)
                }
            }
        }
    }
}
