/*
 * Serializes an UpdateScheduledQueryRequest into the JSON bytes of the request body, with
 * ScheduledQueryArn and State as its only members.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.UpdateScheduledQueryRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateScheduledQueryOperationBody(context: ExecutionContext, input: UpdateScheduledQueryRequest): ByteArray {
    val serializer = JsonSerializer()
    val SCHEDULEDQUERYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScheduledQueryArn"))
    // State is marked with the enum kind but is written from its string value below.
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCHEDULEDQUERYARN_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the JSON; the state is sent as its wire string.
        input.scheduledQueryArn?.let { field(SCHEDULEDQUERYARN_DESCRIPTOR, it) }
        input.state?.let { field(STATE_DESCRIPTOR, it.value) }
    }
    // The bytes are taken after the struct closes, so a request with both members null still
    // yields the empty object {}.
    return serializer.toByteArray()
}
