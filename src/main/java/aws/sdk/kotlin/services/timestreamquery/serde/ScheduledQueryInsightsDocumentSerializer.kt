/*
 * Writes a ScheduledQueryInsights as an object with a single "Mode" member.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.ScheduledQueryInsights
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeScheduledQueryInsightsDocument(serializer: Serializer, input: ScheduledQueryInsights) {
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Mode"))
    val descriptor = SdkObjectDescriptor.build {
        field(MODE_DESCRIPTOR)
    }
    serializer.serializeStruct(descriptor) {
        // The member holds the enum's value property, which is the form that is serialized.
        field(MODE_DESCRIPTOR, input.mode.value)
    }
}
