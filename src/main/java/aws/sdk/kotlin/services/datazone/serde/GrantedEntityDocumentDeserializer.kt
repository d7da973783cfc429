/*
 * Reads a JSON union object into a GrantedEntity. The listing key becomes GrantedEntity.Listing,
 * and any other key that is not ignored becomes SdkUnknown after its value is skipped.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GrantedEntity
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGrantedEntityDocument(deserializer: Deserializer): GrantedEntity {
    var out: GrantedEntity? = null
    val LISTING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("listing"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The __type key is ignored rather than read as an unknown member, so its presence alone
        // does not turn the result into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(LISTING_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                LISTING_DESCRIPTOR.index -> out = GrantedEntity.Listing(deserializeListingRevisionDocument(deserializer))
                null -> break@loop
                else -> {
                    skipValue()
                    out = GrantedEntity.SdkUnknown
                }
            }
        }
    }
    // An empty object leaves out null and throws here. If several keys appear, the last one read
    // decides the variant.
    return out ?: throw DeserializationException("Deserialized union value unexpectedly null: GrantedEntity")
}
