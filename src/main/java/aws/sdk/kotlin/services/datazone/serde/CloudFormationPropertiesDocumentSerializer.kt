/*
 * Writes a CloudFormationProperties value as a struct whose one field, templateUrl, is named by
 * the JSON serial name on its descriptor.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CloudFormationProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeCloudFormationPropertiesDocument(serializer: Serializer, input: CloudFormationProperties) {
    val TEMPLATEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("templateUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TEMPLATEURL_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // templateUrl is passed straight through with no null check, unlike the optional fields in
        // the other serializers here.
        field(TEMPLATEURL_DESCRIPTOR, input.templateUrl)
    }
}
