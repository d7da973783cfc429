/*
 * Writes an IdentityMapping as a JSON object with the keys usernameAttribute and prefix, the same
 * key names that deserializeIdentityMappingDocument reads.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.IdentityMapping
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeIdentityMappingDocument(
    serializer: Serializer,
    input: IdentityMapping
) {
    val prefixDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("prefix"))

    val usernameAttributeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("usernameAttribute"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(prefixDescriptor)
        field(usernameAttributeDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // usernameAttribute is written without a null check, while prefix is written only when
        // non-null, so the emitted key order is usernameAttribute then prefix, not the descriptor
        // order.
        field(usernameAttributeDescriptor, input.usernameAttribute)
        input.prefix?.let { field(prefixDescriptor, it) }
    }
}
