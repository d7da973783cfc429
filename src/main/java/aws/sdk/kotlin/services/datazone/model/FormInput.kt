/*
 * Holds a metadata form to send, where only formName is required; content, type identifier and
 * revision may be null. invoke applies the caller's block to a Builder, and build() constructs the
 * object.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A metadata form as a request sends it.
 */
public class FormInput private constructor(builder: Builder) {
    public val content: kotlin.String? = builder.content
    /**
     * A null formName makes build() throw IllegalArgumentException with this message, because this
     * Builder gives it no fallback.
     */
    public val formName: kotlin.String = requireNotNull(builder.formName) { "A non-null value must be provided for formName" }
    public val typeIdentifier: kotlin.String? = builder.typeIdentifier
    public val typeRevision: kotlin.String? = builder.typeRevision

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FormInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var content: kotlin.String? = null
        public var formName: kotlin.String? = null
        public var typeIdentifier: kotlin.String? = null
        public var typeRevision: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FormInput = FormInput(this)
    }
}
