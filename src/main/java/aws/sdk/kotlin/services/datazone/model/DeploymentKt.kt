package aws.sdk.kotlin.services.datazone.model
