/*
 * Turns a CancelQuery HTTP response into a CancelQueryResponse, or throws the mapped service
 * exception when the status is not a success.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.CancelQueryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CancelQueryOperationDeserializer : HttpDeserializer.NonStreaming<CancelQueryResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelQueryResponse {
        // throwCancelQueryError returns Nothing, so a non-success status ends here and the body is
        // never parsed as a normal response.
        if (!call.response.status.isSuccess()) {
            throwCancelQueryError(context, call, payload)
        }

        val builder = CancelQueryResponse.Builder()
        if (payload != null) {
            deserializeCancelQueryOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
