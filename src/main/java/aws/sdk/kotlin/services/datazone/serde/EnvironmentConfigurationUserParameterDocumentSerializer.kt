/*
 * Writes an EnvironmentConfigurationUserParameter into a serializer as one JSON object. The four
 * descriptors name the keys. The struct body emits members in a fixed order. List elements go to
 * serializeEnvironmentParameterDocument, and the resolved account goes to
 * serializeEnvironmentResolvedAccountDocument.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.EnvironmentConfigurationUserParameter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes an EnvironmentConfigurationUserParameter as a JSON object; null members are left out.
 */
internal fun serializeEnvironmentConfigurationUserParameterDocument(serializer: Serializer, input: EnvironmentConfigurationUserParameter) {
    val ENVIRONMENTCONFIGURATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentConfigurationName"))
    val ENVIRONMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentId"))
    val ENVIRONMENTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("environmentParameters"))
    val ENVIRONMENTRESOLVEDACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("environmentResolvedAccount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENVIRONMENTCONFIGURATIONNAME_DESCRIPTOR)
        field(ENVIRONMENTID_DESCRIPTOR)
        field(ENVIRONMENTPARAMETERS_DESCRIPTOR)
        field(ENVIRONMENTRESOLVEDACCOUNT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.environmentConfigurationName?.let { field(ENVIRONMENTCONFIGURATIONNAME_DESCRIPTOR, it) }
        input.environmentId?.let { field(ENVIRONMENTID_DESCRIPTOR, it) }
        // Only null skips the key, so an empty list still writes "environmentParameters": [].
        input.environmentParameters?.let { list ->
            listField(ENVIRONMENTPARAMETERS_DESCRIPTOR) {
                for (el0 in list) {
                    // Each EnvironmentParameter is wrapped so the serializer calls
                    // serializeEnvironmentParameterDocument for it, giving one object per element
                    // in list order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeEnvironmentParameterDocument))
                }
            }
        }
        // The nested struct is written by passing the function reference, which receives this
        // serializer and the account value.
        input.environmentResolvedAccount?.let { field(ENVIRONMENTRESOLVEDACCOUNT_DESCRIPTOR, it, ::serializeEnvironmentResolvedAccountDocument) }
    }
}
