/*
 * Reads one JSON object into a SelfGrantStatusDetail, and is called once for each list element by
 * the Redshift self-grant output reader. Four descriptors map the member names to indexes.
 * deserializeStruct reports the index of each member it finds, and that member's value is read as
 * a string and stored on the builder. The builder is built when no members remain.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.SelfGrantStatus
import aws.sdk.kotlin.services.datazone.model.SelfGrantStatusDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSelfGrantStatusDetailDocument(deserializer: Deserializer): SelfGrantStatusDetail {
    val builder = SelfGrantStatusDetail.Builder()
    val databaseNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("databaseName"))
    val failureCauseDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("failureCause"))
    val schemaNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schemaName"))
    // status is read from the wire as text and turned into a value by SelfGrantStatus.fromValue,
    // while its descriptor is marked Enum.
    val statusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(databaseNameDescriptor)
        field(failureCauseDescriptor)
        field(schemaNameDescriptor)
        field(statusDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                databaseNameDescriptor.index -> builder.databaseName = deserializeString()
                failureCauseDescriptor.index -> builder.failureCause = deserializeString()
                schemaNameDescriptor.index -> builder.schemaName = deserializeString()
                statusDescriptor.index -> builder.status = SelfGrantStatus.fromValue(deserializeString())
                // A key not among the four descriptors reaches else and is skipped, so extra keys
                // don't stop the read. A key that is absent leaves its builder field unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
