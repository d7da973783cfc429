/*
 * Turns an HTTP response into a ListDomainsResponse. A non-success status goes to
 * throwListDomainsError, and a successful body fills the builder.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListDomainsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListDomainsOperationDeserializer : HttpDeserializer.NonStreaming<ListDomainsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDomainsResponse {
        if (!call.response.status.isSuccess()) throwListDomainsError(context, call, payload)
        val builder = ListDomainsResponse.Builder()
        if (payload != null) deserializeListDomainsOperationBody(builder, payload)
        // correctErrors runs whether or not a body was parsed, so a null payload still passes
        // through it before build.
        return builder.apply { correctErrors() }.build()
    }
}
