/*
 * Builds the HTTP GET request for GetGroupProfile, placing both identifiers in the URL path; no
 * query string, headers or body are set.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GetGroupProfileRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetGroupProfileOperationSerializer : HttpSerializer.NonStreaming<GetGroupProfileRequest> {
    override fun serialize(context: ExecutionContext, input: GetGroupProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
builder.method = HttpMethod.GET
        builder.url {
            

           // Both identifiers are required: a null value throws IllegalArgumentException before
           // any path segment is added.
           val domainIdentifier = requireNotNull(input.domainIdentifier) { "domainIdentifier is bound to the URI and must not be null"}
           val groupIdentifier = requireNotNull(input.groupIdentifier) { "groupIdentifier is bound to the URI and must not be null"}
           path.encodedSegments {
              add(PercentEncoding.path.encode("v2"))
              add(PercentEncoding.path.encode("domains"))
              // Literal segments use path encoding while identifiers use label encoding. For
              // example, domain "d1" and group "g1" give /v2/domains/d1/group-profiles/g1.
              add(PercentEncoding.smithyLabel.encode(domainIdentifier))
              add(PercentEncoding.path.encode("group-profiles"))
              add(PercentEncoding.smithyLabel.encode(groupIdentifier))
              
           }
        }
        return builder
    }
}
