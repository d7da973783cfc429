package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The environment configuration of a notebook.
 */
public class EnvironmentConfig private constructor(builder: Builder) {
    /** The image version. */
    public val imageVersion: kotlin.String? = builder.imageVersion
    /** The package configuration. */
    public val packageConfig: PackageConfig? = builder.packageConfig

    // Inline, since GetNotebookResponse.Builder hands its inline block on to it.
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EnvironmentConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var imageVersion: kotlin.String? = null
        public var packageConfig: PackageConfig? = null

        /**
         * This is published so that the inline invoke, expanded at call sites, can still call this
         * internal constructor.
         */
        @PublishedApi
        internal constructor()

        /**
         * This is likewise published, because inlined call sites need access to build.
         */
        @PublishedApi
        internal fun build(): EnvironmentConfig = EnvironmentConfig(this)

        internal fun correctErrors(): Builder = this
    }
}
