/*
 * Models a connection's Lakehouse properties with no fields. Each invoke call makes its own
 * Builder, so no builder state is shared between instances.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Lakehouse properties of a connection.
 */
public class LakehousePropertiesOutput private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LakehousePropertiesOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LakehousePropertiesOutput = LakehousePropertiesOutput(this)
    }
}
