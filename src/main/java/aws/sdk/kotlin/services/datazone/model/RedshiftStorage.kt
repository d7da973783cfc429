/*
 * Has no members; invoke runs the caller's block on an empty Builder, and build hands that Builder
 * to the private constructor, which reads nothing from it.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Redshift storage of a run configuration.
 */
public class RedshiftStorage private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RedshiftStorage = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RedshiftStorage = RedshiftStorage(this)
    }
}
