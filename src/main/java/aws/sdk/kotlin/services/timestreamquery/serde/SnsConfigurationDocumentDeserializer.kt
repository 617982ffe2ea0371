/*
 * Reads a JSON object into an SnsConfiguration, keeping only the TopicArn string.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.SnsConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSnsConfigurationDocument(deserializer: Deserializer): SnsConfiguration {
    val builder = SnsConfiguration.Builder()
    val TOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TopicArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOPICARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If TopicArn appears more than once, each occurrence overwrites the builder
                // member, so the last one wins.
                TOPICARN_DESCRIPTOR.index -> builder.topicArn = deserializeString()
                // A null index ends the object. Other keys are skipped so that their values, even
                // nested ones, are consumed before the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
