/*
 * Turns one JSON object describing Redshift connection properties into an immutable
 * RedshiftPropertiesOutput, reading fields in whatever order they arrive. Each known JSON key gets
 * a field descriptor, all descriptors are registered in one object descriptor, and a read loop
 * sends each matched field to the right builder property. Nested objects are handed to their own
 * document deserializers, which read from the same deserializer. The builder is then finished and
 * built once the object ends.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ConnectionStatus
import aws.sdk.kotlin.services.datazone.model.RedshiftPropertiesOutput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRedshiftPropertiesOutputDocument(deserializer: Deserializer): RedshiftPropertiesOutput {
    val builder = RedshiftPropertiesOutput.Builder()
    // Each field descriptor gets its index when it is added to OBJ_DESCRIPTOR below, and the when
    // branches in the read loop match on those indexes.
    val CREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("credentials"))

    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("databaseName"))

    val ISPROVISIONEDSECRET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isProvisionedSecret"))

    val JDBCIAMURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jdbcIamUrl"))

    val JDBCURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jdbcUrl"))

    val LINEAGESYNC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lineageSync"))

    val REDSHIFTTEMPDIR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("redshiftTempDir"))

    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))

    val STORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("storage"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREDENTIALS_DESCRIPTOR)
        field(DATABASENAME_DESCRIPTOR)
        field(ISPROVISIONEDSECRET_DESCRIPTOR)
        field(JDBCIAMURL_DESCRIPTOR)
        field(JDBCURL_DESCRIPTOR)
        field(LINEAGESYNC_DESCRIPTOR)
        field(REDSHIFTTEMPDIR_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STORAGE_DESCRIPTOR)
    }

    // The loop reads field by field until findNextFieldIndex returns null at the end of the
    // object. Keys not listed in OBJ_DESCRIPTOR go to the else branch, where skipValue discards
    // their whole value so that parsing stays aligned with the next key.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Nested structs are read by calling their document deserializer on the same
                // deserializer, so it takes over the stream for that sub-object.
                CREDENTIALS_DESCRIPTOR.index -> builder.credentials = deserializeRedshiftCredentialsDocument(deserializer)
                DATABASENAME_DESCRIPTOR.index -> builder.databaseName = deserializeString()
                ISPROVISIONEDSECRET_DESCRIPTOR.index -> builder.isProvisionedSecret = deserializeBoolean()
                JDBCIAMURL_DESCRIPTOR.index -> builder.jdbcIamUrl = deserializeString()
                JDBCURL_DESCRIPTOR.index -> builder.jdbcUrl = deserializeString()
                LINEAGESYNC_DESCRIPTOR.index -> builder.lineageSync = deserializeRedshiftLineageSyncConfigurationOutputDocument(deserializer)
                REDSHIFTTEMPDIR_DESCRIPTOR.index -> builder.redshiftTempDir = deserializeString()
                // The status arrives as a plain JSON string and is turned into the enum by
                // ConnectionStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { ConnectionStatus.fromValue(it) }
                STORAGE_DESCRIPTOR.index -> builder.storage = deserializeRedshiftStoragePropertiesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs before build so that build reads the builder only after correctErrors has adjusted
    // it.
    builder.correctErrors()
    return builder.build()
}
