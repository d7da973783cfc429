/*
 * Reads one JSON object into a SnowflakePropertiesOutput through its Builder. Field descriptors
 * map JSON keys to indexes, and a loop dispatches on each index the deserializer reports, setting
 * the matching builder property. Unknown keys are skipped, and the loop ends once no field
 * remains. After reading, correctErrors runs on the builder before build produces the result.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ConnectionStatus
import aws.sdk.kotlin.services.datazone.model.SnowflakePropertiesOutput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeSnowflakePropertiesOutputDocument(deserializer: Deserializer): SnowflakePropertiesOutput {
    val builder = SnowflakePropertiesOutput.Builder()
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorMessage"))
    val IDENTITYMAPPING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("identityMapping"))
    val LINEAGESYNC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lineageSync"))
    val SNOWFLAKEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("snowflakeRole"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORMESSAGE_DESCRIPTOR)
        field(IDENTITYMAPPING_DESCRIPTOR)
        field(LINEAGESYNC_DESCRIPTOR)
        field(SNOWFLAKEROLE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    // Fields can arrive in any order, so each one is matched by its descriptor index rather than
    // by its position.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Returns the descriptor index of the next recognised key, or null once the object has
            // no more fields.
            when (findNextFieldIndex()) {
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                // Nested documents are read from the same deserializer, continuing at its current
                // position.
                IDENTITYMAPPING_DESCRIPTOR.index -> builder.identityMapping = deserializeIdentityMappingDocument(deserializer)
                LINEAGESYNC_DESCRIPTOR.index -> builder.lineageSync = deserializeLineageSyncOutputDocument(deserializer)
                SNOWFLAKEROLE_DESCRIPTOR.index -> builder.snowflakeRole = deserializeString()
                // The status is read as a plain string and then converted with
                // ConnectionStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = ConnectionStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after the whole object has been read, so it sees every property set in the loop
    // above.
    builder.correctErrors()
    return builder.build()
}
