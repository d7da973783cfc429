/*
 * Turns the raw HTTP reply for the batch attribute-metadata put into a response object.
 * Non-success statuses go to the error dispatcher, which always throws. Otherwise the JSON body,
 * when present, fills a builder that is then finalized and built.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.BatchPutAttributesMetadataResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class BatchPutAttributesMetadataOperationDeserializer : HttpDeserializer.NonStreaming<BatchPutAttributesMetadataResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchPutAttributesMetadataResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwBatchPutAttributesMetadataError(context, call, payload)
        }

        val builder = BatchPutAttributesMetadataResponse.Builder()

        // A null payload yields a response with nothing set from the body.
        if (payload != null) {
            deserializeBatchPutAttributesMetadataOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
