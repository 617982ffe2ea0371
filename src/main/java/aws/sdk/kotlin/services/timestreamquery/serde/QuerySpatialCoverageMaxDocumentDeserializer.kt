/*
 * Reads the maximum spatial-coverage entry: a PartitionKey list of strings, a TableArn string and
 * a Value double.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.QuerySpatialCoverageMax
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeQuerySpatialCoverageMaxDocument(deserializer: Deserializer): QuerySpatialCoverageMax {
    val builder = QuerySpatialCoverageMax.Builder()
    val PARTITIONKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PartitionKey"))
    val TABLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TableArn"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARTITIONKEY_DESCRIPTOR)
        field(TABLEARN_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Unknown fields are skipped, and the loop stops at the end of the object.
            when (findNextFieldIndex()) {
                // The list is collected with buildList, so the builder gets a new list. For
                // example, ["a", null, "b"] yields ["a", "b"].
                PARTITIONKEY_DESCRIPTOR.index -> builder.partitionKey = buildList {
                    deserializer.deserializeList(PARTITIONKEY_DESCRIPTOR) {
                        // hasNextElement drives the loop over the array. An empty array gives an
                        // empty list rather than an unset field.
                        while (hasNextElement()) {
                            // A null element is read and dropped.
                            if (nextHasValue()) add(deserializeString()) else deserializeNull()
                        }
                    }
                }
                TABLEARN_DESCRIPTOR.index -> builder.tableArn = deserializeString()
                // Value is read as a double here, while the temporal-range maximum reads its Value
                // as a long.
                VALUE_DESCRIPTOR.index -> builder.value = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
