/*
 * Builds a DataSourceErrorMessage by reading errorDetail as a string and errorType as a string
 * converted through DataSourceErrorType.fromValue. Any other key is skipped. Once the object ends,
 * correctErrors runs on the builder, and build then produces the result.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DataSourceErrorMessage
import aws.sdk.kotlin.services.datazone.model.DataSourceErrorType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDataSourceErrorMessageDocument(deserializer: Deserializer): DataSourceErrorMessage {
    val builder = DataSourceErrorMessage.Builder()
    val ERRORDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorDetail"))
    val ERRORTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("errorType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORDETAIL_DESCRIPTOR)
        field(ERRORTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ERRORDETAIL_DESCRIPTOR.index -> builder.errorDetail = deserializeString()
                // errorType arrives as a plain string and is mapped to DataSourceErrorType by
                // fromValue.
                ERRORTYPE_DESCRIPTOR.index -> builder.errorType = deserializeString().let { DataSourceErrorType.fromValue(it) }
                // A key that never appears leaves its builder field untouched. Unrecognized keys
                // are skipped without changing the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every key has been read, so it sees the final builder state, including
    // fields left unset.
    builder.correctErrors()
    return builder.build()
}
