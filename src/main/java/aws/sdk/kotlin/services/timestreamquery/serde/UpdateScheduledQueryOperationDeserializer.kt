/*
 * Turns an UpdateScheduledQuery HTTP reply into a response object: a non-success status goes to
 * the error mapper, which returns Nothing and so always throws, and otherwise an empty response is
 * built without reading the body.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.UpdateScheduledQueryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateScheduledQueryOperationDeserializer : HttpDeserialize<UpdateScheduledQueryResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateScheduledQueryResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateScheduledQueryError(context, call)
        }

        val builder = UpdateScheduledQueryResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
