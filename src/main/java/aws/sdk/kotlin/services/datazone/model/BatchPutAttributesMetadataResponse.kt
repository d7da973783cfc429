/*
 * Holds the result of a batch attribute put as two nullable lists, set on a Builder and read once
 * into read-only properties by the private constructor.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of BatchPutAttributesMetadata.
 */
public class BatchPutAttributesMetadataResponse private constructor(builder: Builder) {
    /** The attributes put. */
    public val attributes: List<BatchPutAttributeOutput>? = builder.attributes
    /** The attributes that failed. */
    public val errors: List<AttributeError>? = builder.errors

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchPutAttributesMetadataResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null means the list was not set, which differs from an empty list.
         */
        public var attributes: List<BatchPutAttributeOutput>? = null
        public var errors: List<AttributeError>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BatchPutAttributesMetadataResponse = BatchPutAttributesMetadataResponse(this)

        /**
         * Returns the same Builder unchanged; neither list gets a default, so both stay null when
         * unset.
         */
        internal fun correctErrors(): Builder = this
    }
}
