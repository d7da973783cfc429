/*
 * Builds a PolicyGrantMember that carries no properties; invoke runs the caller's block on an
 * empty Builder, build returns a new instance, and correctErrors hands back the builder unchanged.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A policy grant in a list of policy grants.
 */
public class PolicyGrantMember private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PolicyGrantMember = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PolicyGrantMember = PolicyGrantMember(this)

        internal fun correctErrors(): Builder = this
    }
}
