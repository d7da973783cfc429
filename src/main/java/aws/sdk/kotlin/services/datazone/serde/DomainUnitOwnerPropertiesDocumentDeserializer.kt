package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DomainUnitOwnerProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one DomainUnitOwnerProperties JSON object. Since no key is kept, an empty object {} gives
 * the same result as any other.
 */
internal fun deserializeDomainUnitOwnerPropertiesDocument(deserializer: Deserializer): DomainUnitOwnerProperties {
    val builder = DomainUnitOwnerProperties.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    // The type has no members yet, so every key is skipped; the whole object is still consumed.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop has consumed every key, and before build.
    builder.correctErrors()
    return builder.build()
}
