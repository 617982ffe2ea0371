/*
 * Writes a DescribeScheduledQueryRequest as a one-field JSON object keyed ScheduledQueryArn, using
 * a descriptor built on each call to name that field.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.DescribeScheduledQueryRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

@OptIn(kotlin.ExperimentalStdlibApi::class)
internal fun serializeDescribeScheduledQueryOperationBody(context: ExecutionContext, input: DescribeScheduledQueryRequest): ByteArray {
    val serializer = JsonSerializer()
    val SCHEDULEDQUERYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScheduledQueryArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCHEDULEDQUERYARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For scheduledQueryArn = "arn:x" the body is {"ScheduledQueryArn":"arn:x"}; a null ARN
        // writes no field at all rather than a JSON null.
        input.scheduledQueryArn?.let { field(SCHEDULEDQUERYARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
