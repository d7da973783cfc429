/*
 * Describes a glossary term's links to other terms, but it declares no properties, so invoke
 * yields an empty instance.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The relations of a glossary term to other terms.
 */
public class TermRelations private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TermRelations = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TermRelations = TermRelations(this)
    }
}
