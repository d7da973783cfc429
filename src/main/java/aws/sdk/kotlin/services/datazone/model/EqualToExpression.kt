/*
 * Models an equality filter on one column with two required strings. build() feeds the Builder to
 * the private constructor, where requireNotNull throws IllegalArgumentException naming the field
 * if either value is null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A row filter that matches rows whose column equals a value.
 */
public class EqualToExpression private constructor(builder: Builder) {
    public val columnName: kotlin.String = requireNotNull(builder.columnName) { "A non-null value must be provided for columnName" }
    public val value: kotlin.String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EqualToExpression = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var columnName: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EqualToExpression = EqualToExpression(this)

        /**
         * Replaces a null columnName or value with an empty string, so if this runs before build()
         * both requireNotNull checks pass; values already set are kept.
         */
        internal fun correctErrors(): Builder {
            if (columnName == null) columnName = ""
            if (value == null) value = ""
            return this
        }
    }
}
