/*
 * Models the reply of associating an environment role as an object with no values, made through
 * the same invoke, builder and build path.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The response of AssociateEnvironmentRole, which carries no members.
 */
public class AssociateEnvironmentRoleResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssociateEnvironmentRoleResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AssociateEnvironmentRoleResponse = AssociateEnvironmentRoleResponse(this)

        /**
         * Returns this builder unchanged, since there are no values to adjust.
         */
        internal fun correctErrors(): Builder = this
    }
}
