/*
 * Turns a GetNotebookExportRequest into a bodiless GET on
 * /v2/domains/{domainIdentifier}/notebook-exports/{identifier}. For example, domainIdentifier "d1"
 * and identifier "x9" yield /v2/domains/d1/notebook-exports/x9, and both label values go through
 * SmithyLabel encoding so a slash inside one is escaped.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GetNotebookExportRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class GetNotebookExportOperationSerializer : HttpSerializer.NonStreaming<GetNotebookExportRequest> {
    override fun serialize(context: ExecutionContext, input: GetNotebookExportRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // requireNotNull throws IllegalArgumentException here, before the URL is touched, so a
        // request lacking either label fails without a half-built path.
        requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
        requireNotNull(input.identifier) { "identifier is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v2"))
            add(PercentEncoding.Path.encode("domains"))
            add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
            add(PercentEncoding.Path.encode("notebook-exports"))
            add(PercentEncoding.SmithyLabel.encode(input.identifier))
        }
        return builder
    }
}
