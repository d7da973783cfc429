package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request of BatchPutAttributesMetadata.
 */
public class BatchPutAttributesMetadataRequest private constructor(builder: Builder) {
    /** The domain of the entity. */
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    /** The type of the entity. */
    public val entityType: EntityType? = builder.entityType
    /** The entity. */
    public val entityIdentifier: kotlin.String? = builder.entityIdentifier
    /** The attributes to put. */
    public val attributes: List<AttributeInput>? = builder.attributes
    /** The idempotency token; one is generated when none is given. */
    public val clientToken: kotlin.String? = builder.clientToken

    public companion object {
        /**
         * Each call starts a fresh builder, so every field is null unless the block sets it.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BatchPutAttributesMetadataRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * These all default to null. build() checks none of them, so a request with every field
         * null still builds.
         */
        public var domainIdentifier: kotlin.String? = null
        public var entityType: EntityType? = null
        public var entityIdentifier: kotlin.String? = null
        public var attributes: List<AttributeInput>? = null
        public var clientToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies each builder field by reference; it does not validate or copy lists.
         */
        @PublishedApi
        internal fun build(): BatchPutAttributesMetadataRequest = BatchPutAttributesMetadataRequest(this)
    }
}
