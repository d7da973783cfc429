/*
 * Defines a type without properties. Its Builder has nothing to configure, so invoke and build
 * produce an instance that carries no offset values.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where a text match lies in its text.
 */
public class MatchOffset private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MatchOffset = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MatchOffset = MatchOffset(this)
    }
}
