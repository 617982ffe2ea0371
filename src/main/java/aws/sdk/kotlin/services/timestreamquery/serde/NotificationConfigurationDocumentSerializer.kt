/*
 * Writes a NotificationConfiguration as a JSON object on the caller's serializer and nests its SNS
 * configuration.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.NotificationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeNotificationConfigurationDocument(serializer: Serializer, input: NotificationConfiguration) {
    val SNSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SnsConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SNSCONFIGURATION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null SNS configuration gives {}. Otherwise serializeSnsConfigurationDocument is passed
        // in to write the nested object.
        input.snsConfiguration?.let { field(SNSCONFIGURATION_DESCRIPTOR, it, ::serializeSnsConfigurationDocument) }
    }
}
