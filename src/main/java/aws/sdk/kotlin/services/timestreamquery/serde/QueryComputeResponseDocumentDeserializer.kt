/*
 * Reads a QueryComputeResponse from a JSON object, mapping ComputeMode and ProvisionedCapacity to
 * builder members and skipping any other fields. It is the read-side counterpart of the request
 * serializer. The enum string is turned back into a value through ComputeMode.fromValue, and the
 * nested object is parsed by deserializeProvisionedCapacityResponseDocument on the same
 * deserializer.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.ComputeMode
import aws.sdk.kotlin.services.timestreamquery.model.QueryComputeResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeQueryComputeResponseDocument(deserializer: Deserializer): QueryComputeResponse {
    
    val COMPUTEMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ComputeMode"))
    val PROVISIONEDCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProvisionedCapacity"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(COMPUTEMODE_DESCRIPTOR)
        field(PROVISIONEDCAPACITY_DESCRIPTOR)
    }

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        val builder = QueryComputeResponse.Builder()
        // The loop ends when findNextFieldIndex yields null. Any index not listed goes to
        // skipValue, and a repeated member overwrites the earlier one.
        while (true) {
            when (findNextFieldIndex()) {
                COMPUTEMODE_DESCRIPTOR.index -> builder.computeMode = ComputeMode.fromValue(deserializeString())
                PROVISIONEDCAPACITY_DESCRIPTOR.index -> builder.provisionedCapacity = deserializeProvisionedCapacityResponseDocument(deserializer) 
                null -> break
                else -> skipValue()
            }
        }
        // correctErrors runs even when neither member appeared in the payload.
        builder.correctErrors()
        return@deserializeStruct builder.build()
    }
}
