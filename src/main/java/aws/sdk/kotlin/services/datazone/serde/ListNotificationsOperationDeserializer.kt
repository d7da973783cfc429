/*
 * Decodes the notification listing response: a non-success status goes to
 * throwListNotificationsError, which always throws, and otherwise the body, if present, is parsed
 * into a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListNotificationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListNotificationsOperationDeserializer : HttpDeserializer.NonStreaming<ListNotificationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListNotificationsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListNotificationsError(context, call, payload)
        }
        // A null payload leaves every field of the builder unset, but correctErrors still runs
        // before build on both paths.
        val builder = ListNotificationsResponse.Builder()
        if (payload != null) {
            deserializeListNotificationsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
