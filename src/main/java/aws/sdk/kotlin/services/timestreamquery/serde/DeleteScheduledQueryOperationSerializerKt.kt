/*
 * Writes a delete-scheduled-query request as JSON bytes that hold one ScheduledQueryArn field. The
 * object descriptor lists that single field, so serializeStruct knows its JSON name.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.DeleteScheduledQueryRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The descriptors are made on each call, and the context argument is not read. The returned bytes
 * are the serializer's whole output.
 */
internal fun serializeDeleteScheduledQueryOperationBody(context: ExecutionContext, input: DeleteScheduledQueryRequest): ByteArray {
    val serializer = JsonSerializer()
    val SCHEDULEDQUERYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScheduledQueryArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCHEDULEDQUERYARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null ARN is left out of the JSON.
        input.scheduledQueryArn?.let { field(SCHEDULEDQUERYARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
