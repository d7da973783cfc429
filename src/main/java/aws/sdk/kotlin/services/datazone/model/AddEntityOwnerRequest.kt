/*
 * Carries the input of an add-owner call: a client token, the domain and entity identifiers, the
 * entity type and the owner, each optional and copied from the builder when built.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request to add an owner to an entity.
 */
public class AddEntityOwnerRequest private constructor(builder: Builder) {
    public val clientToken: kotlin.String? = builder.clientToken
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    public val entityIdentifier: kotlin.String? = builder.entityIdentifier
    public val entityType: DataZoneEntityType? = builder.entityType
    public val owner: OwnerProperties? = builder.owner

    public companion object {
        /**
         * No value is checked here, so a block that sets nothing still builds and leaves every
         * value null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AddEntityOwnerRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Passed through as given, because this class neither generates nor checks it.
         */
        public var clientToken: kotlin.String? = null
        public var domainIdentifier: kotlin.String? = null
        public var entityIdentifier: kotlin.String? = null
        public var entityType: DataZoneEntityType? = null
        public var owner: OwnerProperties? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AddEntityOwnerRequest = AddEntityOwnerRequest(this)
    }
}
