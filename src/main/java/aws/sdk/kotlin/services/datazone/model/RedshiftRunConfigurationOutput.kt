/*
 * Describes a data source's Redshift run settings as returned, adding account ID and region to the
 * request-side members. Unlike RedshiftRunConfigurationInput, relationalFilterConfigurations is
 * nullable here, so build accepts a builder with every member unset. invoke applies the caller's
 * block to a new Builder and build copies each property into a val.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Redshift run configuration of a data source.
 */
public class RedshiftRunConfigurationOutput private constructor(builder: Builder) {
    /** The account ID. */
    public val accountId: kotlin.String? = builder.accountId
    /** The data access role. */
    public val dataAccessRole: kotlin.String? = builder.dataAccessRole
    /** The Redshift credential configuration. */
    public val redshiftCredentialConfiguration: RedshiftCredentialConfiguration? = builder.redshiftCredentialConfiguration
    /** The Redshift storage. */
    public val redshiftStorage: RedshiftStorage? = builder.redshiftStorage
    /** The region. */
    public val region: kotlin.String? = builder.region
    /** The relational filter configurations. */
    public val relationalFilterConfigurations: List<RelationalFilterConfiguration>? = builder.relationalFilterConfigurations

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RedshiftRunConfigurationOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accountId: kotlin.String? = null
        public var dataAccessRole: kotlin.String? = null
        public var redshiftCredentialConfiguration: RedshiftCredentialConfiguration? = null
        public var redshiftStorage: RedshiftStorage? = null
        public var region: kotlin.String? = null
        public var relationalFilterConfigurations: List<RelationalFilterConfiguration>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RedshiftRunConfigurationOutput = RedshiftRunConfigurationOutput(this)

        /**
         * Returns the builder as is: the constructor has no requireNotNull, so there is no
         * required member to fill and build cannot throw for a missing value.
         */
        internal fun correctErrors(): Builder = this
    }
}
