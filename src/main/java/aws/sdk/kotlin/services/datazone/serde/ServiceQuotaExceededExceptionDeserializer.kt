/*
 * Turns an error response into a ServiceQuotaExceededException by filling a builder from the JSON
 * payload, when there is one, and then building it.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ServiceQuotaExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ServiceQuotaExceededExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceQuotaExceededException> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceQuotaExceededException {
        val httpResponse = call.response

        val builder = ServiceQuotaExceededException.Builder()
        // A null payload skips parsing and leaves message unset.
        if (payload != null) { deserializeServiceQuotaExceededExceptionError(builder, payload) }
        // Runs on every path, even when no payload was read.
        builder.correctErrors()
        return builder.build()
    }
}
