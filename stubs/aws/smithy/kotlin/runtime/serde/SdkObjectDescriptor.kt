// Stand-in for the runtime that the project's code imports: descriptors of the fields of an object,
// each field numbered by the order it is added to its object.
package aws.smithy.kotlin.runtime.serde

public enum class SerialKind { Boolean, Integer, String, Enum, Timestamp, List, Map, Struct }

public interface FieldTrait

public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    internal val traits: List<FieldTrait> = traits.toList()

    /** Position in the object it was added to; -1 until then, so it matches no field read. */
    public var index: Int = -1
        internal set
}

public class SdkObjectDescriptor private constructor(internal val fields: List<SdkFieldDescriptor>, internal val traits: List<FieldTrait>) {
    public class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()
        private val traits = mutableListOf<FieldTrait>()

        public fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields += field
        }

        public fun trait(trait: FieldTrait) {
            traits += trait
        }

        public fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList(), traits.toList())
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
        public operator fun invoke(block: Builder.() -> Unit): SdkObjectDescriptor = build(block)
    }
}
