// Stand-in for the runtime that the project's code imports: the JSON traits of descriptors.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor

/** The JSON key of a field. */
public class JsonSerialName(public val name: String) : FieldTrait

/** On an object descriptor: a key that reading passes over, as if it were not there. */
public class IgnoreKey(public val key: String) : FieldTrait

internal val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().firstOrNull()?.name
        ?: throw IllegalStateException("field of kind $kind has no JsonSerialName")
