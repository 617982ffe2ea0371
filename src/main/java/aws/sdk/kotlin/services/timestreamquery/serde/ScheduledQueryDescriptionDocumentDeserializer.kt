/*
 * Reads a JSON object into a ScheduledQueryDescription. Plain string members are read directly,
 * and the three time members are decoded as epoch-second timestamps. State is read as a string and
 * mapped to a ScheduledQueryState, and four nested objects are handed to their own document
 * deserializers, which continue on the same deserializer. Keys not listed here are skipped, and
 * the builder is built once the object ends.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.ScheduledQueryDescription
import aws.sdk.kotlin.services.timestreamquery.model.ScheduledQueryState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeScheduledQueryDescriptionDocument(deserializer: Deserializer): ScheduledQueryDescription {
    val builder = ScheduledQueryDescription.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val ERRORREPORTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ErrorReportConfiguration"))
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KmsKeyId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val NEXTINVOCATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("NextInvocationTime"))
    val NOTIFICATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NotificationConfiguration"))
    val PREVIOUSINVOCATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("PreviousInvocationTime"))
    val QUERYSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QueryString"))
    val SCHEDULECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ScheduleConfiguration"))
    val SCHEDULEDQUERYEXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScheduledQueryExecutionRoleArn"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val TARGETCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TargetConfiguration"))
    // The when below matches keys by the indices these field calls assign, so a member added above
    // must also be registered here and given a branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(ERRORREPORTCONFIGURATION_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NEXTINVOCATIONTIME_DESCRIPTOR)
        field(NOTIFICATIONCONFIGURATION_DESCRIPTOR)
        field(PREVIOUSINVOCATIONTIME_DESCRIPTOR)
        field(QUERYSTRING_DESCRIPTOR)
        field(SCHEDULECONFIGURATION_DESCRIPTOR)
        field(SCHEDULEDQUERYEXECUTIONROLEARN_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(TARGETCONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // EPOCH_SECONDS reads a numeric count of seconds since the Unix epoch, so a value
                // of 60 yields an instant one minute after the epoch. NextInvocationTime and
                // PreviousInvocationTime use the same format.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested deserializer receives the same deserializer and reads the whole
                // nested object from the current position, leaving the outer loop at the next key.
                ERRORREPORTCONFIGURATION_DESCRIPTOR.index -> builder.errorReportConfiguration = deserializeErrorReportConfigurationDocument(deserializer)
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NEXTINVOCATIONTIME_DESCRIPTOR.index -> builder.nextInvocationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NOTIFICATIONCONFIGURATION_DESCRIPTOR.index -> builder.notificationConfiguration = deserializeNotificationConfigurationDocument(deserializer)
                PREVIOUSINVOCATIONTIME_DESCRIPTOR.index -> builder.previousInvocationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                QUERYSTRING_DESCRIPTOR.index -> builder.queryString = deserializeString()
                SCHEDULECONFIGURATION_DESCRIPTOR.index -> builder.scheduleConfiguration = deserializeScheduleConfigurationDocument(deserializer)
                SCHEDULEDQUERYEXECUTIONROLEARN_DESCRIPTOR.index -> builder.scheduledQueryExecutionRoleArn = deserializeString()
                // The enum is read as its wire string first and then converted by
                // ScheduledQueryState.fromValue.
                STATE_DESCRIPTOR.index -> builder.state = ScheduledQueryState.fromValue(deserializeString())
                TARGETCONFIGURATION_DESCRIPTOR.index -> builder.targetConfiguration = deserializeTargetConfigurationDocument(deserializer)
                // Null marks the end of the object. Any key without a branch goes to skipValue,
                // which also steps over a nested value so the next key is read correctly.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every present key has been applied, so members absent from the JSON are still
    // unset when it is called.
    builder.correctErrors()
    return builder.build()
}
