/*
 * Builds the DeleteScheduledQuery HTTP request. It is a POST to the root path whose body is the
 * serialized input as a byte array, with a JSON 1.0 content type added when the body is not empty.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.DeleteScheduledQueryRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteScheduledQueryOperationSerializer : HttpSerialize<DeleteScheduledQueryRequest> {

    override suspend fun serialize(context: ExecutionContext, input: DeleteScheduledQueryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST

        builder.url {
            path = "/"
        }

        builder.body = ByteArrayContent(serializeDeleteScheduledQueryOperationBody(context, input))
        // setMissing keeps any Content-Type already on the builder, and no header is added for an
        // empty body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }

        return builder
    }
}
