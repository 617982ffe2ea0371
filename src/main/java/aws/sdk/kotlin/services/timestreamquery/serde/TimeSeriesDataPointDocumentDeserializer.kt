/*
 * Reads a JSON object into a TimeSeriesDataPoint. Time is kept as a string, and Value is a nested
 * object read by deserializeDatumDocument.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.TimeSeriesDataPoint
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTimeSeriesDataPointDocument(deserializer: Deserializer): TimeSeriesDataPoint {
    val builder = TimeSeriesDataPoint.Builder()
    val TIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Time"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TIME_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Time is stored as the raw string from the JSON, with no timestamp parsing here.
                TIME_DESCRIPTOR.index -> builder.time = deserializeString()
                // deserializeDatumDocument consumes the whole nested Value object from the same
                // deserializer before the loop continues.
                VALUE_DESCRIPTOR.index -> builder.value = deserializeDatumDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once the object is closed, after both members have had their chance to be set.
    builder.correctErrors()
    return builder.build()
}
