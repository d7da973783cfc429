/*
 * Turns the list-subscriptions HTTP reply into a ListSubscriptionsResponse or throws through
 * throwListSubscriptionsError. On success it parses any body, then runs correctErrors on the
 * builder before build().
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.ListSubscriptionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListSubscriptionsOperationDeserializer : HttpDeserializer.NonStreaming<ListSubscriptionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSubscriptionsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListSubscriptionsError(context, call, payload)
        val builder = aws.sdk.kotlin.services.datazone.model.ListSubscriptionsResponse.Builder()
        
        // With no payload, body parsing is skipped, and correctErrors and build still run on the
        // empty builder.
        if (payload != null) {
            deserializeListSubscriptionsOperationBody(builder, payload)
        }
        
        // Runs after body parsing and before build, so it sees whatever fields the body set.
        builder.correctErrors()
        return builder.build()
    }
}
