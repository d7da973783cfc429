// Stand-in for the runtime that the project's code imports: the details of an error response and
// their record on the exception thrown for it.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class ErrorDetails(public val code: String?, public val message: String?, public val requestId: String?)

public typealias AwsErrorDetails = ErrorDetails

/** Records on a [ServiceException] the error code, message and request id, and the response. */
public fun setAseErrorMetadata(exception: Throwable, response: HttpResponse, errorDetails: ErrorDetails? = null) {
    if (exception !is ServiceException) return
    exception.sdkErrorMetadata.apply {
        errorCode = errorDetails?.code
        errorMessage = errorDetails?.message
        requestId = errorDetails?.requestId ?: response.headers["X-Amzn-RequestId"]
        protocolResponse = response
    }
}

@JvmName("setAseErrorMetadataOn")
public fun Throwable.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails? = null): Unit =
    setAseErrorMetadata(this, response, errorDetails)

/** The response with [payload] as its body, for a body that was already read. */
public fun withPayload(response: HttpResponse, payload: ByteArray?): HttpResponse =
    response.copy(body = payload?.let { HttpBody.fromBytes(it) } ?: HttpBody.Empty)

@JvmName("withPayloadOn")
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = withPayload(this, payload)
