/*
 * Reads a CloudFormationProperties value from a structured deserializer, picking out the
 * templateUrl string and ignoring every other field.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CloudFormationProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCloudFormationPropertiesDocument(deserializer: Deserializer): CloudFormationProperties {
    val builder = CloudFormationProperties.Builder()
    val TEMPLATEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("templateUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { field(TEMPLATEURL_DESCRIPTOR) }
    // Loops over the struct's fields until findNextFieldIndex returns null at its end; unmatched
    // keys go to skipValue, so a response with extra fields still parses.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                TEMPLATEURL_DESCRIPTOR.index -> builder.templateUrl = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build.
    builder.correctErrors()
    return builder.build()
}
