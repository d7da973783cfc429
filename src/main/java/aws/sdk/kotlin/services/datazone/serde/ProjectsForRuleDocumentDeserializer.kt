/*
 * Reads a ProjectsForRule from a JSON object using the same descriptor-and-index loop as the other
 * document deserializers. selectionMode is mapped from its string form into
 * RuleScopeSelectionMode, and specificProjects is collected as a list of strings. Unknown keys are
 * skipped, and the builder is finished after the end of the object.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ProjectsForRule
import aws.sdk.kotlin.services.datazone.model.RuleScopeSelectionMode
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeProjectsForRuleDocument(deserializer: Deserializer): ProjectsForRule {
    val builder = ProjectsForRule.Builder()
    val SELECTIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("selectionMode"))
    val SPECIFICPROJECTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("specificProjects"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SELECTIONMODE_DESCRIPTOR)
        field(SPECIFICPROJECTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The enum is read as its string value and converted with fromValue; it is not
                // read as a native enum token.
                SELECTIONMODE_DESCRIPTOR.index -> builder.selectionMode = RuleScopeSelectionMode.fromValue(deserializeString())
                SPECIFICPROJECTS_DESCRIPTOR.index -> builder.specificProjects = deserializer.deserializeList(SPECIFICPROJECTS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null inside specificProjects aborts deserialization with
                        // DeserializationException. An empty array still produces an empty list
                        // rather than leaving the field unset.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'specificProjects'.")
                        }
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                // A null index marks the end of the object and leaves the loop; any other
                // unmatched index has its value skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
