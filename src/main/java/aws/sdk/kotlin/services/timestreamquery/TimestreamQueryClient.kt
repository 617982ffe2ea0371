/*
 * Turns each typed request into one HTTP exchange with endpointUrl and the reply into the typed
 * response. Every public operation hands its input to the private send method, together with its
 * wire operation name and a freshly built serializer and deserializer pair. send serializes the
 * input, names the operation in a header, sends the request and deserializes the reply. Apart from
 * endpointUrl, no state is shared between calls, because each call builds its own
 * ExecutionContext. To add an operation, supply its serde pair and one method that passes the
 * exact wire name.
 */
package aws.sdk.kotlin.services.timestreamquery

import aws.sdk.kotlin.services.timestreamquery.model.CancelQueryRequest
import aws.sdk.kotlin.services.timestreamquery.model.CancelQueryResponse
import aws.sdk.kotlin.services.timestreamquery.model.CreateScheduledQueryRequest
import aws.sdk.kotlin.services.timestreamquery.model.CreateScheduledQueryResponse
import aws.sdk.kotlin.services.timestreamquery.model.DeleteScheduledQueryRequest
import aws.sdk.kotlin.services.timestreamquery.model.DeleteScheduledQueryResponse
import aws.sdk.kotlin.services.timestreamquery.model.DescribeScheduledQueryRequest
import aws.sdk.kotlin.services.timestreamquery.model.DescribeScheduledQueryResponse
import aws.sdk.kotlin.services.timestreamquery.model.PrepareQueryRequest
import aws.sdk.kotlin.services.timestreamquery.model.PrepareQueryResponse
import aws.sdk.kotlin.services.timestreamquery.model.UntagResourceRequest
import aws.sdk.kotlin.services.timestreamquery.model.UntagResourceResponse
import aws.sdk.kotlin.services.timestreamquery.model.UpdateScheduledQueryRequest
import aws.sdk.kotlin.services.timestreamquery.model.UpdateScheduledQueryResponse
import aws.sdk.kotlin.services.timestreamquery.serde.CancelQueryOperationDeserializer
import aws.sdk.kotlin.services.timestreamquery.serde.CancelQueryOperationSerializer
import aws.sdk.kotlin.services.timestreamquery.serde.CreateScheduledQueryOperationDeserializer
import aws.sdk.kotlin.services.timestreamquery.serde.CreateScheduledQueryOperationSerializer
import aws.sdk.kotlin.services.timestreamquery.serde.DeleteScheduledQueryOperationDeserializer
import aws.sdk.kotlin.services.timestreamquery.serde.DeleteScheduledQueryOperationSerializer
import aws.sdk.kotlin.services.timestreamquery.serde.DescribeScheduledQueryOperationDeserializer
import aws.sdk.kotlin.services.timestreamquery.serde.DescribeScheduledQueryOperationSerializer
import aws.sdk.kotlin.services.timestreamquery.serde.PrepareQueryOperationDeserializer
import aws.sdk.kotlin.services.timestreamquery.serde.PrepareQueryOperationSerializer
import aws.sdk.kotlin.services.timestreamquery.serde.UntagResourceOperationDeserializer
import aws.sdk.kotlin.services.timestreamquery.serde.UntagResourceOperationSerializer
import aws.sdk.kotlin.services.timestreamquery.serde.UpdateScheduledQueryOperationDeserializer
import aws.sdk.kotlin.services.timestreamquery.serde.UpdateScheduledQueryOperationSerializer
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.sendRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Sends the operations of the query service to the endpoint it is configured with. Requests are
 * not signed and not retried. An error response is thrown as a TimestreamQueryException or one
 * of its modeled subclasses.
 */
public class TimestreamQueryClient(public val endpointUrl: String) {
    /**
     * This method is generic over input and output, so each operation supplies only its serde
     * pair. The serializer and the deserializer receive the same context object within one call.
     */
    private suspend fun <I, O> send(operation: String, input: I, serializer: HttpSerialize<I>, deserializer: HttpDeserialize<O>): O {
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        // The header is set after serialization, so it overwrites any value the serializer put
        // under the same key. Its value is the fixed prefix, a dot and the operation name. For
        // cancelQuery, for example, the value ends in .CancelQuery.
        request.headers["X-Amz-Target"] = "Timestream_20181101.$operation"
        // send catches nothing. A failure in sendRequest or in the deserializer therefore reaches
        // the caller unchanged.
        return deserializer.deserialize(context, sendRequest(endpointUrl, request))
    }

    /**
     * The string must equal the operation's wire name. A mismatch still serializes the body, but
     * it sends that body under a different operation name in the header.
     */
    public suspend fun cancelQuery(input: CancelQueryRequest): CancelQueryResponse =
        send("CancelQuery", input, CancelQueryOperationSerializer(), CancelQueryOperationDeserializer())

    public suspend fun createScheduledQuery(input: CreateScheduledQueryRequest): CreateScheduledQueryResponse =
        send("CreateScheduledQuery", input, CreateScheduledQueryOperationSerializer(), CreateScheduledQueryOperationDeserializer())

    public suspend fun describeScheduledQuery(input: DescribeScheduledQueryRequest): DescribeScheduledQueryResponse =
        send("DescribeScheduledQuery", input, DescribeScheduledQueryOperationSerializer(), DescribeScheduledQueryOperationDeserializer())

    public suspend fun updateScheduledQuery(input: UpdateScheduledQueryRequest): UpdateScheduledQueryResponse =
        send("UpdateScheduledQuery", input, UpdateScheduledQueryOperationSerializer(), UpdateScheduledQueryOperationDeserializer())

    public suspend fun deleteScheduledQuery(input: DeleteScheduledQueryRequest): DeleteScheduledQueryResponse =
        send("DeleteScheduledQuery", input, DeleteScheduledQueryOperationSerializer(), DeleteScheduledQueryOperationDeserializer())

    /**
     * prepareQuery shares nothing with the scheduled-query calls. Like them, it passes through
     * send with new serde instances.
     */
    public suspend fun prepareQuery(input: PrepareQueryRequest): PrepareQueryResponse =
        send("PrepareQuery", input, PrepareQueryOperationSerializer(), PrepareQueryOperationDeserializer())

    public suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse =
        send("UntagResource", input, UntagResourceOperationSerializer(), UntagResourceOperationDeserializer())
}
