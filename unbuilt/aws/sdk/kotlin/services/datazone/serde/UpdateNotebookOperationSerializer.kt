package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.UpdateNotebookRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateNotebookOperationSerializer : HttpSerializer.NonStreaming<UpdateNotebookRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateNotebookRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // This is PATCH, unlike the PUT used for group profiles.
        builder.method = HttpMethod.PATCH
        builder.url {
            // Either label being null throws IllegalArgumentException before the path is built.
            if (input.domainIdentifier == null) throw kotlin.IllegalArgumentException("domainIdentifier is bound to the URI and must not be null")
            if (input.identifier == null) throw kotlin.IllegalArgumentException("identifier is bound to the URI and must not be null")
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v2"))
                add(PercentEncoding.Path.encode("domains"))
                // With domainIdentifier "d1" and identifier "n1" the path is
                // /v2/domains/d1/notebooks/n1.
                add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
                add(PercentEncoding.Path.encode("notebooks"))
                add(PercentEncoding.SmithyLabel.encode(input.identifier))
            }
        }
        builder.body = HttpBody.fromBytes(serializeUpdateNotebookOperationBody(context, input))
        // Content-Type is added only when the body is not Empty, and setMissing keeps any value
        // the headers already hold.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
