/*
 * Reads a JSON object into a TimestreamDestination, taking the DatabaseName and TableName strings
 * and skipping anything else.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.TimestreamDestination
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTimestreamDestinationDocument(deserializer: Deserializer): TimestreamDestination {
    val builder = TimestreamDestination.Builder()
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseName"))
    val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TableName"))
    // Field indices come from the order of these field calls, and the when below matches on those
    // same indices.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATABASENAME_DESCRIPTOR)
        field(TABLENAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DATABASENAME_DESCRIPTOR.index -> builder.databaseName = deserializeString()
                TABLENAME_DESCRIPTOR.index -> builder.tableName = deserializeString()
                // The loop stops only at the end of the object, so {"TableName":"t"} builds a
                // destination whose databaseName stays unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after parsing, on whatever subset of members was present.
    builder.correctErrors()
    return builder.build()
}
