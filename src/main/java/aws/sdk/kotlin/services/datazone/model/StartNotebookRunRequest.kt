/*
 * Models the input for starting a notebook run as an immutable value with eleven nullable fields,
 * filled only through a nested DSL builder. Callers reach the builder through the companion invoke
 * or through copy. Both apply a block to a Builder and call build, which hands the builder to the
 * private constructor. Nested config fields can be set directly or through block setters that
 * delegate to the config types' companions. Equals and hashCode compare field by field, while
 * toString hides the two string maps.
 */
package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Each of these values holds the companion object of the named model type. The Builder's
 * block-taking setters call invoke on it, so a nested value is built through that type's own
 * builder.
 */
private val awsSdkKotlinServicesDatazoneModelComputeConfigDslBuilderRef = ComputeConfig
private val awsSdkKotlinServicesDatazoneModelNetworkConfigDslBuilderRef = NetworkConfig
private val awsSdkKotlinServicesDatazoneModelTimeoutConfigDslBuilderRef = TimeoutConfig
private val awsSdkKotlinServicesDatazoneModelTriggerSourceDslBuilderRef = TriggerSource

/**
 * Only Builder.build creates instances, so every field is read once from a finished builder and
 * never changes afterward. No field is checked, so any of them may be null.
 */
class StartNotebookRunRequest private constructor(builder: Builder) {
    /**
     * The client token for this notebook run request.
     */
    val clientToken: kotlin.String? = builder.clientToken

    /**
     * The compute configuration for this notebook run.
     */
    val computeConfiguration: aws.sdk.kotlin.services.datazone.model.ComputeConfig? = builder.computeConfiguration

    /**
     * The domain identifier for this notebook run.
     */
    val domainIdentifier: kotlin.String? = builder.domainIdentifier

    /**
     * Metadata for this notebook run.
     */
    val metadata: Map<kotlin.String, kotlin.String>? = builder.metadata

    /**
     * The network configuration.
     */
    val networkConfiguration: aws.sdk.kotlin.services.datazone.model.NetworkConfig? = builder.networkConfiguration

    /**
     * The notebook identifier for this notebook run.
     */
    val notebookIdentifier: kotlin.String? = builder.notebookIdentifier

    /**
     * The project identifier for this notebook run.
     */
    val owningProjectIdentifier: kotlin.String? = builder.owningProjectIdentifier

    /**
     * The parameters of type string for this notebook run.
     */
    val parameters: Map<kotlin.String, kotlin.String>? = builder.parameters

    /**
     * The identifier for the notebook run schedule.
     */
    val scheduleIdentifier: kotlin.String? = builder.scheduleIdentifier

    /**
     * The timeout configuration for this notebook run.
     */
    val timeoutConfiguration: aws.sdk.kotlin.services.datazone.model.TimeoutConfig? = builder.timeoutConfiguration

    /**
     * The trigger source for this notebook run.
     */
    val triggerSource: aws.sdk.kotlin.services.datazone.model.TriggerSource? = builder.triggerSource

