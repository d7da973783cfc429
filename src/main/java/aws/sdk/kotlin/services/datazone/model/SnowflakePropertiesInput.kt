/*
 * Collects the Snowflake settings for creating a connection. Three fields are optional, but
 * snowflakeRole is required and is checked when build calls the constructor.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Snowflake properties given when a connection is created.
 */
public class SnowflakePropertiesInput private constructor(builder: Builder) {
    public val connectivityProperties: ConnectivityProperties? = builder.connectivityProperties
    public val identityMapping: IdentityMapping? = builder.identityMapping
    public val lineageSync: LineageSyncInput? = builder.lineageSync
    /**
     * requireNotNull throws IllegalArgumentException with this message if the builder's
     * snowflakeRole is null, so SnowflakePropertiesInput { } fails, while any non-null string
     * passes.
     */
    public val snowflakeRole: kotlin.String = requireNotNull(builder.snowflakeRole) { "A non-null value must be provided for snowflakeRole" }

    public companion object {
        /**
         * The role check runs inside build, after the block has finished.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SnowflakePropertiesInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var connectivityProperties: ConnectivityProperties? = null
        public var identityMapping: IdentityMapping? = null
        public var lineageSync: LineageSyncInput? = null
        public var snowflakeRole: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SnowflakePropertiesInput = SnowflakePropertiesInput(this)
    }
}
