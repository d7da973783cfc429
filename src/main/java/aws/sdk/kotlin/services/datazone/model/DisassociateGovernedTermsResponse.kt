/*
 * Created through the companion invoke, which runs the caller's block on a Builder with no
 * settable members and then builds. correctErrors hands back that builder as is.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The (empty) result of disassociating governed glossary terms.
 */
public class DisassociateGovernedTermsResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DisassociateGovernedTermsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DisassociateGovernedTermsResponse = DisassociateGovernedTermsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
