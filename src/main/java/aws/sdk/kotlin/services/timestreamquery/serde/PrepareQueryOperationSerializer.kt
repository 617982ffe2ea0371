/*
 * Builds the HTTP request for PrepareQuery as a POST to path "/" whose body is a JSON object
 * holding the query string and the validate-only flag. serialize sets the method and path, then
 * gets the body bytes from serializePrepareQueryOperationBody and adds a JSON content type only
 * when the body is not empty.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.PrepareQueryRequest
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

class PrepareQueryOperationSerializer : HttpSerialize<PrepareQueryRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PrepareQueryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path = "/"
        }

        val payload = serializePrepareQueryOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // manually set the Content-Type header if we are not going to send an empty body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

internal fun serializePrepareQueryOperationBody(context: ExecutionContext, input: PrepareQueryRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor gives the JSON key name and value kind that the serializer writes for one
    // request property.
    val QUERYSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QueryString"))
    val VALIDATEONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ValidateOnly"))

            val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(QUERYSTRING_DESCRIPTOR)
                field(VALIDATEONLY_DESCRIPTOR)
                
            }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the JSON entirely rather than written as null; for
        // example, queryString "SELECT 1" with validateOnly null produces {"QueryString":"SELECT
        // 1"}.
        input.queryString?.let { field(QUERYSTRING_DESCRIPTOR, it) }
        input.validateOnly?.let { field(VALIDATEONLY_DESCRIPTOR, it) }
        
        
    }
    // The bytes are taken after serializeStruct has closed the object, so the output holds the
    // complete JSON document.
    return serializer.toByteArray()
}
