/*
 * Reads a ProvisionedCapacityResponse from a JSON object into a builder. Descriptors map the
 * member names ActiveQueryTCU, LastUpdate and NotificationConfiguration to indexes, and a loop
 * inside deserializeStruct fills the builder as each known field appears. Nested objects are read
 * by deserializeLastUpdateDocument and deserializeAccountSettingsNotificationConfigurationDocument
 * on the same deserializer, so each one consumes its own value from the shared stream.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.ProvisionedCapacityResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeProvisionedCapacityResponseDocument(deserializer: Deserializer): ProvisionedCapacityResponse {
    
    val ACTIVEQUERYTCU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ActiveQueryTCU"))
    val LASTUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LastUpdate"))
    val NOTIFICATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NotificationConfiguration"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(ACTIVEQUERYTCU_DESCRIPTOR)
        field(LASTUPDATE_DESCRIPTOR)
        field(NOTIFICATIONCONFIGURATION_DESCRIPTOR)
    }

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        val builder = ProvisionedCapacityResponse.Builder()
        // The loop runs until findNextFieldIndex returns null at the end of the object. Fields may
        // arrive in any order, and a repeated field overwrites the earlier value.
        while (true) {
            // Members not declared in OBJ_DESCRIPTOR fall to skipValue, which discards their value
            // so reading continues at the next field.
            when (findNextFieldIndex()) {
                ACTIVEQUERYTCU_DESCRIPTOR.index -> builder.activeQueryTcu = deserializeInt()
                LASTUPDATE_DESCRIPTOR.index -> builder.lastUpdate = deserializeLastUpdateDocument(deserializer) 
                NOTIFICATIONCONFIGURATION_DESCRIPTOR.index -> builder.notificationConfiguration = deserializeAccountSettingsNotificationConfigurationDocument(deserializer) 
                null -> break
                else -> skipValue()
            }
        }
        // An empty object leaves every member unset, and correctErrors is still applied before
        // build in that case.
        builder.correctErrors()
        return@deserializeStruct builder.build()
    }
}
