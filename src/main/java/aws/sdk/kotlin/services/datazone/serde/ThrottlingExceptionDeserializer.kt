/*
 * Builds a ThrottlingException from an HTTP error response by passing a present body to
 * deserializeThrottlingExceptionError, then calling correctErrors and build.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ThrottlingException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ThrottlingExceptionDeserializer : HttpDeserializer.NonStreaming<ThrottlingException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ThrottlingException {
        val response = call.response
        val builder = ThrottlingException.Builder()

        // A null body skips parsing, which leaves message unset.
        if (payload != null) {
            deserializeThrottlingExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
