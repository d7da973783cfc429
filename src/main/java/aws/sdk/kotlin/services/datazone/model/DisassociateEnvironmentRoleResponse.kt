/*
 * Instances are made by the companion invoke, which applies the caller's block to a new Builder
 * and builds. correctErrors returns the same builder, because there is nothing to fill in.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of DisassociateEnvironmentRole, which carries no members.
 */
public class DisassociateEnvironmentRoleResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DisassociateEnvironmentRoleResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DisassociateEnvironmentRoleResponse = DisassociateEnvironmentRoleResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
