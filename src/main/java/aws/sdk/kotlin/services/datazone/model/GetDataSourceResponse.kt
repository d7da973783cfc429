package aws.sdk.kotlin.services.datazone.model

/**
 * Each value holds the companion object of the named model type and is private to this file.
 */
private val awsSdkKotlinServicesDatazoneModelDataSourceErrorMessageDslBuilderRef = _root_ide_package_.aws.sdk.kotlin.services.datazone.model.DataSourceErrorMessage
private val awsSdkKotlinServicesDatazoneModelRecommendationConfigurationDslBuilderRef = _root_ide_package_.aws.sdk.kotlin.services.datazone.model.RecommendationConfiguration
private val awsSdkKotlinServicesDatazoneModelScheduleConfigurationDslBuilderRef = _root_ide_package_.aws.sdk.kotlin.services.datazone.model.ScheduleConfiguration
