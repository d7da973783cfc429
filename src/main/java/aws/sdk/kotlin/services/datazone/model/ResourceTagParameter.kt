/*
 * Holds three required members: a key, a value and an editable flag. The private constructor
 * checks them with requireNotNull in declaration order and throws IllegalArgumentException on the
 * first null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A resource tag that a project profile sets on its projects.
 */
public class ResourceTagParameter private constructor(builder: Builder) {
    /**
     * Checked first, so a builder missing all three fails with the isValueEditable message.
     */
    public val isValueEditable: kotlin.Boolean = requireNotNull(builder.isValueEditable) { "A non-null value must be provided for isValueEditable" }
    public val key: kotlin.String = requireNotNull(builder.key) { "A non-null value must be provided for key" }
    public val value: kotlin.String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceTagParameter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var isValueEditable: kotlin.Boolean? = null
        public var key: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceTagParameter = ResourceTagParameter(this)

        // Fills required members that the payload left out, so build() cannot fail on them.
        internal fun correctErrors(): Builder {
            // Example: a builder with only key set to "env" ends with value as an empty string and
            // isValueEditable false, so build then succeeds.
            if (isValueEditable == null) isValueEditable = false
            if (key == null) key = ""
            if (value == null) value = ""
            return this
        }
    }
}
