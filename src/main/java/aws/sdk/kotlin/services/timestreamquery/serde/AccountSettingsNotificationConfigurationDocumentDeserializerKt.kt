/*
 * Reads a JSON object into an AccountSettingsNotificationConfiguration from a deserializer already
 * positioned at it. The nested SnsConfiguration object is handed to its own document deserializer
 * on the same stream.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.AccountSettingsNotificationConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAccountSettingsNotificationConfigurationDocument(deserializer: Deserializer): AccountSettingsNotificationConfiguration {
    val builder = AccountSettingsNotificationConfiguration.Builder()
    // Each descriptor pairs a JSON member name with its kind, and its index is the value
    // findNextFieldIndex reports in the loop below.
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val SNSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SnsConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ROLEARN_DESCRIPTOR)
        field(SNSCONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // The nested reader consumes the whole SnsConfiguration object from the shared
                // deserializer, so the loop resumes at the next member of this object.
                SNSCONFIGURATION_DESCRIPTOR.index -> builder.snsConfiguration = deserializeSnsConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
