/*
 * Names the extra attributes to return as a list of form names; the list is optional and is read
 * once from the builder when the instance is built.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Additional attributes to return, by the names of their forms.
 */
public class AdditionalAttributes private constructor(builder: Builder) {
    /**
     * Null and an empty list are both kept as given, and nothing here tells them apart or fills in
     * a default.
     */
    public val formNames: List<kotlin.String>? = builder.formNames

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AdditionalAttributes = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var formNames: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AdditionalAttributes = AdditionalAttributes(this)
    }
}
