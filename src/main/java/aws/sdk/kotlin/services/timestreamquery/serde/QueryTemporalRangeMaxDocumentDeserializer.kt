/*
 * Reads the maximum temporal-range entry from a shared deserializer. TableArn is read as a string
 * and Value as a long.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.QueryTemporalRangeMax
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeQueryTemporalRangeMaxDocument(deserializer: Deserializer): QueryTemporalRangeMax {
    val builder = QueryTemporalRangeMax.Builder()
    val TABLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TableArn"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TABLEARN_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Fields are matched by descriptor index in whatever order they arrive. Unknown keys
            // are skipped, and the loop ends with the object.
            when (findNextFieldIndex()) {
                TABLEARN_DESCRIPTOR.index -> builder.tableArn = deserializeString()
                // Value is read with deserializeLong, so a JSON number with a fraction or beyond
                // the Long range is not handled by this line.
                VALUE_DESCRIPTOR.index -> builder.value = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
