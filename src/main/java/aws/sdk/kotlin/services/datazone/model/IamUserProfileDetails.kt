/*
 * Describes an IAM user profile with four nullable strings: arn, groupProfileId, principalId and
 * sessionName. Each is taken from the builder as is. correctErrors returns this without changes,
 * so no field receives a default, and build() succeeds even on an empty builder.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The details of an IAM user profile.
 */
public class IamUserProfileDetails private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val groupProfileId: kotlin.String? = builder.groupProfileId
    public val principalId: kotlin.String? = builder.principalId
    public val sessionName: kotlin.String? = builder.sessionName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IamUserProfileDetails = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var groupProfileId: kotlin.String? = null
        public var principalId: kotlin.String? = null
        public var sessionName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IamUserProfileDetails = IamUserProfileDetails(this)

        internal fun correctErrors(): Builder = this
    }
}
