/*
 * Holds the two optional identifiers of a data source lookup as an immutable value built through
 * its Builder: invoke and copy each fill a Builder by a block, then build reads its fields once.
 */
package aws.sdk.kotlin.services.datazone.model

public class GetDataSourceRequest private constructor(builder: Builder) {
    /**
     * The identifier of the domain of the data source.
     */
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier

    /**
     * The identifier of the data source.
     */
    public val identifier: kotlin.String? = builder.identifier

    public companion object {
        /**
         * Starts from an empty Builder, so any field the block leaves unset stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetDataSourceRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetDataSourceRequest(")
        append("domainIdentifier=$domainIdentifier,")
        append("identifier=$identifier")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds both fields with multiplier 31, taking 0 for null; with both null the hash is
        // 31*0+0 = 0.
        var result = domainIdentifier?.hashCode() ?: 0
        result = 31 * result + (identifier?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares runtime classes, so an object of another class never equals this one, even with
        // equal fields.
        if (other == null || this::class != other::class) return false

        other as GetDataSourceRequest

        if (domainIdentifier != other.domainIdentifier) return false
        if (identifier != other.identifier) return false

        return true
    }

    /**
     * Seeds the Builder with this instance's values, so the block changes only what it sets.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): GetDataSourceRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The identifier of the domain of the data source.
         */
        public var domainIdentifier: kotlin.String? = null

        /**
         * The identifier of the data source.
         */
        public var identifier: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datazone.model.GetDataSourceRequest) : this() {
            this.domainIdentifier = x.domainIdentifier
            this.identifier = x.identifier
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datazone.model.GetDataSourceRequest = GetDataSourceRequest(this)

        // Both fields are nullable, so nothing is filled in and the Builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
