/*
 * Reports a connection's IAM environment ID and Glue lineage sync flag, both nullable and read
 * from the builder without checks. correctErrors returns the builder untouched, so missing fields
 * stay null after build().
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The IAM properties of a connection.
 */
public class IamPropertiesOutput private constructor(builder: Builder) {
    public val environmentId: kotlin.String? = builder.environmentId
    /**
     * A nullable Boolean: null means the value is absent, which is distinct from false.
     */
    public val glueLineageSyncEnabled: kotlin.Boolean? = builder.glueLineageSyncEnabled

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IamPropertiesOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var environmentId: kotlin.String? = null
        public var glueLineageSyncEnabled: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IamPropertiesOutput = IamPropertiesOutput(this)

        internal fun correctErrors(): Builder = this
    }
}
