/*
 * Reads a JSON object for the SelfGrantStatusOutput union into one of its variants. Each known
 * member's body is passed to that member's own document deserializer, and unrecognised members
 * become SdkUnknown.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.SelfGrantStatusOutput
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSelfGrantStatusOutputDocument(deserializer: Deserializer): SelfGrantStatusOutput {
    // Stays null until some member key is read. An empty object leaves it null, and the function
    // then throws at the end.
    var result: SelfGrantStatusOutput? = null
    val GLUESELFGRANTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("glueSelfGrantStatus"))
    val REDSHIFTSELFGRANTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("redshiftSelfGrantStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Marks "__type" as a key for the reader to skip, so it is not counted as an unknown
        // member.
        trait(IgnoreKey("__type"))
        field(GLUESELFGRANTSTATUS_DESCRIPTOR)
        field(REDSHIFTSELFGRANTSTATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each key overwrites result, so with several members the last one wins. For example, glue
        // then redshift yields RedshiftSelfGrantStatus.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                GLUESELFGRANTSTATUS_DESCRIPTOR.index -> {
                    result = SelfGrantStatusOutput.GlueSelfGrantStatus(deserializeGlueSelfGrantStatusOutputDocument(deserializer))
                }

                REDSHIFTSELFGRANTSTATUS_DESCRIPTOR.index -> {
                    result = SelfGrantStatusOutput.RedshiftSelfGrantStatus(deserializeRedshiftSelfGrantStatusOutputDocument(deserializer))
                }

                null -> break@loop
                else -> {
                    skipValue()
                    // The value is skipped first so the reader lands on the next key. The union
                    // then records SdkUnknown instead of failing.
                    result = SelfGrantStatusOutput.SdkUnknown
                }
            }
        }
    }
    return result ?: throw DeserializationException("Deserialized union value unexpectedly null: SelfGrantStatusOutput")
}
