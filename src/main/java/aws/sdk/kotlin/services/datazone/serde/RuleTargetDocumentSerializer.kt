/*
 * Writes a RuleTarget union as a JSON object whose single key names the active variant. The value
 * under that key is written by the nested document serializer. SdkUnknown carries no data to
 * write, so it raises an exception instead.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.RuleTarget
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeRuleTargetDocument(serializer: Serializer, input: RuleTarget) {
    val DOMAINUNITTARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("domainUnitTarget"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINUNITTARGET_DESCRIPTOR)
    }

    val serializableStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // The when covers both RuleTarget subtypes checked here.
    when (input) {
        is RuleTarget.DomainUnitTarget -> serializableStruct.field(DOMAINUNITTARGET_DESCRIPTOR, input.value, ::serializeDomainUnitTargetDocument)
        is RuleTarget.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
    }
    // Closes the object opened by beginStruct, so it must follow whichever field the when wrote.
    serializableStruct.endStruct()
}
