/*
 * Writes a TargetConfiguration as a JSON object, nesting its TimestreamConfiguration when set.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.TargetConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeTargetConfigurationDocument(serializer: Serializer, input: TargetConfiguration) {
    // The Struct kind marks this key's value as a nested object.
    val TIMESTREAMCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TimestreamConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TIMESTREAMCONFIGURATION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // This field overload takes a serializer function, so
        // serializeTimestreamConfigurationDocument writes the nested value as an object. A null
        // member leaves the key out entirely.
        input.timestreamConfiguration?.let { field(TIMESTREAMCONFIGURATION_DESCRIPTOR, it, ::serializeTimestreamConfigurationDocument) }
    }
}
