/*
 * Writes a ProvisionedCapacityRequest as a JSON object through the given Serializer, with a
 * TargetQueryTCU integer and an optional NotificationConfiguration nested object. Field
 * descriptors are built fresh on each call and registered in an object descriptor. serializeStruct
 * then uses them to emit each member, and it hands the nested configuration to
 * serializeAccountSettingsNotificationConfigurationDocument.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.ProvisionedCapacityRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

@OptIn(ExperimentalStdlibApi::class)
public fun serializeProvisionedCapacityRequestDocument(
    serializer: Serializer,
    input: ProvisionedCapacityRequest,
) {
    val NOTIFICATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NotificationConfiguration"))
    val TARGETQUERYTCU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TargetQueryTCU"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(NOTIFICATIONCONFIGURATION_DESCRIPTOR)
        field(TARGETQUERYTCU_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // This member is written with no null check, unlike the configuration below. Members are
        // emitted in the order of these calls, not the order they were registered in
        // OBJ_DESCRIPTOR.
        field(TARGETQUERYTCU_DESCRIPTOR, input.targetQueryTcu)
        if (input.notificationConfiguration != null) {
            field(NOTIFICATIONCONFIGURATION_DESCRIPTOR, input.notificationConfiguration, ::serializeAccountSettingsNotificationConfigurationDocument)
        } 
    }
}
