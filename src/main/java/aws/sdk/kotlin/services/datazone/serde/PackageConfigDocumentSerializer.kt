package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.PackageConfig
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The code writes no member of PackageConfig, so it goes out as an empty object.
 */
internal fun serializePackageConfigDocument(serializer: Serializer, input: PackageConfig) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    // The same {} is written for every input, since no field is written.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {}
}
