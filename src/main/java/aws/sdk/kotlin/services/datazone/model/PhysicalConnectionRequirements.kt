/*
 * Holds the availability zone, a single subnet id, and lists of security group ids and subnet ids
 * for a Glue connection. invoke applies the caller's block to a new Builder, and build copies the
 * four nullable values once into read-only properties.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The physical connection requirements of an AWS Glue connection.
 */
public class PhysicalConnectionRequirements private constructor(builder: Builder) {
    public val availabilityZone: kotlin.String? = builder.availabilityZone
    /**
     * Both lists are stored by reference and may be null, empty, or repeat entries, since build
     * checks nothing.
     */
    public val securityGroupIdList: List<kotlin.String>? = builder.securityGroupIdList
    public val subnetId: kotlin.String? = builder.subnetId
    public val subnetIdList: List<kotlin.String>? = builder.subnetIdList

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PhysicalConnectionRequirements = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var availabilityZone: kotlin.String? = null
        public var securityGroupIdList: List<kotlin.String>? = null
        public var subnetId: kotlin.String? = null
        public var subnetIdList: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PhysicalConnectionRequirements = PhysicalConnectionRequirements(this)

        internal fun correctErrors(): Builder = this
    }
}
