/*
 * Reads a JSON object into an SsoUserProfileDetails. It walks the object's keys and copies
 * firstName, lastName and username into a builder as strings, skipping any other key. Once the
 * object ends, it runs correctErrors on the builder and builds the result.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.SsoUserProfileDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSsoUserProfileDetailsDocument(deserializer: Deserializer): SsoUserProfileDetails {
    val builder = SsoUserProfileDetails.Builder()
    // Descriptors are created on every call. Each maps one JSON key to a field, and the when below
    // matches on their index values after they are registered in OBJ_DESCRIPTOR.
    val FIRSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("firstName"))
    val LASTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastName"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("username"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(FIRSTNAME_DESCRIPTOR)
        field(LASTNAME_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // If a key appears twice, each match assigns the builder again, so the last value
            // wins.
            when (findNextFieldIndex()) {
                FIRSTNAME_DESCRIPTOR.index -> builder.firstName = deserializeString()
                LASTNAME_DESCRIPTOR.index -> builder.lastName = deserializeString()
                USERNAME_DESCRIPTOR.index -> builder.username = deserializeString()
                // A null index means the object has no more keys, which ends the loop. Unknown
                // keys fall to skipValue, so extra fields in the response do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs before build, so any fixups it makes are already in the returned object.
    builder.correctErrors()
    return builder.build()
}
