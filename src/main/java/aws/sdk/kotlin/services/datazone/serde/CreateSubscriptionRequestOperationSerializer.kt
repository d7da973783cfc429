/*
 * Builds the HTTP request that creates a subscription request: a POST to
 * v2/domains/{domainIdentifier}/subscription-requests, with the JSON body produced by
 * serializeCreateSubscriptionRequestOperationBody.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.CreateSubscriptionRequestRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CreateSubscriptionRequestOperationSerializer : HttpSerializer.NonStreaming<CreateSubscriptionRequestRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: CreateSubscriptionRequestRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The domain identifier fills a path segment, so a null value stops here with
        // IllegalArgumentException before any URL is built.
        requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v2"))
            add(PercentEncoding.Path.encode("domains"))
            add(PercentEncoding.SmithyLabel.encode(input.domainIdentifier))
            add(PercentEncoding.Path.encode("subscription-requests"))
        }
        val content = serializeCreateSubscriptionRequestOperationBody(context, input)
        builder.body = HttpBody.fromBytes(content)
        // setMissing keeps any Content-Type already on the headers, and the JSON type is only
        // offered when the body is not empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
