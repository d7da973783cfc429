/*
 * Reads an IdentityMapping from a JSON object holding the string keys prefix and
 * usernameAttribute, skipping any other key. Keys may arrive in any order, since each is matched
 * by descriptor index rather than by position.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.IdentityMapping
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIdentityMappingDocument(deserializer: Deserializer): IdentityMapping {
    val builder = IdentityMapping.Builder()
    val prefixDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("prefix"))

    val usernameAttributeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("usernameAttribute"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(prefixDescriptor)
        field(usernameAttributeDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            // For example, input with only usernameAttribute leaves prefix unset on the builder,
            // and the loop stops when findNextFieldIndex returns null at the end of the object.
            when (findNextFieldIndex()) {
                prefixDescriptor.index -> builder.prefix = deserializeString()
                usernameAttributeDescriptor.index -> builder.usernameAttribute = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
