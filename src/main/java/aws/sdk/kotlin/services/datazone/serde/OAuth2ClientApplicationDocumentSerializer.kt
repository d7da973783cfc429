/*
 * Writes an OAuth2ClientApplication as a JSON object whose two keys use the same JsonSerialName
 * strings that deserializeOAuth2ClientApplicationDocument reads.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.OAuth2ClientApplication
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeOAuth2ClientApplicationDocument(serializer: Serializer, input: OAuth2ClientApplication) {
    val AWSMANAGEDCLIENTAPPLICATIONREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("aWSManagedClientApplicationReference"))
    val USERMANAGEDCLIENTAPPLICATIONCLIENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userManagedClientApplicationClientId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(AWSMANAGEDCLIENTAPPLICATIONREFERENCE_DESCRIPTOR)
        field(USERMANAGEDCLIENTAPPLICATIONCLIENTID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out entirely rather than written as JSON null, so an input with
        // both null gives {}. Keys come out in call order, with
        // userManagedClientApplicationClientId before aWSManagedClientApplicationReference.
        input.userManagedClientApplicationClientId?.let { field(USERMANAGEDCLIENTAPPLICATIONCLIENTID_DESCRIPTOR, it) }
        input.aWsManagedClientApplicationReference?.let { field(AWSMANAGEDCLIENTAPPLICATIONREFERENCE_DESCRIPTOR, it) }
    }
}
