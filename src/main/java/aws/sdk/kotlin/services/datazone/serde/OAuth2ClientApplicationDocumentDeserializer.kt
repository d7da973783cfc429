/*
 * Reads one JSON object into an OAuth2ClientApplication, filling its two optional strings: the
 * AWS-managed client application reference and the user-managed client application client id. Any
 * other key is skipped, and the builder is finished with correctErrors and then build.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.OAuth2ClientApplication
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOAuth2ClientApplicationDocument(deserializer: Deserializer): OAuth2ClientApplication {
    val builder = OAuth2ClientApplication.Builder()
    val AWSMANAGEDCLIENTAPPLICATIONREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("aWSManagedClientApplicationReference"))
    val USERMANAGEDCLIENTAPPLICATIONCLIENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userManagedClientApplicationClientId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(AWSMANAGEDCLIENTAPPLICATIONREFERENCE_DESCRIPTOR)
        field(USERMANAGEDCLIENTAPPLICATIONCLIENTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Either key may be absent or appear alone; an absent key leaves that builder property
            // untouched, so {} reaches build with neither property assigned here.
            when (findNextFieldIndex()) {
                // The JSON key is spelled aWSManagedClientApplicationReference while the builder
                // property is aWsManagedClientApplicationReference; only the JsonSerialName string
                // decides the match.
                AWSMANAGEDCLIENTAPPLICATIONREFERENCE_DESCRIPTOR.index -> builder.aWsManagedClientApplicationReference = deserializeString()
                USERMANAGEDCLIENTAPPLICATIONCLIENTID_DESCRIPTOR.index -> builder.userManagedClientApplicationClientId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors()
        .build()
}
