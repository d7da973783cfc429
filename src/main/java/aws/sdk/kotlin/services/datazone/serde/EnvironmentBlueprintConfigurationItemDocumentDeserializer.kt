/*
 * Reads one JSON object into an EnvironmentBlueprintConfigurationItem by matching each incoming
 * field name against a table of field descriptors and storing the decoded value on a builder.
 * Scalars go straight onto the builder, while the lists and the nested map are built here element
 * by element. Entries that are ProvisioningConfiguration or ResourceConfiguration objects are
 * handed to their own document deserializers on the same deserializer. Fields absent from the
 * input leave the builder untouched, and unknown fields are skipped. Once the object closes, the
 * builder is corrected and built.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.EnvironmentBlueprintConfigurationItem
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * The deserializer must be positioned at the start of the object; the call consumes that object in
 * full, or throws DeserializationException if a list element or map value is JSON null.
 */
public fun deserializeEnvironmentBlueprintConfigurationItemDocument(deserializer: aws.smithy.kotlin.runtime.serde.Deserializer): aws.sdk.kotlin.services.datazone.model.EnvironmentBlueprintConfigurationItem {
    // The builder collects fields in whatever order they arrive, so the input's field order does
    // not matter; a field seen twice keeps its last value.
    val builder = EnvironmentBlueprintConfigurationItem.Builder()
    val ALLOWUSERPROVIDEDCONFIGURATIONS_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Boolean, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("allowUserProvidedConfigurations"))
    val CREATEDAT_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Timestamp, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("createdAt"))
    val DOMAINID_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("domainId"))
    val ENABLEDREGIONS_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("enabledRegions"))
    val ENVIRONMENTBLUEPRINTID_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("environmentBlueprintId"))
    val ENVIRONMENTROLEPERMISSIONBOUNDARY_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("environmentRolePermissionBoundary"))
    val MANAGEACCESSROLEARN_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("manageAccessRoleArn"))
    val PROVISIONINGCONFIGURATIONS_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("provisioningConfigurations"))
    val PROVISIONINGROLEARN_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("provisioningRoleArn"))
    val REGIONALPARAMETERS_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Map, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("regionalParameters"))
    // The inner map of regionalParameters has no JSON name of its own, because it is reached only
    // as a value under an outer key.
    val REGIONALPARAMETERS_C0_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Map)
    val RESOURCECONFIGURATIONS_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("resourceConfigurations"))
    val UPDATEDAT_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Timestamp, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("updatedAt"))
    // Each descriptor gets its index from its place in this table, and the when branches below
    // compare against those indexes, so a field left out here could never be matched.
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build { 
        field(ALLOWUSERPROVIDEDCONFIGURATIONS_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DOMAINID_DESCRIPTOR)
        field(ENABLEDREGIONS_DESCRIPTOR)
        field(ENVIRONMENTBLUEPRINTID_DESCRIPTOR)
        field(ENVIRONMENTROLEPERMISSIONBOUNDARY_DESCRIPTOR)
        field(MANAGEACCESSROLEARN_DESCRIPTOR)
        field(PROVISIONINGCONFIGURATIONS_DESCRIPTOR)
        field(PROVISIONINGROLEARN_DESCRIPTOR)
        field(REGIONALPARAMETERS_DESCRIPTOR)
        field(RESOURCECONFIGURATIONS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Yields the index of the next known field, null once the object ends, or an index
            // that no branch names for an unrecognised field.
            when (findNextFieldIndex()) {
                ALLOWUSERPROVIDEDCONFIGURATIONS_DESCRIPTOR.index -> builder.allowUserProvidedConfigurations = deserializeBoolean()
                // Timestamps are read as ISO 8601 text, for example "2024-01-01T00:00:00Z", rather
                // than as epoch numbers.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(aws.smithy.kotlin.runtime.time.TimestampFormat.ISO_8601)
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                // An empty array yields an empty list, which differs from the field being absent,
                // where the builder property is never assigned.
                ENABLEDREGIONS_DESCRIPTOR.index -> builder.enabledRegions = deserializer.deserializeList(ENABLEDREGIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // A null element rejects the whole response: for ["us-east-1", null], the
                        // first element is added and the second throws.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else throw aws.smithy.kotlin.runtime.serde.DeserializationException("Invalid server response, missing required field from 'enabledRegions'.")
                        col0.add(el0)
                    }
                    col0
                }
                ENVIRONMENTBLUEPRINTID_DESCRIPTOR.index -> builder.environmentBlueprintId = deserializeString()
                ENVIRONMENTROLEPERMISSIONBOUNDARY_DESCRIPTOR.index -> builder.environmentRolePermissionBoundary = deserializeString()
                MANAGEACCESSROLEARN_DESCRIPTOR.index -> builder.manageAccessRoleArn = deserializeString()
                PROVISIONINGCONFIGURATIONS_DESCRIPTOR.index -> builder.provisioningConfigurations = deserializer.deserializeList(PROVISIONINGCONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<aws.sdk.kotlin.services.datazone.model.ProvisioningConfiguration>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            // Each element is decoded by the nested document deserializer, which
                            // reads from the same stream and leaves it after that element.
                            deserializeProvisioningConfigurationDocument(deserializer)
                        } else throw aws.smithy.kotlin.runtime.serde.DeserializationException("Invalid server response, missing required field from 'provisioningConfigurations'.")
                        col0.add(el0)
                    }
                    col0
                }
                PROVISIONINGROLEARN_DESCRIPTOR.index -> builder.provisioningRoleArn = deserializeString()
                // Builds a two-level map: {"us-east-1": {"k": "v"}} becomes map0 = {"us-east-1" ->
                // {"k" -> "v"}}.
                REGIONALPARAMETERS_DESCRIPTOR.index -> builder.regionalParameters = deserializer.deserializeMap(REGIONALPARAMETERS_DESCRIPTOR) {
                    val map0 = mutableMapOf<kotlin.String, kotlin.collections.Map<kotlin.String, kotlin.String>>()
                    while (hasNextEntry()) {
                        // The key is read before the value, so the value check below applies to
                        // the entry under this key.
                        val k0 = key()
                        val v0 = if (nextHasValue()) {
                            // The inner map uses the unnamed descriptor, and its values must be
                            // non-null strings under the same rule as the outer values.
                            deserializer.deserializeMap(REGIONALPARAMETERS_C0_DESCRIPTOR) {
                                val map1 = mutableMapOf<kotlin.String, kotlin.String>()
                                while (hasNextEntry()) {
                                    val k1 = key()
                                    val v1 = if (nextHasValue()) {
                                        deserializeString()
                                    } else throw aws.smithy.kotlin.runtime.serde.DeserializationException("Invalid server response, missing required field from 'regionalParameters'.")
                                    map1[k1] = v1
                                }
                                map1
                            }
                        } else throw aws.smithy.kotlin.runtime.serde.DeserializationException("Invalid server response, missing required field from 'regionalParameters'.")
                        // A key repeated in the input replaces the earlier entry, so only the last
                        // inner map for that key is kept.
                        map0[k0] = v0
                    }
                    map0
                }
                // Follows the same element rules as provisioningConfigurations, with each entry
                // decoded as a ResourceConfiguration.
                RESOURCECONFIGURATIONS_DESCRIPTOR.index -> builder.resourceConfigurations = deserializer.deserializeList(RESOURCECONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<aws.sdk.kotlin.services.datazone.model.ResourceConfiguration>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeResourceConfigurationDocument(deserializer)
                        } else throw aws.smithy.kotlin.runtime.serde.DeserializationException("Invalid server response, missing required field from 'resourceConfigurations'.")
                        col0.add(el0)
                    }
                    col0
                }
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(aws.smithy.kotlin.runtime.time.TimestampFormat.ISO_8601)
                // A null index means the object has ended, and leaving the loop here returns
                // control to deserializeStruct.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every field present has been read, so it sees the complete set of values
    // before build is called.
    builder.correctErrors()
    return builder.build()
}
