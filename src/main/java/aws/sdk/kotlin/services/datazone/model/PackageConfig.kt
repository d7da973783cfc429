/*
 * Builds a PackageConfig with no properties: invoke applies the caller's block to a Builder that
 * has nothing to set, then build returns a fresh instance.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The package configuration of an environment.
 */
public class PackageConfig private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PackageConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PackageConfig = PackageConfig(this)
    }
}
