/*
 * Turns a finished GetDataExportConfiguration HTTP call into a response object. Non-success
 * statuses go to the error thrower; otherwise the JSON body, if there is one, fills a builder that
 * is then built.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.GetDataExportConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetDataExportConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<GetDataExportConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDataExportConfigurationResponse {
        val response = call.response
        // throwGetDataExportConfigurationError returns Nothing, so a failed status never reaches
        // the builder.
        if (!response.status.isSuccess()) {
            throwGetDataExportConfigurationError(context, call, payload)
        }

        val builder = GetDataExportConfigurationResponse.Builder()

        if (payload != null) {
            deserializeGetDataExportConfigurationOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
