/*
 * Holds no properties. The companion invoke runs a block on an empty Builder, and correctErrors
 * applies an empty block, returning that builder with nothing changed.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteDataExportConfigurationResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteDataExportConfigurationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteDataExportConfigurationResponse = DeleteDataExportConfigurationResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
