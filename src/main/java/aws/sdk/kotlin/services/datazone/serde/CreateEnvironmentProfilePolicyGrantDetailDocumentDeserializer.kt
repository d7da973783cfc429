/*
 * Reads a CreateEnvironmentProfilePolicyGrantDetail from a deserializer by walking the struct's
 * fields one at a time and copying each recognised value into a builder. Once the struct runs out
 * of fields, the builder is built.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateEnvironmentProfilePolicyGrantDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeCreateEnvironmentProfilePolicyGrantDetailDocument(deserializer: Deserializer): CreateEnvironmentProfilePolicyGrantDetail {
        var builder = CreateEnvironmentProfilePolicyGrantDetail.Builder()
        // domainUnitId is the only recognised key, and it is read as a string.
        val DOMAINUNITID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainUnitId"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(DOMAINUNITID_DESCRIPTOR)
            }
        
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
                // Each pass consumes one field. A null index means the object has ended and stops
                // the loop. Any other unknown key has its value skipped, so extra fields do not
                // fail the read.
                loop@while (true) {
                    when (findNextFieldIndex()) {
                        DOMAINUNITID_DESCRIPTOR.index -> builder.domainUnitId = deserializeString()
                            null -> break@loop
                            else -> skipValue()
                        }
                }
            }
        // If domainUnitId never appeared, its builder property stays unset when the builder is
        // built.
        return builder.correctErrors().build()
    }
