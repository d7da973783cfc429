/*
 * Holds the Snowflake state returned for a connection, including its status and error message.
 * Every field is nullable and nothing is checked at build time, unlike the input class, whose role
 * is required.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Snowflake properties of a connection.
 */
public class SnowflakePropertiesOutput private constructor(builder: Builder) {
    public val errorMessage: kotlin.String? = builder.errorMessage
    public val identityMapping: IdentityMapping? = builder.identityMapping
    public val lineageSync: LineageSyncOutput? = builder.lineageSync
    public val snowflakeRole: kotlin.String? = builder.snowflakeRole
    public val status: ConnectionStatus? = builder.status

    public companion object {
        /**
         * SnowflakePropertiesOutput { status = s } yields an object whose other four fields are
         * null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SnowflakePropertiesOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var errorMessage: kotlin.String? = null
        public var identityMapping: IdentityMapping? = null
        public var lineageSync: LineageSyncOutput? = null
        public var snowflakeRole: kotlin.String? = null
        public var status: ConnectionStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SnowflakePropertiesOutput = SnowflakePropertiesOutput(this)

        /**
         * Returns this builder unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
