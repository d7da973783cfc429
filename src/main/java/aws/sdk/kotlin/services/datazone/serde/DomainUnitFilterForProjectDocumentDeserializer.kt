/*
 * Reads a JSON object into a DomainUnitFilterForProject by matching the domainUnit and
 * includeChildDomainUnits keys to builder properties, skipping any other key, then calling
 * correctErrors before build.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DomainUnitFilterForProject
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDomainUnitFilterForProjectDocument(deserializer: Deserializer): DomainUnitFilterForProject {
    val builder = DomainUnitFilterForProject.Builder()
    val DOMAINUNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainUnit"))
    val INCLUDECHILDDOMAINUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("includeChildDomainUnits"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINUNIT_DESCRIPTOR)
        field(INCLUDECHILDDOMAINUNITS_DESCRIPTOR)
    }

    // The loop ends when findNextFieldIndex reports no further field. If a key appears twice, the
    // builder keeps the later value, because each match simply overwrites the property.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                DOMAINUNIT_DESCRIPTOR.index -> builder.domainUnit = deserializeString()
                // Expects a JSON boolean for this key and stores it on the builder as read.
                INCLUDECHILDDOMAINUNITS_DESCRIPTOR.index -> builder.includeChildDomainUnits = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
