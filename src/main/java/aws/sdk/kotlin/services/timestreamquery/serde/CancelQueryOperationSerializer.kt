/*
 * Turns a cancel-query request into an HTTP POST to the root path, with a JSON body that holds the
 * query ID. The class sets the method and URL, then calls the body function below, which writes
 * the object through a one-field descriptor and returns the bytes.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.CancelQueryRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class CancelQueryOperationSerializer : HttpSerialize<CancelQueryRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CancelQueryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = HttpBody.fromBytes(serializeCancelQueryOperationBody(context, input))
        // setMissing leaves any Content-Type already on the builder alone. The JSON 1.0 content
        // type is added only when the body is not empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

/**
 * Builds the descriptors anew on each call and returns the serializer's whole output as bytes. The
 * context argument is not read.
 */
internal fun serializeCancelQueryOperationBody(context: ExecutionContext, input: CancelQueryRequest): ByteArray {
    val serializer = JsonSerializer()
    val QUERYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QueryId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUERYID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null query ID is left out, so the body is then {}.
        input.queryId?.let { field(QUERYID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
