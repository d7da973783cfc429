/*
 * Builds an empty response object. Neither the class nor its Builder holds any field, so the block
 * passed to invoke has nothing to set. build() only wraps the builder in a new instance.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The glossary term that was asked for.
 */
public class GetGlossaryTermResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetGlossaryTermResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetGlossaryTermResponse = GetGlossaryTermResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
