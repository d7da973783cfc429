/*
 * Carries the input for creating a data source: twelve nullable fields naming the domain, project,
 * environment and connection, plus configuration, schedule, recommendation and publish settings.
 * The companion invoke makes a Builder, runs the caller's block on it, and calls build. Build's
 * private constructor reads each var once into the matching val.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of CreateDataSource.
 */
public class CreateDataSourceRequest private constructor(builder: Builder) {
    /** The domain of the data source. */
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    /** The configuration. */
    public val configuration: DataSourceConfigurationInput? = builder.configuration
    /** The connection. */
    public val connectionIdentifier: kotlin.String? = builder.connectionIdentifier
    /** The description. */
    public val description: kotlin.String? = builder.description
    /** Whether the data source is enabled. */
    public val enableSetting: EnableSetting? = builder.enableSetting
    /** The environment. */
    public val environmentIdentifier: kotlin.String? = builder.environmentIdentifier
    /** The name. */
    public val name: kotlin.String? = builder.name
    /** The project. */
    public val projectIdentifier: kotlin.String? = builder.projectIdentifier
    /** Whether imported assets are published. */
    public val publishOnImport: kotlin.Boolean? = builder.publishOnImport
    /** The recommendation configuration. */
    public val recommendation: RecommendationConfiguration? = builder.recommendation
    /** The schedule. */
    public val schedule: ScheduleConfiguration? = builder.schedule
    /** The type. */
    public val type: kotlin.String? = builder.type

    public companion object {
        /**
         * For example, CreateDataSourceRequest { domainIdentifier = "d"; name = "n" } returns a
         * request with those two values and null in the other ten properties.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateDataSourceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainIdentifier: kotlin.String? = null
        public var configuration: DataSourceConfigurationInput? = null
        public var connectionIdentifier: kotlin.String? = null
        public var description: kotlin.String? = null
        public var enableSetting: EnableSetting? = null
        public var environmentIdentifier: kotlin.String? = null
        public var name: kotlin.String? = null
        public var projectIdentifier: kotlin.String? = null
        /**
         * Nullable Boolean, so it has three states: true, false, or null when the block never sets
         * it.
         */
        public var publishOnImport: kotlin.Boolean? = null
        public var recommendation: RecommendationConfiguration? = null
        public var schedule: ScheduleConfiguration? = null
        public var type: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateDataSourceRequest = CreateDataSourceRequest(this)
    }
}
