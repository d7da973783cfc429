/*
 * Reads a SingleSignOn JSON object into its model through a builder. Keys are matched against
 * three field descriptors, and the two enum members are read as strings and converted with
 * fromValue.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AuthType
import aws.sdk.kotlin.services.datazone.model.SingleSignOn
import aws.sdk.kotlin.services.datazone.model.UserAssignment
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSingleSignOnDocument(deserializer: Deserializer): SingleSignOn {
    val builder = SingleSignOn.Builder()
    val IDCINSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("idcInstanceArn"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val USERASSIGNMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("userAssignment"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDCINSTANCEARN_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(USERASSIGNMENT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys may come in any order. A repeated key overwrites the earlier value, and
            // unmatched keys are skipped.
            when (findNextFieldIndex()) {
                IDCINSTANCEARN_DESCRIPTOR.index -> builder.idcInstanceArn = deserializeString()
                // The enum arrives as a plain string and is mapped by AuthType.fromValue. Handling
                // of unlisted strings is left to that function.
                TYPE_DESCRIPTOR.index -> builder.type = AuthType.fromValue(deserializeString())
                USERASSIGNMENT_DESCRIPTOR.index -> builder.userAssignment = UserAssignment.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after every key has been consumed and before build.
    builder.correctErrors()
    return builder.build()
}
