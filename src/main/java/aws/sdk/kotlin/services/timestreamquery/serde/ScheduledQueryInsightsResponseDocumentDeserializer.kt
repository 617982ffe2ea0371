/*
 * Reads a scheduled-query insights response object into its model builder. Three counters are read
 * as longs, and the two nested objects go to their own document deserializers on the same
 * deserializer. A loop walks the members until none remain, and members without a descriptor are
 * skipped.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.ScheduledQueryInsightsResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeScheduledQueryInsightsResponseDocument(deserializer: Deserializer): ScheduledQueryInsightsResponse {
    val builder = ScheduledQueryInsightsResponse.Builder()
    // These counters are declared as SerialKind.Long and read with deserializeLong, so a count
    // such as 5000000000, larger than an Int can hold, is kept whole.
    val OUTPUTBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("OutputBytes"))
    val OUTPUTROWS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("OutputRows"))
    val QUERYSPATIALCOVERAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("QuerySpatialCoverage"))
    val QUERYTABLECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("QueryTableCount"))
    val QUERYTEMPORALRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("QueryTemporalRange"))
    val descriptor = SdkObjectDescriptor.build {
        field(OUTPUTBYTES_DESCRIPTOR)
        field(OUTPUTROWS_DESCRIPTOR)
        field(QUERYSPATIALCOVERAGE_DESCRIPTOR)
        field(QUERYTABLECOUNT_DESCRIPTOR)
        field(QUERYTEMPORALRANGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(descriptor) {
        loop@ while (true) {
            // Null ends the loop once the object is exhausted, and else consumes an unknown
            // member's value so the reader stays on the next member.
            when (findNextFieldIndex()) {
                OUTPUTBYTES_DESCRIPTOR.index -> builder.outputBytes = deserializeLong()
                OUTPUTROWS_DESCRIPTOR.index -> builder.outputRows = deserializeLong()
                // The nested reader consumes the entire coverage object before the loop continues,
                // and the temporal range is read the same way.
                QUERYSPATIALCOVERAGE_DESCRIPTOR.index -> builder.querySpatialCoverage = deserializeQuerySpatialCoverageDocument(deserializer)
                QUERYTABLECOUNT_DESCRIPTOR.index -> builder.queryTableCount = deserializeLong()
                QUERYTEMPORALRANGE_DESCRIPTOR.index -> builder.queryTemporalRange = deserializeQueryTemporalRangeDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after all present members are read and before build.
    builder.correctErrors()
    return builder.build()
}
