/*
 * Writes an AllDomainUnitsGrantFilter as an empty JSON object. The descriptor declares no fields
 * and the struct body writes nothing, so the input is never read.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.AllDomainUnitsGrantFilter
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeAllDomainUnitsGrantFilterDocument(serializer: Serializer, input: AllDomainUnitsGrantFilter) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
