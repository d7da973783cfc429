/*
 * Describes changes to a Snowflake connection as three optional fields. Here snowflakeRole is
 * nullable and unchecked, so a patch may leave it unset.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Snowflake properties given when a connection is updated.
 */
public class SnowflakePropertiesPatch private constructor(builder: Builder) {
    public val connectivityPropertiesPatch: ConnectivityPropertiesPatch? = builder.connectivityPropertiesPatch
    public val lineageSync: LineageSyncInput? = builder.lineageSync
    /**
     * Unlike in the input class, null passes here without an exception.
     */
    public val snowflakeRole: kotlin.String? = builder.snowflakeRole

    public companion object {
        /**
         * A block that sets nothing yields a patch with all three fields null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SnowflakePropertiesPatch = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var connectivityPropertiesPatch: ConnectivityPropertiesPatch? = null
        public var lineageSync: LineageSyncInput? = null
        public var snowflakeRole: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SnowflakePropertiesPatch = SnowflakePropertiesPatch(this)
    }
}
