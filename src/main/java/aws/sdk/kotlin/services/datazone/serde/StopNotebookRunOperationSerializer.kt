/*
 * Builds the HTTP PUT request that stops a notebook run. It first checks that both URI-bound
 * identifiers are present, then percent-encodes them into the path between fixed segments. It
 * attaches the JSON body produced by serializeStopNotebookRunOperationBody and labels that body as
 * JSON.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.StopNotebookRunRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class StopNotebookRunOperationSerializer : HttpSerializer.NonStreaming<StopNotebookRunRequest> {
    override fun serialize(context: ExecutionContext, input: StopNotebookRunRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // Both identifiers are checked before any path work, so a missing one raises
        // IllegalArgumentException with a clear message instead of a NullPointerException from the
        // later !! calls.
        if (input.domainIdentifier == null) throw kotlin.IllegalArgumentException("domainIdentifier is bound to the URI and must not be null")
        if (input.identifier == null) throw kotlin.IllegalArgumentException("identifier is bound to the URI and must not be null")
        // For domainIdentifier "d1" and identifier "r2", the path becomes
        // /v2/domains/d1/notebook-runs/r2/stop.
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("v2"))
            add(PercentEncoding.path.encode("domains"))
            add(PercentEncoding.smithyLabel.encode(input.domainIdentifier!!))
            add(PercentEncoding.path.encode("notebook-runs"))
            add(PercentEncoding.smithyLabel.encode(input.identifier!!))
            add(PercentEncoding.path.encode("stop"))
        }
        val serializedBody = serializeStopNotebookRunOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)
        // Content-Type is added only when there is a body, and setMissing leaves any Content-Type
        // already set untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
