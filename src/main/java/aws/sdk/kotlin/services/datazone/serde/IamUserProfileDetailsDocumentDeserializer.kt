/*
 * Turns a JSON object with the keys arn, groupProfileId, principalId and sessionName into an
 * IamUserProfileDetails, reading each value as a string into a builder. The four descriptors are
 * registered in the object descriptor so the deserializer can map key names to indices, and the
 * loop dispatches on those indices.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.IamUserProfileDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIamUserProfileDetailsDocument(deserializer: Deserializer): IamUserProfileDetails {
    val builder = IamUserProfileDetails.Builder()
    val arnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val groupProfileIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("groupProfileId"))
    val principalIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("principalId"))
    val sessionNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sessionName"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(arnDescriptor)
        field(groupProfileIdDescriptor)
        field(principalIdDescriptor)
        field(sessionNameDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            // Each pass consumes one key and its value: a match stores the string, an unknown key
            // has its value skipped, and null ends the object.
            when (findNextFieldIndex()) {
                arnDescriptor.index -> builder.arn = deserializeString()
                groupProfileIdDescriptor.index -> builder.groupProfileId = deserializeString()
                principalIdDescriptor.index -> builder.principalId = deserializeString()
                sessionNameDescriptor.index -> builder.sessionName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs on the builder after every key has been read and before build() produces the result.
    builder.correctErrors()
    return builder.build()
}
