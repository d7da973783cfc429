/*
 * Carries the one IAM field an update can change. A null glueLineageSyncEnabled is kept as null,
 * which is distinct from false. environmentId, present on IamPropertiesOutput, has no counterpart
 * in this patch.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The IAM properties given when a connection is updated.
 */
public class IamPropertiesPatch private constructor(builder: Builder) {
    public val glueLineageSyncEnabled: kotlin.Boolean? = builder.glueLineageSyncEnabled

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IamPropertiesPatch = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var glueLineageSyncEnabled: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IamPropertiesPatch = IamPropertiesPatch(this)
    }
}
