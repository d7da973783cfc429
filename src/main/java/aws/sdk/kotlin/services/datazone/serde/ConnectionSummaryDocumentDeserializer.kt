/*
 * Reads one JSON object into a ConnectionSummary by describing each expected key with a field
 * descriptor, then walking the object's keys one at a time and storing each value on a builder.
 * String keys are stored directly, and the two enum keys are read as strings and converted. The
 * two list keys and the props object are handed to other document deserializers, element by
 * element. Keys the descriptor does not list are skipped. Once the object is fully read,
 * builder.correctErrors() runs and then build() produces the result.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.Configuration
import aws.sdk.kotlin.services.datazone.model.ConnectionScope
import aws.sdk.kotlin.services.datazone.model.ConnectionSummary
import aws.sdk.kotlin.services.datazone.model.ConnectionType
import aws.sdk.kotlin.services.datazone.model.PhysicalEndpoint
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Expects the deserializer to be positioned at the start of a ConnectionSummary object. It
 * consumes that whole object.
 */
fun deserializeConnectionSummaryDocument(deserializer: Deserializer): ConnectionSummary {
    val builder = ConnectionSummary.Builder()
    // Descriptors are rebuilt on every call. Each serial name must match the JSON key exactly, and
    // the SerialKind tells the deserializer how to read the value.
    val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("configurations"))
        val CONNECTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectionId"))
        val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
        val DOMAINUNITID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainUnitId"))
        val ENVIRONMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentId"))
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
        val PHYSICALENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("physicalEndpoints"))
        val PROJECTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("projectId"))
        val PROPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("props"))
        val SCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("scope"))
        val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    // Registering every descriptor here is what lets findNextFieldIndex map a JSON key to the
    // matching descriptor's index, which the when below compares against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build  {
            field(CONFIGURATIONS_DESCRIPTOR)
            field(CONNECTIONID_DESCRIPTOR)
            field(DOMAINID_DESCRIPTOR)
            field(DOMAINUNITID_DESCRIPTOR)
            field(ENVIRONMENTID_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
            field(PHYSICALENDPOINTS_DESCRIPTOR)
            field(PROJECTID_DESCRIPTOR)
            field(PROPS_DESCRIPTOR)
            field(SCOPE_DESCRIPTOR)
            field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass handles one key. Keys may arrive in any order, and a key that is never seen
        // leaves its builder property unset.
        loop@while (true) {
            when(findNextFieldIndex()) {
                // An empty array gives an empty list. A null element throws, so an array like
                // [{...}, null] fails the whole response rather than dropping the null.
                CONFIGURATIONS_DESCRIPTOR.index -> builder.configurations = deserializer.deserializeList(CONFIGURATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<Configuration>()
                        while(hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeConfigurationDocument(deserializer)
                                col0.add(el0)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'configurations'.")
                            }
                        }
                        col0
                    }
                // Plain string fields are assigned as read, with no validation here.
                CONNECTIONID_DESCRIPTOR.index -> builder.connectionId = deserializeString()
                DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                DOMAINUNITID_DESCRIPTOR.index -> builder.domainUnitId = deserializeString()
                ENVIRONMENTID_DESCRIPTOR.index -> builder.environmentId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Follows the same rule as configurations: each element goes to
                // deserializePhysicalEndpointDocument, and a null element throws.
                PHYSICALENDPOINTS_DESCRIPTOR.index -> builder.physicalEndpoints = deserializer.deserializeList(PHYSICALENDPOINTS_DESCRIPTOR) {
                        val col3 = mutableListOf<PhysicalEndpoint>()
                        while(hasNextElement()) {
                            if (nextHasValue()) {
                                val el3 = deserializePhysicalEndpointDocument(deserializer)
                                col3.add(el3)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'physicalEndpoints'.")
                            }
                        }
                        col3
                    }
                PROJECTID_DESCRIPTOR.index -> builder.projectId = deserializeString()
                // The nested props object is read in full by its own deserializer before the loop
                // moves to the next key.
                PROPS_DESCRIPTOR.index -> builder.props = deserializeConnectionPropertiesOutputDocument(deserializer)
                // The enum is read as a string first, then converted with fromValue.
                SCOPE_DESCRIPTOR.index -> builder.scope = ConnectionScope.fromValue(deserializeString())
                TYPE_DESCRIPTOR.index -> builder.type = ConnectionType.fromValue(deserializeString())
                // A null index means the object has no more keys, so the loop ends; any other
                // unmatched index falls to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after all keys are read and before build, so it sees the complete set of
    // fields read from the object.
    builder.correctErrors()
    return builder.build()
}
