/*
 * Holds VPC settings in which vpcId and subnetIds are required and securityGroupId is optional.
 * build fails with IllegalArgumentException if a required field is null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The VPC properties given when a connection is created.
 */
public class VpcPropertiesInput private constructor(builder: Builder) {
    public val securityGroupId: kotlin.String? = builder.securityGroupId
    /**
     * subnetIds is checked before vpcId, so when both are missing the error names subnetIds. An
     * empty list passes, since only null is rejected.
     */
    public val subnetIds: List<kotlin.String> = requireNotNull(builder.subnetIds) { "A non-null value must be provided for subnetIds" }
    public val vpcId: kotlin.String = requireNotNull(builder.vpcId) { "A non-null value must be provided for vpcId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): VpcPropertiesInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var securityGroupId: kotlin.String? = null
        public var subnetIds: List<kotlin.String>? = null
        public var vpcId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VpcPropertiesInput = VpcPropertiesInput(this)
    }
}
