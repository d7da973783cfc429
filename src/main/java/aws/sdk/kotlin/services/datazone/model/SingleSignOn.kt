/*
 * Holds a domain's single sign-on settings: an instance ARN string, an auth type and a user
 * assignment. Each is nullable and fixed once built.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The single sign-on settings of a domain.
 */
public class SingleSignOn private constructor(builder: Builder) {
    public val idcInstanceArn: kotlin.String? = builder.idcInstanceArn
    public val type: AuthType? = builder.type
    public val userAssignment: UserAssignment? = builder.userAssignment

    public companion object {
        /**
         * Fields left unset by the block stay null; no combination of values is rejected.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SingleSignOn = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var idcInstanceArn: kotlin.String? = null
        public var type: AuthType? = null
        public var userAssignment: UserAssignment? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SingleSignOn = SingleSignOn(this)

        /**
         * Returns this builder unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
