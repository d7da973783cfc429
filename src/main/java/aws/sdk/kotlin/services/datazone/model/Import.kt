/*
 * Names an imported form type by name and revision, both nullable strings taken from the builder
 * unchecked. correctErrors returns the same builder, so either value may still be null after
 * build().
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A form type that a form type imports.
 */
public class Import private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    public val revision: kotlin.String? = builder.revision

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Import = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var revision: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Import = Import(this)

        internal fun correctErrors(): Builder = this
    }
}
