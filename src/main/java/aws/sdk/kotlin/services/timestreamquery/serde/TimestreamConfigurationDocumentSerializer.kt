/*
 * Writes a TimestreamConfiguration as a JSON object. Its three string members are written when
 * set, and DimensionMappings, when non-null, becomes a JSON array of objects written by
 * serializeDimensionMappingDocument.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.TimestreamConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeTimestreamConfigurationDocument(serializer: Serializer, input: TimestreamConfiguration) {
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

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.databaseName?.let { field(DATABASENAME_DESCRIPTOR, it) }
        // A null list leaves the key out, while an empty list still writes "DimensionMappings":[]
        // because listField opens the array before the loop runs.
        if (input.dimensionMappings != null) {
            listField(DIMENSIONMAPPINGS_DESCRIPTOR) {
                for (el0 in input.dimensionMappings) {
                    // asSdkSerializable pairs each element with its serializer function so the
                    // list writer can emit it as a nested object. Elements keep their list order.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeDimensionMappingDocument))
                }
            }
        }
        input.tableName?.let { field(TABLENAME_DESCRIPTOR, it) }
        input.timeColumn?.let { field(TIMECOLUMN_DESCRIPTOR, it) }
    }
}
