/*
 * Builds the HTTP request for DescribeScheduledQuery: a POST to path "/" whose body is the JSON
 * from serializeDescribeScheduledQueryOperationBody.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.DescribeScheduledQueryRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeScheduledQueryOperationSerializer : HttpSerialize<DescribeScheduledQueryRequest> {

    override suspend fun serialize(context: ExecutionContext, input: DescribeScheduledQueryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        // The input travels entirely in the JSON body, not in the path or query.
        val payload = serializeDescribeScheduledQueryOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body isn't HttpBody.Empty, and setMissing keeps any
        // value already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}
