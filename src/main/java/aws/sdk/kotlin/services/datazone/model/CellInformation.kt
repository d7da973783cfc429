/*
 * Builds CellInformation through invoke from a block run on a new Builder; the type has no fields,
 * and correctErrors hands the Builder back unchanged.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A cell of a notebook.
 */
public class CellInformation private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CellInformation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CellInformation = CellInformation(this)

        internal fun correctErrors(): Builder = this
    }
}
