/*
 * Builds the JSON request body for untagging a resource: two field descriptors are registered in
 * one object descriptor, then the request's ARN and tag-key list are written through a fresh
 * JsonSerializer, and the result is returned as bytes.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUntagResourceOperationBody(context: ExecutionContext, input: UntagResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceARN"))
    val TAGKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TagKeys"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCEARN_DESCRIPTOR)
        field(TAGKEYS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null ARN leaves the key out of the object rather than writing a JSON null.
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
        input.tagKeys?.let {
            listField(TAGKEYS_DESCRIPTOR) {
                // Each key becomes one string element, so an empty list still yields an empty
                // array, while a null list omits the field entirely.
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
    }

    return serializer.toByteArray()
}
