/*
 * Reads an error-report configuration JSON object. The nested S3Configuration object is handed to
 * the S3 configuration reader on the same deserializer.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.ErrorReportConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeErrorReportConfigurationDocument(deserializer: Deserializer): ErrorReportConfiguration {
    val builder = ErrorReportConfiguration.Builder()
    val S3CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3Configuration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3CONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Fields other than S3Configuration are skipped. An object without that field leaves
            // it unset on the builder.
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole inner object from the shared stream, so the
                // loop resumes at the next outer field.
                S3CONFIGURATION_DESCRIPTOR.index -> builder.s3Configuration = deserializeS3ConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
