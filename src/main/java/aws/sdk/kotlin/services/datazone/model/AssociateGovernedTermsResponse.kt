/*
 * Models the reply of associating governed terms; it holds no values and is built through invoke,
 * the builder and the private constructor.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The (empty) result of associating governed glossary terms.
 */
public class AssociateGovernedTermsResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssociateGovernedTermsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AssociateGovernedTermsResponse = AssociateGovernedTermsResponse(this)

        /**
         * Returns the builder as it is, since it has nothing to adjust.
         */
        internal fun correctErrors(): Builder = this
    }
}
