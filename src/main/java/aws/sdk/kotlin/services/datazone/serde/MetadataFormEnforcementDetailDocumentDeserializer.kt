package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.MetadataFormEnforcementDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one MetadataFormEnforcementDetail JSON object; it has no member that the code reads, so every key is skipped.
 */
internal fun deserializeMetadataFormEnforcementDetailDocument(deserializer: Deserializer): MetadataFormEnforcementDetail {
    val builder = MetadataFormEnforcementDetail.Builder()
    // With no field registered, no key can match a descriptor, so every key reaches the else
    // branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Ends the loop at the end of the object; an empty object ends it on the first
                // call.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is never written to, so this always builds from defaults.
    return builder.build()
}
