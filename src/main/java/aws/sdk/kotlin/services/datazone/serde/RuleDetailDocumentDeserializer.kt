/*
 * Reads one JSON object encoding the RuleDetail union and returns the variant named by its key,
 * using the same field-descriptor loop as the other union readers. A recognised key delegates to
 * the nested enforcement-detail deserializer on the same stream, an unrecognised key produces
 * SdkUnknown after skipping its value, and an object with no member keys throws.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.RuleDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRuleDetailDocument(deserializer: Deserializer): RuleDetail {
    var value: RuleDetail? = null
    val GLOSSARYTERMENFORCEMENTDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("glossaryTermEnforcementDetail"))
    val METADATAFORMENFORCEMENTDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metadataFormEnforcementDetail"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Ignoring __type keeps a type tag from being mistaken for an unknown member.
        trait(IgnoreKey("__type"))
        field(GLOSSARYTERMENFORCEMENTDETAIL_DESCRIPTOR)
        field(METADATAFORMENFORCEMENTDETAIL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                GLOSSARYTERMENFORCEMENTDETAIL_DESCRIPTOR.index -> value = RuleDetail.GlossaryTermEnforcementDetail(deserializeGlossaryTermEnforcementDetailDocument(deserializer))
                // Later keys overwrite earlier ones, so with both members present the last key in
                // the object decides the variant.
                METADATAFORMENFORCEMENTDETAIL_DESCRIPTOR.index -> value = RuleDetail.MetadataFormEnforcementDetail(deserializeMetadataFormEnforcementDetailDocument(deserializer))
                null -> break@loop
                else -> {
                    // Any other key marks the result unknown, and skipValue consumes its value so
                    // the loop can continue.
                    value = RuleDetail.SdkUnknown
                    skipValue()
                }
            }
        }
    }

    // Thrown only when no member key was found, as with an empty object.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: RuleDetail")
}
