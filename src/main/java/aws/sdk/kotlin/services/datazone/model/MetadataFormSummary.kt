/*
 * Holds a form name together with a type name and a type revision, all nullable strings. The
 * companion invoke fills a Builder through the caller's block, and build copies the three values
 * into read-only properties.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A summary of a metadata form.
 */
public class MetadataFormSummary private constructor(builder: Builder) {
    public val formName: kotlin.String? = builder.formName
    public val typeName: kotlin.String? = builder.typeName
    /**
     * Kept as a string; nothing here parses or compares revisions.
     */
    public val typeRevision: kotlin.String? = builder.typeRevision

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MetadataFormSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var formName: kotlin.String? = null
        public var typeName: kotlin.String? = null
        public var typeRevision: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MetadataFormSummary = MetadataFormSummary(this)

        /**
         * Returns this builder untouched; any property left unset stays null.
         */
        internal fun correctErrors(): Builder = this
    }
}
