/*
 * Sealed union of job run details with two cases. LineageRunDetails wraps the top-level model
 * class of the same name, written fully qualified because the nested class would shadow that name.
 * SdkUnknown is the other case.
 */
package aws.sdk.kotlin.services.datazone.model

public sealed class JobRunDetails {
    public data class LineageRunDetails(val value: aws.sdk.kotlin.services.datazone.model.LineageRunDetails) : JobRunDetails()

    public object SdkUnknown : JobRunDetails()
}
