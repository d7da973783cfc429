package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateDataSourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateDataSourceOperationDeserializer : HttpDeserializer.NonStreaming<CreateDataSourceResponse> {
    @Suppress("NAME_SHADOWING")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): CreateDataSourceResponse {
        val response = call.response
        // A non-success status throws through the error path, so the body is parsed only for
        // successful responses.
        if (!response.status.isSuccess()) {
            throwCreateDataSourceError(context, call, payload)
        }
        val builder = CreateDataSourceResponse.Builder()
        // A null payload leaves every builder field at its default.
        if (payload != null) {
            deserializeCreateDataSourceOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
