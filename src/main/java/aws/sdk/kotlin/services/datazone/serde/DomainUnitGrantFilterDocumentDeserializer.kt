/*
 * Reads a DomainUnitGrantFilter union from JSON. The known member key is handed to its own
 * document deserializer and wrapped as that variant, and any other key yields SdkUnknown.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.DomainUnitGrantFilter
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDomainUnitGrantFilterDocument(deserializer: Deserializer): DomainUnitGrantFilter {
    var value: DomainUnitGrantFilter? = null
    val ALLDOMAINUNITSGRANTFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("allDomainUnitsGrantFilter"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Lets a __type key be passed over instead of being read as a member.
        trait(IgnoreKey("__type"))
        field(ALLDOMAINUNITSGRANTFILTER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // When several member keys appear, each match overwrites value, so the last key
                // read decides the variant; an unknown key skips its value and records SdkUnknown.
                ALLDOMAINUNITSGRANTFILTER_DESCRIPTOR.index -> value = DomainUnitGrantFilter.AllDomainUnitsGrantFilter(deserializeAllDomainUnitsGrantFilterDocument(deserializer))
                null -> break@loop
                else -> value = DomainUnitGrantFilter.SdkUnknown.also { skipValue() }
            }
        }
    }
    // An empty object, or one holding only __type, leaves value null and ends in this exception.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: DomainUnitGrantFilter")
}
