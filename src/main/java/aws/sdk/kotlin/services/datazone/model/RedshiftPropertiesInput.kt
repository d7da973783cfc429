/*
 * Gathers the Redshift connection settings sent on create: credentials, database name, host, port,
 * lineage sync and storage, each optional. invoke applies the caller's block to a new Builder, and
 * build copies each property into a val, so null stays null; unlike RedshiftPropertiesOutput, this
 * Builder has no correctErrors step.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Amazon Redshift properties given when a connection is created.
 */
public class RedshiftPropertiesInput private constructor(builder: Builder) {
    /**
     * Any RedshiftCredentials variant, SdkUnknown included, is kept exactly as set.
     */
    public val credentials: RedshiftCredentials? = builder.credentials
    public val databaseName: kotlin.String? = builder.databaseName
    public val host: kotlin.String? = builder.host
    public val lineageSync: RedshiftLineageSyncConfigurationInput? = builder.lineageSync
    public val port: kotlin.Int? = builder.port
    public val storage: RedshiftStorageProperties? = builder.storage

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RedshiftPropertiesInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var credentials: RedshiftCredentials? = null
        public var databaseName: kotlin.String? = null
        public var host: kotlin.String? = null
        public var lineageSync: RedshiftLineageSyncConfigurationInput? = null
        public var port: kotlin.Int? = null
        public var storage: RedshiftStorageProperties? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RedshiftPropertiesInput = RedshiftPropertiesInput(this)
    }
}
