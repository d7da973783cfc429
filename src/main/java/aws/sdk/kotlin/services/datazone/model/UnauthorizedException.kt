/*
 * Builds a DataZoneException subtype whose only datum is the message, which the Builder hands to
 * the superclass constructor; the class keeps no field of its own. Callers get one through invoke,
 * which fills a Builder and calls build.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The modeled error that a response with the error code UnauthorizedException becomes.
 */
public class UnauthorizedException private constructor(builder: Builder) : DataZoneException(builder.message) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UnauthorizedException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The error message.
         */
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UnauthorizedException = UnauthorizedException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
