/*
 * Reads a JSON object into a TimestreamConfiguration. DatabaseName, TableName and TimeColumn are
 * strings, and DimensionMappings is a JSON array whose elements
 * deserializeDimensionMappingDocument reads one by one into a list. Other keys are skipped, and
 * the builder is built after the object ends.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.TimestreamConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTimestreamConfigurationDocument(deserializer: Deserializer): TimestreamConfiguration {
    val builder = TimestreamConfiguration.Builder()
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseName"))
    val DIMENSIONMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DimensionMappings"))
    val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TableName"))
    val TIMECOLUMN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TimeColumn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATABASENAME_DESCRIPTOR)
        field(DIMENSIONMAPPINGS_DESCRIPTOR)
        field(TABLENAME_DESCRIPTOR)
        field(TIMECOLUMN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DATABASENAME_DESCRIPTOR.index -> builder.databaseName = deserializeString()
                // buildList collects the elements read inside the block, and the finished list is
                // assigned once. An empty array yields an empty list, not null.
                DIMENSIONMAPPINGS_DESCRIPTOR.index -> builder.dimensionMappings = buildList {
                    // The list is read with the same descriptor that matched the key, and each
                    // element is handed to the nested object reader on the same deserializer.
                    deserializer.deserializeList(DIMENSIONMAPPINGS_DESCRIPTOR) {
                        // hasNextElement turns false once the array closes, so [a, null, b] ends
                        // with two entries.
                        while (hasNextElement()) {
                            // A null element is read and dropped.
                            if (nextHasValue()) add(deserializeDimensionMappingDocument(deserializer)) else deserializeNull()
                        }
                    }
                }
                TABLENAME_DESCRIPTOR.index -> builder.tableName = deserializeString()
                TIMECOLUMN_DESCRIPTOR.index -> builder.timeColumn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
