/*
 * Carries no members, so every instance built is alike; outside this module invoke is the only way
 * to create one, since the class constructor is private and the Builder constructor internal.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The recommendation configuration of a data source.
 */
public class RecommendationConfiguration private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RecommendationConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RecommendationConfiguration = RecommendationConfiguration(this)
    }
}
