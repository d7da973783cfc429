/*
 * Has no properties. The companion invoke applies the caller's block to an empty Builder and
 * builds the instance; unlike the response types, its Builder has no correctErrors.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A glossary term with its details.
 */
public class DetailedGlossaryTerm private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DetailedGlossaryTerm = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DetailedGlossaryTerm = DetailedGlossaryTerm(this)
    }
}
