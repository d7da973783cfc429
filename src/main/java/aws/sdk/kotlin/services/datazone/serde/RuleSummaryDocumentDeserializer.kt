/*
 * Reads one JSON object into a RuleSummary by matching each key to a field descriptor and storing
 * the decoded value on a builder. The descriptors are rebuilt on every call and registered in one
 * object descriptor. A loop then asks the deserializer for the index of the next known key. It
 * decodes that key's value by its kind. Nested scope and target objects go to their own document
 * readers. The builder is finished only after the object's closing brace ends the loop.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.RuleAction
import aws.sdk.kotlin.services.datazone.model.RuleSummary
import aws.sdk.kotlin.services.datazone.model.RuleTargetType
import aws.sdk.kotlin.services.datazone.model.RuleType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeRuleSummaryDocument(deserializer: Deserializer): RuleSummary {
    val builder = RuleSummary.Builder()
    // Each descriptor pairs a JSON key with its serial kind. Enum kinds are still read as strings
    // and mapped later, and Struct kinds mark nested objects.
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("action"))
    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identifier"))
    val LASTUPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastUpdatedBy"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("revision"))
    val RULETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ruleType"))
    val SCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scope"))
    val TARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("target"))
    val TARGETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("targetType"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    // findNextFieldIndex can only report keys registered here; any key not listed comes back as an
    // unknown index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(IDENTIFIER_DESCRIPTOR)
        field(LASTUPDATEDBY_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REVISION_DESCRIPTOR)
        field(RULETYPE_DESCRIPTOR)
        field(SCOPE_DESCRIPTOR)
        field(TARGET_DESCRIPTOR)
        field(TARGETTYPE_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // fromValue maps the raw string to a RuleAction. Strings it does not recognise are
                // left to RuleAction itself to handle.
                ACTION_DESCRIPTOR.index -> builder.action = RuleAction.fromValue(deserializeString())
                IDENTIFIER_DESCRIPTOR.index -> builder.identifier = deserializeString()
                LASTUPDATEDBY_DESCRIPTOR.index -> builder.lastUpdatedBy = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REVISION_DESCRIPTOR.index -> builder.revision = deserializeString()
                RULETYPE_DESCRIPTOR.index -> builder.ruleType = RuleType.fromValue(deserializeString())
                // The nested reader gets the same deserializer, so it consumes the whole scope
                // object before this loop resumes at the next key.
                SCOPE_DESCRIPTOR.index -> builder.scope = deserializeRuleScopeDocument(deserializer)
                TARGET_DESCRIPTOR.index -> builder.target = deserializeRuleTargetDocument(deserializer)
                TARGETTYPE_DESCRIPTOR.index -> builder.targetType = RuleTargetType.fromValue(deserializeString())
                // updatedAt arrives as a number of seconds since the Unix epoch, for example 0 or
                // 1.5, not as a formatted string.
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index means the object has no more keys. Keys that match no descriptor go
                // to skipValue, which consumes their value so the next read starts at a key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every present key has been applied, so the builder sees the final set of members
    // before build.
    builder.correctErrors()
    return builder.build()
}
