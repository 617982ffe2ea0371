/*
 * Reads a JSON object into a TargetConfiguration, whose one known member, TimestreamConfiguration,
 * is itself an object.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.TargetConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTargetConfigurationDocument(deserializer: Deserializer): TargetConfiguration {
    val builder = TargetConfiguration.Builder()
    val TIMESTREAMCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TimestreamConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TIMESTREAMCONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read by deserializeTimestreamConfigurationDocument on the
                // same deserializer. That reader consumes it fully, including its
                // DimensionMappings list, before this loop looks for the next key.
                TIMESTREAMCONFIGURATION_DESCRIPTOR.index -> builder.timestreamConfiguration = deserializeTimestreamConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the object is closed, whether or not TimestreamConfiguration was present.
    builder.correctErrors()
    return builder.build()
}
