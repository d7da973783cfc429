/*
 * Holds a data source's Redshift run settings on the request side; only
 * relationalFilterConfigurations is required. invoke runs the caller's block on a new Builder,
 * then build calls the private constructor, which checks that list while copying the other three
 * members as they are.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Amazon Redshift run configuration of a data source, as a request gives it.
 */
public class RedshiftRunConfigurationInput private constructor(builder: Builder) {
    /** The data access role. */
    public val dataAccessRole: kotlin.String? = builder.dataAccessRole
    /** The credential configuration. */
    public val redshiftCredentialConfiguration: RedshiftCredentialConfiguration? = builder.redshiftCredentialConfiguration
    /** The storage. */
    public val redshiftStorage: RedshiftStorage? = builder.redshiftStorage
    /** The relational filter configurations. */
    public val relationalFilterConfigurations: List<RelationalFilterConfiguration> = requireNotNull(builder.relationalFilterConfigurations) { "A non-null value must be provided for relationalFilterConfigurations" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RedshiftRunConfigurationInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var dataAccessRole: kotlin.String? = null
        public var redshiftCredentialConfiguration: RedshiftCredentialConfiguration? = null
        public var redshiftStorage: RedshiftStorage? = null
        public var relationalFilterConfigurations: List<RelationalFilterConfiguration>? = null

        @PublishedApi
        internal constructor()

        /**
         * Throws IllegalArgumentException from requireNotNull when relationalFilterConfigurations
         * was never set; an empty list passes, since only null is rejected. This Builder has no
         * correctErrors, so nothing fills the list beforehand.
         */
        @PublishedApi
        internal fun build(): RedshiftRunConfigurationInput = RedshiftRunConfigurationInput(this)
    }
}
