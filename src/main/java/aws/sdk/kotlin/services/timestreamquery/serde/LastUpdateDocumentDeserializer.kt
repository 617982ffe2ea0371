/*
 * Reads a LastUpdate JSON object from a shared deserializer. Status becomes an enum, StatusMessage
 * a string and TargetQueryTCU an integer.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.LastUpdate
import aws.sdk.kotlin.services.timestreamquery.model.LastUpdateStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeLastUpdateDocument(deserializer: Deserializer): LastUpdate {
    val builder = LastUpdate.Builder()
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
    // The JSON name TargetQueryTCU maps to the builder property targetQueryTcu.
    val TARGETQUERYTCU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TargetQueryTCU"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
        field(TARGETQUERYTCU_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Each field is matched by its descriptor index. Unknown fields are skipped, and a
            // field repeated in the JSON overwrites the earlier value.
            when (findNextFieldIndex()) {
                // The enum comes from the raw string through LastUpdateStatus.fromValue, so a
                // string outside the listed values gets whatever that function returns.
                STATUS_DESCRIPTOR.index -> builder.status = LastUpdateStatus.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                TARGETQUERYTCU_DESCRIPTOR.index -> builder.targetQueryTcu = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
