/*
 * Reads an AllDomainUnitsGrantFilter, whose object descriptor declares no fields. Every member of
 * the incoming object is skipped, and the builder is passed to correctErrors and built without any
 * value set from the input.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AllDomainUnitsGrantFilter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeAllDomainUnitsGrantFilterDocument(deserializer: Deserializer): AllDomainUnitsGrantFilter {
    val builder = AllDomainUnitsGrantFilter.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
