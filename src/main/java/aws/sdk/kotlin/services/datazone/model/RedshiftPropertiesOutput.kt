/*
 * Describes a Redshift connection as read back: credentials, database name, JDBC URLs,
 * provisioned-secret flag, lineage sync, temp dir, status and storage, all nullable. invoke runs
 * the caller's block on a fresh Builder and build copies each property once into a val.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Amazon Redshift properties of a connection.
 */
public class RedshiftPropertiesOutput private constructor(builder: Builder) {
    /**
     * Any RedshiftCredentials variant, SdkUnknown included, passes through unchanged.
     */
    public val credentials: RedshiftCredentials? = builder.credentials
    public val databaseName: kotlin.String? = builder.databaseName
    public val isProvisionedSecret: kotlin.Boolean? = builder.isProvisionedSecret
    public val jdbcIamUrl: kotlin.String? = builder.jdbcIamUrl
    public val jdbcUrl: kotlin.String? = builder.jdbcUrl
    /**
     * Uses the output lineage type, which adds lineageJobId to the members of the input type that
     * RedshiftPropertiesInput uses.
     */
    public val lineageSync: RedshiftLineageSyncConfigurationOutput? = builder.lineageSync
    public val redshiftTempDir: kotlin.String? = builder.redshiftTempDir
    public val status: ConnectionStatus? = builder.status
    public val storage: RedshiftStorageProperties? = builder.storage

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RedshiftPropertiesOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var credentials: RedshiftCredentials? = null
        public var databaseName: kotlin.String? = null
        public var isProvisionedSecret: kotlin.Boolean? = null
        public var jdbcIamUrl: kotlin.String? = null
        public var jdbcUrl: kotlin.String? = null
        public var lineageSync: RedshiftLineageSyncConfigurationOutput? = null
        public var redshiftTempDir: kotlin.String? = null
        public var status: ConnectionStatus? = null
        public var storage: RedshiftStorageProperties? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RedshiftPropertiesOutput = RedshiftPropertiesOutput(this)

        /**
         * Hands back the builder untouched, since no member here is required and build throws for
         * no missing value.
         */
        internal fun correctErrors(): Builder = this
    }
}
