/*
 * Sets the JVM class name for this file's top-level declarations and keeps private references to
 * the companion objects of seven model types. Each reference can be invoked with a builder block
 * to create that type's value.
 */
@file:JvmName("StartNotebookRunResponseKt")

package aws.sdk.kotlin.services.datazone.model

private val awsSdkKotlinServicesDatazoneModelComputeConfigDslBuilderRef = ComputeConfig
private val awsSdkKotlinServicesDatazoneModelEnvironmentConfigDslBuilderRef = EnvironmentConfig
private val awsSdkKotlinServicesDatazoneModelNotebookRunErrorDslBuilderRef = NotebookRunError
private val awsSdkKotlinServicesDatazoneModelNetworkConfigDslBuilderRef = NetworkConfig
private val awsSdkKotlinServicesDatazoneModelStorageConfigDslBuilderRef = StorageConfig
private val awsSdkKotlinServicesDatazoneModelTimeoutConfigDslBuilderRef = TimeoutConfig
private val awsSdkKotlinServicesDatazoneModelTriggerSourceDslBuilderRef = TriggerSource
