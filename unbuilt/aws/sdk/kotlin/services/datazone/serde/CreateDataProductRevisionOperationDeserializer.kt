package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateDataProductRevisionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateDataProductRevisionOperationDeserializer : HttpDeserializer.NonStreaming<CreateDataProductRevisionResponse>  {
        
        override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDataProductRevisionResponse {
            val response = call.response
            // A non-success status is routed to the error handler before any body parsing.
            if (!response.status.isSuccess()) throwCreateDataProductRevisionError(context, call, payload)
            val builder = CreateDataProductRevisionResponse.Builder()
            // A missing body leaves the builder unpopulated.
            if (payload != null) { deserializeCreateDataProductRevisionOperationBody(builder, payload) }
            // Runs on every successful response, even with no body, just before build.
            builder.correctErrors()
            return builder.build()
        }
    }
