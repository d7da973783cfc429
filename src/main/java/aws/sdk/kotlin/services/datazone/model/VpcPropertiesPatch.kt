/*
 * A patch type with no fields: a Builder block has nothing to set, and build yields an empty
 * instance.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Vpc properties given when a connection is updated.
 */
public class VpcPropertiesPatch private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): VpcPropertiesPatch = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VpcPropertiesPatch = VpcPropertiesPatch(this)
    }
}
