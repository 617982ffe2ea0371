/*
 * Reads one scheduled-query object from a deserializer into a ScheduledQuery builder and returns
 * the built model. Each expected member gets a field descriptor, and all of them are registered in
 * one object descriptor. A loop then asks for the index of the next recognized member and hands it
 * to the matching reader. Nested objects go to their own document deserializers, which read from
 * the same deserializer. Members with no descriptor are skipped, and once the object is exhausted
 * the builder is corrected and built.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.ScheduledQuery
import aws.sdk.kotlin.services.timestreamquery.model.ScheduledQueryRunStatus
import aws.sdk.kotlin.services.timestreamquery.model.ScheduledQueryState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeScheduledQueryDocument(deserializer: Deserializer): ScheduledQuery {
    val builder = ScheduledQuery.Builder()
    // The when branches below match on each descriptor's index, so any descriptor tested there
    // must also be registered in the descriptor block.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val ERRORREPORTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ErrorReportConfiguration"))
    val LASTRUNSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("LastRunStatus"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val NEXTINVOCATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("NextInvocationTime"))
    val PREVIOUSINVOCATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("PreviousInvocationTime"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val TARGETDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TargetDestination"))
    val descriptor = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(ERRORREPORTCONFIGURATION_DESCRIPTOR)
        field(LASTRUNSTATUS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NEXTINVOCATIONTIME_DESCRIPTOR)
        field(PREVIOUSINVOCATIONTIME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(TARGETDESTINATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(descriptor) {
        loop@ while (true) {
            // A null index means the object has no more members and ends the loop. A member name
            // matching no descriptor falls to skipValue, which consumes its value so the next
            // lookup starts at the following member.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The timestamp is read as epoch seconds, so a value of 1.5 becomes an instant 1.5
                // seconds after the epoch; the two invocation times below use the same format.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested reader uses the same deserializer and consumes the whole nested
                // object before this loop asks for the next member.
                ERRORREPORTCONFIGURATION_DESCRIPTOR.index -> builder.errorReportConfiguration = deserializeErrorReportConfigurationDocument(deserializer)
                // The enum arrives as a plain string and is mapped by fromValue, as State is
                // further down.
                LASTRUNSTATUS_DESCRIPTOR.index -> builder.lastRunStatus = ScheduledQueryRunStatus.fromValue(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NEXTINVOCATIONTIME_DESCRIPTOR.index -> builder.nextInvocationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                PREVIOUSINVOCATIONTIME_DESCRIPTOR.index -> builder.previousInvocationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATE_DESCRIPTOR.index -> builder.state = ScheduledQueryState.fromValue(deserializeString())
                TARGETDESTINATION_DESCRIPTOR.index -> builder.targetDestination = deserializeTargetDestinationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every member present in the input has been assigned, and
    // before build.
    builder.correctErrors()
    return builder.build()
}
