/*
 * Writes an S3Configuration as a JSON object, emitting BucketName and ObjectKeyPrefix only when
 * they are non-null.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.S3Configuration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeS3ConfigurationDocument(serializer: Serializer, input: S3Configuration) {
    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BucketName"))
    val OBJECTKEYPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ObjectKeyPrefix"))
    // The descriptors give each member its JSON key, and the struct writer uses them to name the
    // keys it emits.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETNAME_DESCRIPTOR)
        field(OBJECTKEYPREFIX_DESCRIPTOR)
    }

    // With bucketName "logs" and a null objectKeyPrefix, this writes {"BucketName":"logs"}; with
    // both null it writes an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.bucketName?.let { field(BUCKETNAME_DESCRIPTOR, it) }
        input.objectKeyPrefix?.let { field(OBJECTKEYPREFIX_DESCRIPTOR, it) }
    }
}
