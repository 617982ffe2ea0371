/*
 * Turns a CreateScheduledQueryRequest into the JSON request body for the create-scheduled-query
 * operation. A single private function builds field descriptors, groups them into an object
 * descriptor, and writes one JSON object through a JsonSerializer. Nested structures and tag
 * elements are handed to separate serde functions by reference. Only the client token draws on the
 * ExecutionContext.
 */
package aws.sdk.kotlin.services.timestreamquery.transform

import aws.sdk.kotlin.services.timestreamquery.model.CreateScheduledQueryRequest
import aws.sdk.kotlin.services.timestreamquery.serde.serializeErrorReportConfigurationDocument
import aws.sdk.kotlin.services.timestreamquery.serde.serializeNotificationConfigurationDocument
import aws.sdk.kotlin.services.timestreamquery.serde.serializeScheduleConfigurationDocument
import aws.sdk.kotlin.services.timestreamquery.serde.serializeTagDocument
import aws.sdk.kotlin.services.timestreamquery.serde.serializeTargetConfigurationDocument
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Returns the finished JSON bytes. The context is read only when the request has no client token.
 */
private fun serializeCreateScheduledQueryOperationBody(context: ExecutionContext, input: CreateScheduledQueryRequest): ByteArray {
    val serializer = JsonSerializer()

    // Each descriptor pairs a JSON key with a serial kind. Struct kinds go with a nested
    // serializer function, and the List kind goes with listField. They are rebuilt on every call,
    // so adding a request member means adding a descriptor here, registering it in OBJ_DESCRIPTOR,
    // and writing it in the block below.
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

    // serializeStruct uses this descriptor for the outer object. A field descriptor not registered
    // here does not belong to the struct being written.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build  {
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

    // Every member except the client token is written only when non-null, so an absent value
    // leaves its key out instead of producing a JSON null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // a missing client token is filled in by the idempotency token provider
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // The nested serializer receives the non-null value and writes its members inside this
        // key's object.
        input.errorReportConfiguration?.let { field(ERRORREPORTCONFIGURATION_DESCRIPTOR, it, ::serializeErrorReportConfigurationDocument) }
        input.kmsKeyId?.let { field(KMSKEYID_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.notificationConfiguration?.let { field(NOTIFICATIONCONFIGURATION_DESCRIPTOR, it, ::serializeNotificationConfigurationDocument) }
        input.queryString?.let { field(QUERYSTRING_DESCRIPTOR, it) }
        input.scheduleConfiguration?.let { field(SCHEDULECONFIGURATION_DESCRIPTOR, it, ::serializeScheduleConfigurationDocument) }
        input.scheduledQueryExecutionRoleArn?.let { field(SCHEDULEDQUERYEXECUTIONROLEARN_DESCRIPTOR, it) }
        // A null tag list omits the key entirely. An empty, non-null list still writes Tags as an
        // empty array.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // asSdkSerializable binds each element to serializeTagDocument so that it is
                    // written as one array entry.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
        input.targetConfiguration?.let { field(TARGETCONFIGURATION_DESCRIPTOR, it, ::serializeTargetConfigurationDocument) }
    }

    // The bytes are read only after serializeStruct has returned, so the outer object is already
    // closed.
    return serializer.toByteArray()
}
