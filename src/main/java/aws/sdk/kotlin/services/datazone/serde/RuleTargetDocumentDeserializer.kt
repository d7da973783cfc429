/*
 * Decodes a RuleTarget union from a JSON object in which the member key chooses the variant. A
 * "__type" key is ignored, a "domainUnitTarget" key yields DomainUnitTarget, and any other key
 * yields SdkUnknown. If several keys appear, each one overwrites the variant, so the last one
 * wins. An object with no member keys leads to an exception.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.RuleTarget
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRuleTargetDocument(deserializer: Deserializer): RuleTarget {
    var variant: RuleTarget? = null
    val DOMAINUNITTARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("domainUnitTarget"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Keeps a "__type" key from being treated as an unknown member, which would otherwise turn
        // the result into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(DOMAINUNITTARGET_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The inner document reader consumes the nested object before the loop reads the
                // next key.
                DOMAINUNITTARGET_DESCRIPTOR.index -> variant = RuleTarget.DomainUnitTarget(deserializeDomainUnitTargetDocument(deserializer))
                null -> break@loop
                else -> variant = RuleTarget.SdkUnknown.also { skipValue() }
            }
        }
    }
    // Reached with null only when no key other than "__type" was present, for example "{}".
    return variant ?: throw DeserializationException("Deserialized union value unexpectedly null: RuleTarget")
}
