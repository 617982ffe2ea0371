/*
 * Reads a JSON object into a Type, keeping only its ScalarType member, which is mapped to the
 * ScalarType enum.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.ScalarType
import aws.sdk.kotlin.services.timestreamquery.model.Type
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTypeDocument(deserializer: Deserializer): Type {
    val builder = Type.Builder()
    val SCALARTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ScalarType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCALARTYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The value is read as a plain string and converted by ScalarType.fromValue, so
                // the enum mapping lives in ScalarType, not here.
                SCALARTYPE_DESCRIPTOR.index -> builder.scalarType = ScalarType.fromValue(deserializeString())
                // An object without ScalarType still builds a Type, with scalarType left unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
