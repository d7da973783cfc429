/*
 * Holds a connection's lineage sync settings plus lineageJobId. Unlike LineageSyncInput, every
 * field here is nullable, enabled included, so an empty block builds an object with all four
 * fields null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The lineage sync settings of a connection.
 */
public class LineageSyncOutput private constructor(builder: Builder) {
    /**
     * Nullable and not passed through requireNotNull, so a missing enabled yields null instead of
     * an exception.
     */
    public val enabled: kotlin.Boolean? = builder.enabled
    public val lineageJobId: kotlin.String? = builder.lineageJobId
    public val schedule: kotlin.String? = builder.schedule
    public val timezone: Timezone? = builder.timezone

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LineageSyncOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var enabled: kotlin.Boolean? = null
        public var lineageJobId: kotlin.String? = null
        public var schedule: kotlin.String? = null
        public var timezone: Timezone? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LineageSyncOutput = LineageSyncOutput(this)

        /**
         * Returns this builder as is, with no field changed.
         */
        internal fun correctErrors(): Builder = this
    }
}
