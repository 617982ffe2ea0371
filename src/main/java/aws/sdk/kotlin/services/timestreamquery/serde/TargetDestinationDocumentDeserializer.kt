/*
 * Reads a JSON object into a TargetDestination, whose one known member, TimestreamDestination, is
 * a nested object read by its own document deserializer.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.TargetDestination
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTargetDestinationDocument(deserializer: Deserializer): TargetDestination {
    val builder = TargetDestination.Builder()
    val TIMESTREAMDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TimestreamDestination"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TIMESTREAMDESTINATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader is given the same deserializer, so it picks up at the nested
                // object's opening and returns once that object is fully read.
                TIMESTREAMDESTINATION_DESCRIPTOR.index -> builder.timestreamDestination = deserializeTimestreamDestinationDocument(deserializer)
                // An empty object {} goes straight to this branch and yields a TargetDestination
                // with no destination set.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
