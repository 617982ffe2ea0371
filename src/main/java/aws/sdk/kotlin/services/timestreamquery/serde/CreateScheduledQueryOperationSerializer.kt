/*
 * Builds the HTTP request for creating a scheduled query: a POST to "/" whose body is a JSON
 * object made from the request. The serializer class asks the body function for bytes, wraps them
 * as the request body, and adds a JSON content type. The body function declares one descriptor per
 * field and registers them in an object descriptor. It then writes each field that is present,
 * generating a client token when none was given, and hands nested structures and tag elements to
 * their own document serializers.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.CreateScheduledQueryRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class CreateScheduledQueryOperationSerializer : HttpSerialize<CreateScheduledQueryRequest> {
    /**
     * Only builds the request, without sending it. The body is always produced before the header
     * check, so the check sees the real body.
     */
    override suspend fun serialize(context: ExecutionContext, input: CreateScheduledQueryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = HttpBody.fromBytes(serializeCreateScheduledQueryOperationBody(context, input))
        // setMissing keeps any Content-Type already placed on the builder and otherwise adds the
        // JSON 1.0 type; an empty body gets no Content-Type at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

internal fun serializeCreateScheduledQueryOperationBody(
    context: ExecutionContext,
    input: CreateScheduledQueryRequest,
): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a serial kind with the exact JSON key written to the wire. They are
    // rebuilt on every call.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val ERRORREPORTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ErrorReportConfiguration"))
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KmsKeyId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val NOTIFICATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NotificationConfiguration"))
    val QUERYSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QueryString"))
    val SCHEDULECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ScheduleConfiguration"))
    val SCHEDULEDQUERYEXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScheduledQueryExecutionRoleArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val TARGETCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TargetConfiguration"))

    // serializeStruct needs this object descriptor; a field descriptor is passed to field() below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(ERRORREPORTCONFIGURATION_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NOTIFICATIONCONFIGURATION_DESCRIPTOR)
        field(QUERYSTRING_DESCRIPTOR)
        field(SCHEDULECONFIGURATION_DESCRIPTOR)
        field(SCHEDULEDQUERYEXECUTIONROLEARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TARGETCONFIGURATION_DESCRIPTOR)
    }

    // Apart from ClientToken, a null property is left out of the JSON entirely. Keys appear in the
    // order of the statements below.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Without a caller-supplied token, one is generated for idempotency
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
            ?: run { field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken()) }
        // Nested structures are passed with a function reference that writes their inner members
        // into a nested JSON object.
        input.errorReportConfiguration?.let { field(ERRORREPORTCONFIGURATION_DESCRIPTOR, it, ::serializeErrorReportConfigurationDocument) }
        input.kmsKeyId?.let { field(KMSKEYID_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.notificationConfiguration?.let { field(NOTIFICATIONCONFIGURATION_DESCRIPTOR, it, ::serializeNotificationConfigurationDocument) }
        input.queryString?.let { field(QUERYSTRING_DESCRIPTOR, it) }
        input.scheduleConfiguration?.let { field(SCHEDULECONFIGURATION_DESCRIPTOR, it, ::serializeScheduleConfigurationDocument) }
        input.scheduledQueryExecutionRoleArn?.let { field(SCHEDULEDQUERYEXECUTIONROLEARN_DESCRIPTOR, it) }
        // A null tag list omits the key, while a non-null list is written as an array. For
        // example, two tags give an array of two objects, each written by serializeTagDocument.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
        input.targetConfiguration?.let { field(TARGETCONFIGURATION_DESCRIPTOR, it, ::serializeTargetConfigurationDocument) }
    }

    return serializer.toByteArray()
}
