/*
 * Reads a notification-configuration JSON object. The nested SnsConfiguration object is passed to
 * the SNS configuration reader on the same deserializer.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.NotificationConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeNotificationConfigurationDocument(deserializer: Deserializer): NotificationConfiguration {
    val builder = NotificationConfiguration.Builder()
    val SNSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SnsConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SNSCONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Any field other than SnsConfiguration is skipped. An empty object leaves the field
            // unset.
            when (findNextFieldIndex()) {
                // The nested reader consumes the inner object completely, so the next
                // findNextFieldIndex call sees the following outer field.
                SNSCONFIGURATION_DESCRIPTOR.index -> builder.snsConfiguration = deserializeSnsConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
