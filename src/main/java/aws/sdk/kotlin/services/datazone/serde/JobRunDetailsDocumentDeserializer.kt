/*
 * Decodes a JSON object into one JobRunDetails union variant. A lineageRunDetails key becomes
 * LineageRunDetails, and any other key becomes SdkUnknown. Every key reassigns variant, so the
 * last key wins; for example, a lineageRunDetails key followed by an unknown key "x" yields
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.JobRunDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Decodes the JobRunDetails union; an object with no member is an error.
 */
internal fun deserializeJobRunDetailsDocument(deserializer: Deserializer): JobRunDetails {
    var variant: JobRunDetails? = null
    val LINEAGERUNDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lineageRunDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // A __type key is passed over by findNextFieldIndex, so a type tag in the payload does not
        // turn the result into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(LINEAGERUNDETAILS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read from the same deserializer, which continues at the
                // next key once it returns.
                LINEAGERUNDETAILS_DESCRIPTOR.index -> variant = JobRunDetails.LineageRunDetails(deserializeLineageRunDetailsDocument(deserializer))
                null -> break@loop
                else -> variant = JobRunDetails.SdkUnknown.also { skipValue() }
            }
        }
    }
    // An empty object {} leaves variant null, and this throws instead of returning a value.
    return variant ?: throw DeserializationException("Deserialized union value unexpectedly null: JobRunDetails")
}
