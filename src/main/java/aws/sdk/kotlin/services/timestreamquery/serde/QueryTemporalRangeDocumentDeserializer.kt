/*
 * Reads a temporal-range JSON object whose only known field, Max, is a nested object read by the
 * temporal-range-max reader.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.QueryTemporalRange
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeQueryTemporalRangeDocument(deserializer: Deserializer): QueryTemporalRange {
    val builder = QueryTemporalRange.Builder()
    val MAX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Max"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAX_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Other keys are skipped. If Max is missing, it stays unset on the builder.
            when (findNextFieldIndex()) {
                // The inner reader uses the same deserializer and consumes the whole Max object
                // before the outer loop resumes.
                MAX_DESCRIPTOR.index -> builder.max = deserializeQueryTemporalRangeMaxDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