    /**
     * Renders every field as name=value in declaration order, except metadata and parameters,
     * whose contents are replaced by a fixed redaction marker. For example, a request with only
     * domainIdentifier set still prints all eleven names, showing null for the others.
     */
    override fun toString(): String = buildString {
        append("StartNotebookRunRequest(")
        append("clientToken=$clientToken,")
        append("computeConfiguration=$computeConfiguration,")
        append("domainIdentifier=$domainIdentifier,")
        append("metadata=*** Sensitive Data Redacted ***,")
        append("networkConfiguration=$networkConfiguration,")
        append("notebookIdentifier=$notebookIdentifier,")
        append("owningProjectIdentifier=$owningProjectIdentifier,")
        append("parameters=*** Sensitive Data Redacted ***,")
        append("scheduleIdentifier=$scheduleIdentifier,")
        append("timeoutConfiguration=$timeoutConfiguration,")
        append("triggerSource=$triggerSource")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the field hashes in declaration order with the multiply-by-31 step, using 0 for a
        // null field. An all-null request therefore hashes to 0, and requests that equals treats
        // as equal hash alike.
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (computeConfiguration?.hashCode() ?: 0)
        result = 31 * result + (domainIdentifier?.hashCode() ?: 0)
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + (networkConfiguration?.hashCode() ?: 0)
        result = 31 * result + (notebookIdentifier?.hashCode() ?: 0)
        result = 31 * result + (owningProjectIdentifier?.hashCode() ?: 0)
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + (scheduleIdentifier?.hashCode() ?: 0)
        result = 31 * result + (timeoutConfiguration?.hashCode() ?: 0)
        result = 31 * result + (triggerSource?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, then compares each field with ==, so maps match
        // by their entries and nested configs by their own equals.
        if (other == null || this::class != other::class) return false

        other as StartNotebookRunRequest

        if (clientToken != other.clientToken) return false
        if (computeConfiguration != other.computeConfiguration) return false
        if (domainIdentifier != other.domainIdentifier) return false
        if (metadata != other.metadata) return false
        if (networkConfiguration != other.networkConfiguration) return false
        if (notebookIdentifier != other.notebookIdentifier) return false
        if (owningProjectIdentifier != other.owningProjectIdentifier) return false
        if (parameters != other.parameters) return false
        if (scheduleIdentifier != other.scheduleIdentifier) return false
        if (timeoutConfiguration != other.timeoutConfiguration) return false
        if (triggerSource != other.triggerSource) return false

        return true
    }

    /**
     * Starts a builder preloaded with this request's field references, applies the block, and
     * builds a new request. Fields the block leaves alone keep the same objects, including the
     * same map instances.
     */
    inline fun copy(block: Builder.() -> Unit = {}): StartNotebookRunRequest = Builder(this).apply(block).build()

    companion object {
        // Lets callers write StartNotebookRunRequest { ... }: an empty builder is configured by
        // the block and built, with unset fields left null.
        inline operator fun invoke(block: Builder.() -> Unit): StartNotebookRunRequest = Builder().apply(block).build()
    }

    /**
     * Holds mutable, nullable drafts of every request field. The private constructor reads each
     * value at the moment build is called.
     */
    @SdkDsl
    class Builder {
        /**
         * The client token for this notebook run request.
         */
        var clientToken: kotlin.String? = null

        /**
         * The compute configuration for this notebook run.
         */
        var computeConfiguration: aws.sdk.kotlin.services.datazone.model.ComputeConfig? = null

        /**
         * The domain identifier for this notebook run.
         */
        var domainIdentifier: kotlin.String? = null

        /**
         * Metadata for this notebook run.
         */
        var metadata: Map<kotlin.String, kotlin.String>? = null

        /**
         * The network configuration.
         */
        var networkConfiguration: aws.sdk.kotlin.services.datazone.model.NetworkConfig? = null

        /**
         * The notebook identifier for this notebook run.
         */
        var notebookIdentifier: kotlin.String? = null

        /**
         * The project identifier for this notebook run.
         */
        var owningProjectIdentifier: kotlin.String? = null

        /**
         * The parameters of type string for this notebook run.
         */
        var parameters: Map<kotlin.String, kotlin.String>? = null

        /**
         * The identifier for the notebook run schedule.
         */
        var scheduleIdentifier: kotlin.String? = null

        /**
         * The timeout configuration for this notebook run.
         */
        var timeoutConfiguration: aws.sdk.kotlin.services.datazone.model.TimeoutConfig? = null

        /**
         * The trigger source for this notebook run.
         */
        var triggerSource: aws.sdk.kotlin.services.datazone.model.TriggerSource? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartNotebookRunRequest) : this() {
            // Copies references, not contents, so a nested config or map is shared between the
            // source request and the new builder.
            this.clientToken = x.clientToken
            this.computeConfiguration = x.computeConfiguration
            this.domainIdentifier = x.domainIdentifier
            this.metadata = x.metadata
            this.networkConfiguration = x.networkConfiguration
            this.notebookIdentifier = x.notebookIdentifier
            this.owningProjectIdentifier = x.owningProjectIdentifier
            this.parameters = x.parameters
            this.scheduleIdentifier = x.scheduleIdentifier
            this.timeoutConfiguration = x.timeoutConfiguration
            this.triggerSource = x.triggerSource
        }

        @PublishedApi
        internal fun build(): StartNotebookRunRequest = StartNotebookRunRequest(this)

        /**
         * Each block setter builds a fresh value and replaces the whole field, so an earlier value
         * is discarded rather than merged. Calling computeConfiguration { } twice keeps only the
         * second result.
         */
        fun computeConfiguration(block: ComputeConfig.Builder.() -> Unit) {
            this.computeConfiguration = awsSdkKotlinServicesDatazoneModelComputeConfigDslBuilderRef.invoke(block)
        }

        fun networkConfiguration(block: NetworkConfig.Builder.() -> Unit) {
            this.networkConfiguration = awsSdkKotlinServicesDatazoneModelNetworkConfigDslBuilderRef.invoke(block)
        }

        fun timeoutConfiguration(block: TimeoutConfig.Builder.() -> Unit) {
            this.timeoutConfiguration = awsSdkKotlinServicesDatazoneModelTimeoutConfigDslBuilderRef.invoke(block)
        }

        fun triggerSource(block: TriggerSource.Builder.() -> Unit) {
            this.triggerSource = awsSdkKotlinServicesDatazoneModelTriggerSourceDslBuilderRef.invoke(block)
        }

        /**
         * @suppress
         */
        internal fun correctErrors(): Builder {
            // Returns this same builder with no field altered.
            return this
        }
    }
}
