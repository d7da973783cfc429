/*
 * Writes a DomainUnitFilterForProject as a JSON object under the keys domainUnit and
 * includeChildDomainUnits, using the same names and serial kinds that
 * deserializeDomainUnitFilterForProjectDocument matches on.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DomainUnitFilterForProject
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDomainUnitFilterForProjectDocument(serializer: Serializer, input: DomainUnitFilterForProject) {
    val DOMAINUNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainUnit"))
    val INCLUDECHILDDOMAINUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("includeChildDomainUnits"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINUNIT_DESCRIPTOR)
        field(INCLUDECHILDDOMAINUNITS_DESCRIPTOR)
    }
    // Fields are written in the order listed here, domainUnit first, and each takes its value
    // straight from input.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(DOMAINUNIT_DESCRIPTOR, input.domainUnit)
        field(INCLUDECHILDDOMAINUNITS_DESCRIPTOR, input.includeChildDomainUnits)
    }
}
