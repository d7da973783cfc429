/*
 * Carries a read-only summary of one rule: its action, identity, revision, type, scope, target and
 * last update. Callers set any subset of the ten nullable fields in a Builder block. build passes
 * the builder to the private constructor, which reads each field once, so the summary never
 * changes afterwards.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Private, so the only way in is Builder.build, normally reached through invoke.
 */
public class RuleSummary private constructor(builder: Builder) {
    public val action: RuleAction? = builder.action
    public val identifier: kotlin.String? = builder.identifier
    public val lastUpdatedBy: kotlin.String? = builder.lastUpdatedBy
    public val name: kotlin.String? = builder.name
    public val revision: kotlin.String? = builder.revision
    public val ruleType: RuleType? = builder.ruleType
    public val scope: RuleScope? = builder.scope
    public val target: RuleTarget? = builder.target
    public val targetType: RuleTargetType? = builder.targetType
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public companion object {
        /**
         * Runs block on a fresh builder; fields the block leaves alone stay null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RuleSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var action: RuleAction? = null
        public var identifier: kotlin.String? = null
        public var lastUpdatedBy: kotlin.String? = null
        public var name: kotlin.String? = null
        public var revision: kotlin.String? = null
        public var ruleType: RuleType? = null
        public var scope: RuleScope? = null
        public var target: RuleTarget? = null
        public var targetType: RuleTargetType? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RuleSummary = RuleSummary(this)

        /**
         * Returns this builder unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
