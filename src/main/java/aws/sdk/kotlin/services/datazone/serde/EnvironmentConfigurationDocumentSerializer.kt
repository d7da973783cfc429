/*
 * Writes an EnvironmentConfiguration as a JSON object through the smithy serializer. Field
 * descriptors pair each property with its JSON key and kind, and the object descriptor registers
 * them. serializeStruct then emits the fields. Nested structures are handed to their own document
 * serializers, while the strings, the enum, the integer and the string list are written inline.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.EnvironmentConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeEnvironmentConfigurationDocument(serializer: Serializer, input: EnvironmentConfiguration) {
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
    // Fields are registered here alphabetically, which need not match the write order below; the
    // output follows the order in which the block calls field.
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // name and environmentBlueprintId are passed without a null check. Every other property is
        // written only when non-null, so absent values are left out of the JSON rather than sent
        // as null.
        field(NAME_DESCRIPTOR, input.name)
        input.id?.let { field(ID_DESCRIPTOR, it) }
        field(ENVIRONMENTBLUEPRINTID_DESCRIPTOR, input.environmentBlueprintId)
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // The enum is written through its value property, so the JSON holds that string rather
        // than the enum object itself.
        input.deploymentMode?.let { field(DEPLOYMENTMODE_DESCRIPTOR, it.value) }
        input.configurationParameters?.let { field(CONFIGURATIONPARAMETERS_DESCRIPTOR, it, ::serializeEnvironmentConfigurationParametersDetailsDocument) }
        input.awsAccount?.let { field(AWSACCOUNT_DESCRIPTOR, it, ::serializeAwsAccountDocument) }
        // An empty list is still non-null, so it produces an empty accountPools array; each
        // element is written as a plain string.
        input.accountPools?.let { list1 ->
            listField(ACCOUNTPOOLS_DESCRIPTOR) {
                for (item1 in list1) {
                    serializeString(item1)
                }
            }
        }
        input.awsRegion?.let { field(AWSREGION_DESCRIPTOR, it, ::serializeRegionDocument) }
        input.deploymentOrder?.let { field(DEPLOYMENTORDER_DESCRIPTOR, it) }
    }
}
