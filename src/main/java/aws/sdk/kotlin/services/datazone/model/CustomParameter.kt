/*
 * Has no properties. The companion invoke still runs a block on a Builder, but because the Builder
 * holds nothing, a built instance carries no data.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A user parameter of an environment blueprint or profile.
 */
public class CustomParameter private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CustomParameter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CustomParameter = CustomParameter(this)
    }
}
