/*
 * Models the Lakehouse properties given when a connection is created, as a class with no fields.
 * invoke applies the caller's block to a new Builder and returns the result of its build.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Lakehouse properties given when a connection is created.
 */
public class LakehousePropertiesInput private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LakehousePropertiesInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LakehousePropertiesInput = LakehousePropertiesInput(this)
    }
}
