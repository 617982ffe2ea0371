/*
 * Writes an AccountSettingsNotificationConfiguration as a JSON object using the same member names
 * the deserializer reads, handing the nested SnsConfiguration to its own serializer.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.AccountSettingsNotificationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeAccountSettingsNotificationConfigurationDocument(serializer: Serializer, input: AccountSettingsNotificationConfiguration) {
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val SNSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SnsConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ROLEARN_DESCRIPTOR)
        field(SNSCONFIGURATION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // SnsConfiguration is written only when it is set, so a null value leaves the member out
        // instead of writing an empty nested object.
        input.snsConfiguration?.also { field(SNSCONFIGURATION_DESCRIPTOR, it, ::serializeSnsConfigurationDocument) }
        // RoleArn is passed as a plain value rather than through a nested-struct writer.
        field(ROLEARN_DESCRIPTOR, input.roleArn)
    }
}
