/*
 * Holds a metadata form as returned, with content, form name, type name and revision, all
 * nullable. Unlike FormInput, formName is optional here, and the type is given by typeName.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A metadata form as the service returns it.
 */
public class FormOutput private constructor(builder: Builder) {
    public val content: kotlin.String? = builder.content
    public val formName: kotlin.String? = builder.formName
    public val typeName: kotlin.String? = builder.typeName
    public val typeRevision: kotlin.String? = builder.typeRevision

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FormOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var content: kotlin.String? = null
        public var formName: kotlin.String? = null
        public var typeName: kotlin.String? = null
        public var typeRevision: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FormOutput = FormOutput(this)

        /**
         * Returns the builder unchanged, since every field may stay null.
         */
        internal fun correctErrors(): Builder = this
    }
}
