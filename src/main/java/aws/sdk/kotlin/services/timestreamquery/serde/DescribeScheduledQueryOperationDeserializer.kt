/*
 * Turns an HTTP response to the DescribeScheduledQuery call into a DescribeScheduledQueryResponse.
 * A non-success status goes to throwDescribeScheduledQueryError, which always throws, so the body
 * parsing below runs only on success.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.DescribeScheduledQueryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeScheduledQueryOperationDeserializer : HttpDeserialize<DescribeScheduledQueryResponse> {

    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeScheduledQueryResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeScheduledQueryError(context, call)
        }

        val builder = DescribeScheduledQueryResponse.Builder()
        val payloadBytes = call.response.body.readAll()
        // A null body skips parsing, leaving scheduledQuery unset before correctErrors and build.
        if (payloadBytes != null) {
            deserializeDescribeScheduledQueryOperationBody(builder, payloadBytes)
        }
        builder.correctErrors()
        return builder.build()
    }
}
