/*
 * Reads a JSON object into a UserProfileSummary by matching each key against five field
 * descriptors and storing the decoded value in a builder. The descriptors are created on every
 * call and registered in OBJ_DESCRIPTOR. The struct loop then asks for the next known field index
 * until none remain, skipping keys it does not know. Nested details are handed to
 * deserializeUserProfileDetailsDocument, while the status and type strings are mapped through
 * fromValue.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UserProfileStatus
import aws.sdk.kotlin.services.datazone.model.UserProfileSummary
import aws.sdk.kotlin.services.datazone.model.UserProfileType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUserProfileSummaryDocument(deserializer: Deserializer): UserProfileSummary {
    val builder = UserProfileSummary.Builder()
        val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("details"))
    val DOMAINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainId"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    // Registering a descriptor here gives it the index that the when branches below compare
    // against, so a descriptor left out of this block could never match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(DETAILS_DESCRIPTOR)
                field(DOMAINID_DESCRIPTOR)
                field(ID_DESCRIPTOR)
                field(STATUS_DESCRIPTOR)
                field(TYPE_DESCRIPTOR)
            }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader uses the same deserializer, so the cursor is past the whole
                // details object when this branch returns and the loop resumes at the next key.
                DETAILS_DESCRIPTOR.index -> builder.details = deserializeUserProfileDetailsDocument(deserializer)
                        DOMAINID_DESCRIPTOR.index -> builder.domainId = deserializeString()
                        ID_DESCRIPTOR.index -> builder.id = deserializeString()
                        STATUS_DESCRIPTOR.index -> builder.status = UserProfileStatus.fromValue(deserializeString())
                        TYPE_DESCRIPTOR.index -> builder.type = UserProfileType.fromValue(deserializeString())
                // A null index means the object has no more fields. skipValue consumes the value
                // of an unrecognised key so that parsing can continue past it.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys absent from the JSON leave their builder properties unset; correctErrors is applied to
    // the builder before build.
    return builder.correctErrors()
    .build()
    }
