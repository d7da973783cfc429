/*
 * Holds one required template URL: build throws IllegalArgumentException while templateUrl is
 * still null, unless correctErrors ran first and filled it.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The CloudFormation properties of an environment blueprint's provisioning.
 */
public class CloudFormationProperties private constructor(builder: Builder) {
    /** The template URL. */
    public val templateUrl: kotlin.String = requireNotNull(builder.templateUrl) { "A non-null value must be provided for templateUrl" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CloudFormationProperties = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Nullable on the Builder though non-null on the built object; the check happens in the
         * constructor.
         */
        public var templateUrl: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CloudFormationProperties = CloudFormationProperties(this)

        internal fun correctErrors(): Builder = apply {
            // Example: an unset templateUrl becomes an empty string, so a following build returns
            // an instance instead of throwing.
            if (templateUrl == null) templateUrl = ""
        }
    }
}
