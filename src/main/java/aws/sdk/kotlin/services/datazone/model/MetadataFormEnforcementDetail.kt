/*
 * Defines a type whose Builder declares no properties. invoke and build therefore always produce
 * an instance that carries no values, whatever the block does.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MetadataFormEnforcementDetail private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MetadataFormEnforcementDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MetadataFormEnforcementDetail = MetadataFormEnforcementDetail(this)
    }
}
