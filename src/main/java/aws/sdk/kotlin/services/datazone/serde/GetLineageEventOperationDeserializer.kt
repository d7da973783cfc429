/*
 * Turns a GetLineageEvent HTTP response into a GetLineageEventResponse. A non-success status goes
 * to throwGetLineageEventError, which never returns. Otherwise the event's metadata is read from
 * response headers and the body becomes the event itself.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GetLineageEventResponse
import aws.sdk.kotlin.services.datazone.model.LineageEventProcessingStatus
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant

class GetLineageEventOperationDeserializer : HttpDeserializer.NonStreaming<GetLineageEventResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLineageEventResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetLineageEventError(context, call, payload)
        val builder = GetLineageEventResponse.Builder()
        // Created-At and Event-Time are parsed as RFC 5322 dates; a missing header leaves the
        // field null.
        builder.createdAt = response.headers["Created-At"]
            ?.let { it ->
                it.let { Instant.fromRfc5322(it) }
            }
        builder.createdBy = response.headers["Created-By"]
        builder.domainId = response.headers["Domain-Id"]
        builder.eventTime = response.headers["Event-Time"]
            ?.let { it ->
                it.let { Instant.fromRfc5322(it) }
            }
        builder.id = response.headers["Id"]
        // The header string is mapped to an enum value through fromValue; a missing header leaves
        // the status null.
        builder.processingStatus = response.headers["Processing-Status"]
            ?.let { it ->
                it.let { LineageEventProcessingStatus.fromValue(it) }
            }
        // The payload is stored unparsed, so the event comes back as raw bytes, or null when there
        // was no body.
        builder.event = payload
        builder.correctErrors()
        return builder.build()
    }
}
