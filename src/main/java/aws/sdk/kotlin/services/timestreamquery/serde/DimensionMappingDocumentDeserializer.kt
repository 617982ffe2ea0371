/*
 * Reads one dimension-mapping JSON object from a deserializer shared with the caller and builds a
 * DimensionMapping. DimensionValueType becomes an enum made from its string, and Name stays a
 * string.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.DimensionMapping
import aws.sdk.kotlin.services.timestreamquery.model.DimensionValueType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDimensionMappingDocument(deserializer: Deserializer): DimensionMapping {
    val builder = DimensionMapping.Builder()
    val DIMENSIONVALUETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DimensionValueType"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIMENSIONVALUETYPE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Fields may arrive in any order. Unknown ones are skipped, and the loop stops when
            // the object ends.
            when (findNextFieldIndex()) {
                // The enum is built from the raw string with fromValue, so the result for a string
                // outside the listed values depends on that function.
                DIMENSIONVALUETYPE_DESCRIPTOR.index -> builder.dimensionValueType = DimensionValueType.fromValue(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
