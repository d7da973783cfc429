/*
 * Models the lineage information of a data source run activity with no fields. invoke builds it
 * from a fresh Builder, which has no properties for the block to set.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The lineage information of a data source run activity.
 */
public class LineageInfo private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LineageInfo = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LineageInfo = LineageInfo(this)
    }
}
