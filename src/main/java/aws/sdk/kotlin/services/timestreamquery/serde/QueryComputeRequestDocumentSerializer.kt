/*
 * Writes a QueryComputeRequest as a JSON object with an optional ComputeMode enum and an optional
 * ProvisionedCapacity nested object. The nested object is delegated to
 * serializeProvisionedCapacityRequestDocument.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.QueryComputeRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

@OptIn(ExperimentalStdlibApi::class)
public fun serializeQueryComputeRequestDocument(
    serializer: Serializer,
    input: QueryComputeRequest,
) {
    val COMPUTEMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ComputeMode"))
    val PROVISIONEDCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProvisionedCapacity"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(COMPUTEMODE_DESCRIPTOR)
        field(PROVISIONEDCAPACITY_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out entirely rather than written as JSON null, so with both
        // members null the result is an empty object.
        if (input.computeMode != null) {
            // The enum is written as its value string, the same form that ComputeMode.fromValue
            // reads back in the response deserializer.
            field(COMPUTEMODE_DESCRIPTOR, input.computeMode.value)
        } 
        if (input.provisionedCapacity != null) {
            // The nested serializer is passed by function reference, and it emits TargetQueryTCU
            // and the optional NotificationConfiguration inside this member.
            field(PROVISIONEDCAPACITY_DESCRIPTOR, input.provisionedCapacity, ::serializeProvisionedCapacityRequestDocument)
        } 
    }
}
