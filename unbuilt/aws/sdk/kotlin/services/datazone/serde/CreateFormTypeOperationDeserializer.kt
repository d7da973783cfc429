package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateFormTypeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateFormTypeOperationDeserializer : HttpDeserializer.NonStreaming<CreateFormTypeResponse> {
        override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): CreateFormTypeResponse {
            // Any non-success status goes to the error handler before the body is parsed.
            if (!call.response.status.isSuccess()) {
                throwCreateFormTypeError(context, call, payload)
            }
            val builder = CreateFormTypeResponse.Builder()

            
                // With a null payload, the response is built from an untouched builder.
                if (payload != null) {
        deserializeCreateFormTypeOperationBody(builder, payload)
    }

            return builder.correctErrors().build()
        }
    }
