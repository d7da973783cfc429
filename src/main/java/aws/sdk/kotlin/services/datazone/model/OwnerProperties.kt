/*
 * Builds an OwnerProperties that holds no properties: invoke runs the caller's block on a Builder
 * with nothing to set, and build returns a new, empty instance.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The owner to add to or remove from an entity.
 */
public class OwnerProperties private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OwnerProperties = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OwnerProperties = OwnerProperties(this)
    }
}
