package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind.EXACTLY_ONCE
import kotlin.contracts.contract

/**
 * The arguments of an Amazon SageMaker workflow.
 */
public class SageMakerRunConfigurationInput private constructor(builder: Builder) {
    /**
     * The tracking assets of a SageMaker input.
     */
    public val trackingAssets: Map<String, List<String>> = requireNotNull(builder.trackingAssets) { "A non-null value must be provided for trackingAssets" }

    public companion object {
        /**
         * Construct an instance of [SageMakerRunConfigurationInput] using a DSL builder.
         * Example:
         * ```kotlin
         * // Create an instance of Foo passing builder properties
         * val x = Foo { s = "foo" }
         * ```
         * @param block DSL builder block whose `build` method is called to create the resultant class
         */
        @OptIn(ExperimentalContracts::class)
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SageMakerRunConfigurationInput {
            return Builder().apply(block).build()
        }
    }

    override fun toString(): kotlin.String = buildString {
        append("SageMakerRunConfigurationInput(")
        append("trackingAssets=$trackingAssets")
        append(")")
    }

    /**
     * A map's hash depends only on its entries, not their order, so maps that compare equal hash
     * alike. An empty map gives 0.
     */
    override fun hashCode(): Int {
        var result = trackingAssets.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SageMakerRunConfigurationInput

        if (trackingAssets != other.trackingAssets) return false

        return true
    }

    /**
     * Create a new [SageMakerRunConfigurationInput] using the current instance as a `Builder` for the copy.
     * Example:
     * ```
     * val copy = instance.copy {
     *     propFoo = "hello world"
     *     propBaz = "fizzbuzz"
     * } // change some properties and return a copy
     * ```
     * @param block DSL builder block
     */
    @OptIn(ExperimentalContracts::class)
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SageMakerRunConfigurationInput {
        contract { callsInPlace(block, EXACTLY_ONCE) }
        return Builder(this).apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The tracking assets of a SageMaker input.
         */
        public var trackingAssets: Map<String, List<String>>? = null

        /**
         * Construct a new instance of [Builder]
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SageMakerRunConfigurationInput) : this() {
            // The builder takes the same map reference as the source, so a copy shares it unless
            // the block assigns a new map.
            this.trackingAssets = x.trackingAssets
        }

        @PublishedApi
        internal fun build(): SageMakerRunConfigurationInput = SageMakerRunConfigurationInput(this)

        /**
         * Substitutes an empty map for a missing trackingAssets so build() does not throw. A map
         * that is already set is kept, even an empty one.
         */
        internal fun correctErrors(): Builder {
            if (trackingAssets == null) trackingAssets = emptyMap()
            return this
        }
    }
}
