/*
 * Reads a JSON object into a SelectColumn. Aliased is a boolean, DatabaseName, Name and TableName
 * are strings, and Type goes through deserializeTypeDocument. Any other key is skipped before the
 * result is built.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.SelectColumn
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSelectColumnDocument(deserializer: Deserializer): SelectColumn {
    val builder = SelectColumn.Builder()
    val ALIASED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Aliased"))
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseName"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TableName"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALIASED_DESCRIPTOR)
        field(DATABASENAME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TABLENAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Aliased is read with deserializeBoolean, so it is taken as a JSON true or false
                // rather than as a string.
                ALIASED_DESCRIPTOR.index -> builder.aliased = deserializeBoolean()
                DATABASENAME_DESCRIPTOR.index -> builder.databaseName = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                TABLENAME_DESCRIPTOR.index -> builder.tableName = deserializeString()
                // Type is a nested object, read by deserializeTypeDocument on this same
                // deserializer before the loop asks for the next key.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeTypeDocument(deserializer)
                // The loop stops at the end of the object, not after a member count, so keys may
                // come in any order and missing ones leave their builder members unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
