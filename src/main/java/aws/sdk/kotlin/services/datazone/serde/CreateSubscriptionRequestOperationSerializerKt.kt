/*
 * Writes the JSON body for creating a subscription request as an object with two array keys. Each
 * list is walked element by element. Every element is wrapped by asSdkSerializable together with
 * its document serializer, so serializeSdkSerializable can write it as a nested object inside the
 * array.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateSubscriptionRequestRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON body: the listings and principals, each left out when null. domainIdentifier goes in the URL path.
 */
internal fun serializeCreateSubscriptionRequestOperationBody(context: ExecutionContext, input: CreateSubscriptionRequestRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    val SUBSCRIBEDLISTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subscribedListings"))
    val SUBSCRIBEDPRINCIPALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subscribedPrincipals"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(SUBSCRIBEDLISTINGS_DESCRIPTOR)
        field(SUBSCRIBEDPRINCIPALS_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // The null check decides only whether the key appears at all. An empty, non-null list
        // still writes "subscribedListings": [].
        if (input.subscribedListings != null) {
            listField(SUBSCRIBEDLISTINGS_DESCRIPTOR) {
                // Elements are written in list order, and duplicates are written as given.
                for (el0 in input.subscribedListings) serializeSdkSerializable(asSdkSerializable(el0, ::serializeSubscribedListingInputDocument))
            }
        }
        if (input.subscribedPrincipals != null) {
            listField(SUBSCRIBEDPRINCIPALS_DESCRIPTOR) {
                // Same pattern as the listings, with serializeSubscribedPrincipalInputDocument
                // writing each principal.
                for (el0 in input.subscribedPrincipals) serializeSdkSerializable(asSdkSerializable(el0, ::serializeSubscribedPrincipalInputDocument))
            }
        }
    }
    return serializer.toByteArray()
}
