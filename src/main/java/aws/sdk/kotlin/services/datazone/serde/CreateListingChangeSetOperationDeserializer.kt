/*
 * Maps an HTTP response for create-listing-change-set to a CreateListingChangeSetResponse.
 * Non-success statuses are handed to throwCreateListingChangeSetError, which throws instead of
 * returning.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateListingChangeSetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateListingChangeSetOperationDeserializer : HttpDeserializer.NonStreaming<CreateListingChangeSetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateListingChangeSetResponse {
        if (!call.response.status.isSuccess()) {
            return throwCreateListingChangeSetError(context, call, payload)
        }

        val builder = CreateListingChangeSetResponse.Builder()
        // A null payload skips body parsing, so listingId, listingRevision and status stay unset.
        if (payload != null) {
            deserializeCreateListingChangeSetOperationBody(builder, payload)
        }

        // Runs whether or not a payload was parsed, just before build().
        builder.correctErrors()

        return builder.build()
    }
}
