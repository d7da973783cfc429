/*
 * Builds an OwnerPropertiesOutput that carries no properties; invoke runs the caller's block on an
 * empty Builder, build returns a new instance, and correctErrors returns the builder unchanged.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An owner of an entity.
 */
public class OwnerPropertiesOutput private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OwnerPropertiesOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OwnerPropertiesOutput = OwnerPropertiesOutput(this)

        internal fun correctErrors(): Builder = this
    }
}
