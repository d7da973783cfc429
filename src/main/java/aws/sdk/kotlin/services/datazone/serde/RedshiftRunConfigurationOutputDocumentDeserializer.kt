/*
 * Reads a RedshiftRunConfigurationOutput from a JSON object into a builder by matching each
 * incoming key to one of six field descriptors registered in objDescriptor. Keys may arrive in any
 * order, and each match assigns one builder property. Nested structs and list elements go to their
 * own document deserializers, and unrecognised keys are skipped. When the object ends, the builder
 * is corrected and built.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.RedshiftRunConfigurationOutput
import aws.sdk.kotlin.services.datazone.model.RelationalFilterConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRedshiftRunConfigurationOutputDocument(deserializer: Deserializer): RedshiftRunConfigurationOutput {
    val builder = RedshiftRunConfigurationOutput.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val DATAACCESSROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataAccessRole"))
    val REDSHIFTCREDENTIALCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("redshiftCredentialConfiguration"))
    val REDSHIFTSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("redshiftStorage"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("region"))
    val RELATIONALFILTERCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("relationalFilterConfigurations"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(DATAACCESSROLE_DESCRIPTOR)
        field(REDSHIFTCREDENTIALCONFIGURATION_DESCRIPTOR)
        field(REDSHIFTSTORAGE_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(RELATIONALFILTERCONFIGURATIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // findNextFieldIndex returns the index of the descriptor matching the next key, or null
        // once the object is exhausted. For example, with {"region":"x","extra":1}, region is set,
        // extra falls to skipValue, and the following null ends the loop. A repeated key
        // overwrites the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                DATAACCESSROLE_DESCRIPTOR.index -> builder.dataAccessRole = deserializeString()
                REDSHIFTCREDENTIALCONFIGURATION_DESCRIPTOR.index -> builder.redshiftCredentialConfiguration = deserializeRedshiftCredentialConfigurationDocument(deserializer)
                REDSHIFTSTORAGE_DESCRIPTOR.index -> builder.redshiftStorage = deserializeRedshiftStorageDocument(deserializer)
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                RELATIONALFILTERCONFIGURATIONS_DESCRIPTOR.index -> builder.relationalFilterConfigurations = deserializer.deserializeList(RELATIONALFILTERCONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<RelationalFilterConfiguration>()
                    while (hasNextElement()) {
                        // A null entry inside the list is rejected with an exception instead of
                        // being added, so the built list never holds nulls.
                        val el0 = if (nextHasValue()) {
                            deserializeRelationalFilterConfigurationDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'relationalFilterConfigurations'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop has read every field present in the response, and before build
    // assembles the result.
    builder.correctErrors()
    return builder.build()
}
