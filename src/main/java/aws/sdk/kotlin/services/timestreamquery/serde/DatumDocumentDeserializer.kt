/*
 * Reads one Datum by walking the fields of a structured input, filling a Datum.Builder and
 * building it at the end. ArrayValue elements are read by calling this function again. RowValue
 * and each TimeSeriesValue element go to their own document deserializers, which read from the
 * same deserializer. Fields may arrive in any order because each is matched by descriptor index.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.Datum
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Deserializes the `Datum` document type.
 */
public fun deserializeDatumDocument(deserializer: Deserializer): Datum {
    val builder = Datum.Builder()
    // Descriptors are rebuilt on every call, including each nested call for an ArrayValue element,
    // and their serial names must match the JSON keys for the fields to be picked up.
    val ARRAYVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ArrayValue"))
    val NULLVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("NullValue"))
    val ROWVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RowValue"))
    val SCALARVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScalarValue"))
    val TIMESERIESVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TimeSeriesValue"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARRAYVALUE_DESCRIPTOR)
        field(NULLVALUE_DESCRIPTOR)
        field(ROWVALUE_DESCRIPTOR)
        field(SCALARVALUE_DESCRIPTOR)
        field(TIMESERIESVALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index ends the struct, and any other index not listed is skipped, so unknown
            // keys do not stop parsing.
            when(findNextFieldIndex()) {
                ARRAYVALUE_DESCRIPTOR.index -> builder.arrayValue = buildList {
                    val col0 = deserializer.deserializeList(ARRAYVALUE_DESCRIPTOR)
                    while (col0.hasNextElement()) {
                        // Null list entries are consumed and dropped, so an ArrayValue of three
                        // entries with a null in the middle yields a list of two Datum values.
                        if (col0.nextHasValue()) {
                            add(deserializeDatumDocument(deserializer))
                        } else col0.deserializeNull()
                    }
                }
                NULLVALUE_DESCRIPTOR.index -> builder.nullValue = deserializeBoolean()
                ROWVALUE_DESCRIPTOR.index -> builder.rowValue = deserializeRowDocument(deserializer)
                SCALARVALUE_DESCRIPTOR.index -> builder.scalarValue = deserializeString()
                TIMESERIESVALUE_DESCRIPTOR.index -> builder.timeSeriesValue = buildList {
                    val col0 = deserializer.deserializeList(TIMESERIESVALUE_DESCRIPTOR)
                    while (col0.hasNextElement()) {
                        if (col0.nextHasValue()) {
                            add(deserializeTimeSeriesDataPointDocument(deserializer))
                        } else col0.deserializeNull()
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after every field has been read, just before build().
    builder.correctErrors()
    return builder.build()
}
