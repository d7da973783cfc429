/*
 * Holds the fields of a rule update: domain and rule identifiers, name, description, detail and
 * scope. A Builder collects them in the invoke block, and build hands it to the private
 * constructor, which reads each into a read-only property without checking for null.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateRuleRequest private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description
    public val detail: RuleDetail? = builder.detail
    public val domainIdentifier: kotlin.String? = builder.domainIdentifier
    public val identifier: kotlin.String? = builder.identifier
    public val name: kotlin.String? = builder.name
    /**
     * scope and detail keep their RuleScope and RuleDetail types as given, and leaving either null
     * builds a request without that value.
     */
    public val scope: RuleScope? = builder.scope

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateRuleRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: kotlin.String? = null
        public var detail: RuleDetail? = null
        public var domainIdentifier: kotlin.String? = null
        public var identifier: kotlin.String? = null
        public var name: kotlin.String? = null
        public var scope: RuleScope? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateRuleRequest = UpdateRuleRequest(this)
    }
}
