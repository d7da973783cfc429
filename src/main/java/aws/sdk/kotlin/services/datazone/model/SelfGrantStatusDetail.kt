/*
 * Holds the self-grant outcome for one database and schema as four nullable values, set through a
 * Builder block and read back unchanged after build.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The self-grant status of one database.
 */
public class SelfGrantStatusDetail private constructor(builder: Builder) {
    /** The database name. */
    public val databaseName: kotlin.String? = builder.databaseName
    /** The failure cause. */
    public val failureCause: kotlin.String? = builder.failureCause
    /** The schema name. */
    public val schemaName: kotlin.String? = builder.schemaName
    /** The self-grant status. */
    public val status: SelfGrantStatus? = builder.status

    public companion object {
        /**
         * Each call creates a new builder, so blocks never share state; fields left unset stay
         * null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SelfGrantStatusDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var databaseName: kotlin.String? = null
        public var failureCause: kotlin.String? = null
        public var schemaName: kotlin.String? = null
        public var status: SelfGrantStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SelfGrantStatusDetail = SelfGrantStatusDetail(this)

        /**
         * Returns this builder as it is, without changing any field.
         */
        internal fun correctErrors(): Builder = this
    }
}
