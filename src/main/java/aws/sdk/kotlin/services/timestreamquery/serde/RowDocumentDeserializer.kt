/*
 * Reads one result row: a Data array whose elements are each parsed as a datum by the datum reader
 * on the same deserializer.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.Row
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRowDocument(deserializer: Deserializer): Row {
    val builder = Row.Builder()
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Data"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATA_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The row's data keeps array order. For example, an array of three datums with the
                // middle one null gives a two-element list.
                DATA_DESCRIPTOR.index -> builder.data = buildList {
                    deserializer.deserializeList(DATA_DESCRIPTOR) {
                        // The loop runs while the array has elements. An empty Data array gives an
                        // empty list rather than leaving data unset.
                        while (hasNextElement()) {
                            // A null element is read and dropped.
                            if (nextHasValue()) add(deserializeDatumDocument(deserializer)) else deserializeNull()
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
