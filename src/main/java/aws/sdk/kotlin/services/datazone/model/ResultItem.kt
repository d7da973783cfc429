package aws.sdk.kotlin.services.datazone.model

/**
 * One result item; SdkUnknown covers unmapped variants.
 */
public sealed class ResultItem {
    /**
     * The only mapped variant. SdkUnknown holds no data.
     */
    public data class LineageNode(val value: LineageNodeItem) : ResultItem()

    public object SdkUnknown : ResultItem()
}
