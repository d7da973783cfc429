/*
 * Reads one JSON object into an EnvironmentConfiguration by declaring descriptors for its ten
 * known keys, walking the keys the deserializer reports and storing each value on a builder.
 * Nested structures are passed to other document deserializers that read from the same
 * deserializer, so they consume their part of the stream before the loop moves on. The builder is
 * adjusted by correctErrors and then built once the object ends.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DeploymentMode
import aws.sdk.kotlin.services.datazone.model.EnvironmentConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEnvironmentConfigurationDocument(deserializer: Deserializer): EnvironmentConfiguration {
    val builder = EnvironmentConfiguration.Builder()
    val ACCOUNTPOOLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("accountPools"))
    val AWSACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("awsAccount"))
    val AWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("awsRegion"))
    val CONFIGURATIONPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configurationParameters"))
    val DEPLOYMENTMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("deploymentMode"))
    val DEPLOYMENTORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("deploymentOrder"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ENVIRONMENTBLUEPRINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentBlueprintId"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    // Each descriptor is registered here so the deserializer can map a JSON key to that
    // descriptor's index, which the when branches below compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTPOOLS_DESCRIPTOR)
        field(AWSACCOUNT_DESCRIPTOR)
        field(AWSREGION_DESCRIPTOR)
        field(CONFIGURATIONPARAMETERS_DESCRIPTOR)
        field(DEPLOYMENTMODE_DESCRIPTOR)
        field(DEPLOYMENTORDER_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENVIRONMENTBLUEPRINTID_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has no more fields and ends the loop, while an
            // unrecognised key falls to skipValue so its value is consumed and the next key can be
            // read.
            when (findNextFieldIndex()) {
                ACCOUNTPOOLS_DESCRIPTOR.index -> builder.accountPools =
                    deserializer.deserializeList(ACCOUNTPOOLS_DESCRIPTOR) {
                        // Elements are kept in stream order, and an empty JSON array gives an
                        // empty list rather than leaving accountPools unset.
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // null list elements are rejected
                            val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'accountPools'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                AWSACCOUNT_DESCRIPTOR.index -> builder.awsAccount = deserializeAwsAccountDocument(deserializer)
                AWSREGION_DESCRIPTOR.index -> builder.awsRegion = deserializeRegionDocument(deserializer)
                CONFIGURATIONPARAMETERS_DESCRIPTOR.index -> builder.configurationParameters = deserializeEnvironmentConfigurationParametersDetailsDocument(deserializer)
                // The raw text is turned into a DeploymentMode by fromValue, so how values outside
                // the known modes are handled is decided there.
                DEPLOYMENTMODE_DESCRIPTOR.index -> builder.deploymentMode = deserializeString().let { DeploymentMode.fromValue(it) }
                // A JSON number is read as an Int; a non-numeric value fails inside
                // deserializeInt.
                DEPLOYMENTORDER_DESCRIPTOR.index -> builder.deploymentOrder = deserializeInt()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ENVIRONMENTBLUEPRINTID_DESCRIPTOR.index -> builder.environmentBlueprintId = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called before build, so any changes it makes to the builder are part of the
    // returned object.
    builder.correctErrors()
    return builder.build()
}
