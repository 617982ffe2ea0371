/*
 * Exercises the JSON document serializers and deserializers directly, with no HTTP in between.
 * Each test either writes a model through a JsonSerializer and compares the exact text, or reads a
 * JSON literal through a JsonDeserializer and checks the members. The json helper trims the
 * indentation of the raw string before encoding it. Together the tests fix key names and order on
 * the wire, the mapping of enums and timestamps, the skipping of unknown keys, the dropping of
 * null list elements and the omission of null members.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.AccountSettingsNotificationConfiguration
import aws.sdk.kotlin.services.timestreamquery.model.ComputeMode
import aws.sdk.kotlin.services.timestreamquery.model.CreateScheduledQueryRequest
import aws.sdk.kotlin.services.timestreamquery.model.LastUpdateStatus
import aws.sdk.kotlin.services.timestreamquery.model.ProvisionedCapacityRequest
import aws.sdk.kotlin.services.timestreamquery.model.QueryComputeRequest
import aws.sdk.kotlin.services.timestreamquery.model.ScheduledQueryInsights
import aws.sdk.kotlin.services.timestreamquery.model.ScheduledQueryInsightsMode
import aws.sdk.kotlin.services.timestreamquery.model.ScheduledQueryRunStatus
import aws.sdk.kotlin.services.timestreamquery.model.ScheduledQueryState
import aws.sdk.kotlin.services.timestreamquery.model.SnsConfiguration
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import java.time.Instant
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull

class DocumentSerdeTest {
    private fun json(text: String) = JsonDeserializer(text.trimIndent().toByteArray())

    @Test
    fun accountComputeSettingsRoundTheWire() {
        val serializer = JsonSerializer()
        serializeQueryComputeRequestDocument(serializer, QueryComputeRequest {
            computeMode = ComputeMode.Provisioned
            provisionedCapacity = ProvisionedCapacityRequest {
                targetQueryTcu = 4
                notificationConfiguration = AccountSettingsNotificationConfiguration {
                    roleArn = "role"
                    snsConfiguration = SnsConfiguration { topicArn = "topic" }
                }
            }
        })
        // The expected text fixes the key order. NotificationConfiguration writes SnsConfiguration
        // before RoleArn, the reverse of the order the builder sets them. The key TargetQueryTCU
        // keeps its upper-case TCU, and Provisioned goes out as "PROVISIONED".
        assertEquals(
            """{"ComputeMode":"PROVISIONED","ProvisionedCapacity":{"TargetQueryTCU":4,"NotificationConfiguration":{"SnsConfiguration":{"TopicArn":"topic"},"RoleArn":"role"}}}""",
            serializer.toByteArray().decodeToString(),
        )

        // Reading maps the wire values back: ON_DEMAND becomes ComputeMode.OnDemand and PENDING
        // becomes LastUpdateStatus.Pending.
        val response = deserializeQueryComputeResponseDocument(json("""
            {"ComputeMode": "ON_DEMAND", "ProvisionedCapacity": {"ActiveQueryTCU": 8,
              "LastUpdate": {"TargetQueryTCU": 16, "Status": "PENDING", "StatusMessage": "busy"},
              "NotificationConfiguration": {"RoleArn": "role", "SnsConfiguration": {"TopicArn": "topic"}}}}
        """))
        assertEquals(ComputeMode.OnDemand, response.computeMode)
        val capacity = response.provisionedCapacity!!
        assertEquals(8, capacity.activeQueryTcu)
        assertEquals(16, capacity.lastUpdate?.targetQueryTcu)
        assertEquals(LastUpdateStatus.Pending, capacity.lastUpdate?.status)
        assertEquals("busy", capacity.lastUpdate?.statusMessage)
        assertEquals("role", capacity.notificationConfiguration?.roleArn)
        assertEquals("topic", capacity.notificationConfiguration?.snsConfiguration?.topicArn)
    }

    @Test
    fun scheduledQuerySummaryReadsAllMembers() {
        // Timestamps arrive as epoch seconds, whole or fractional. 90.5 becomes 90 s plus
        // 500,000,000 ns, 100 becomes exactly 100 s, and 3700.25 becomes 3700 s plus 250,000,000
        // ns.
        val query = deserializeScheduledQueryDocument(json("""
            {"Arn": "arn", "Name": "hourly", "CreationTime": 90.5, "PreviousInvocationTime": 100,
             "NextInvocationTime": 3700.25, "State": "ENABLED", "LastRunStatus": "AUTO_TRIGGER_FAILURE",
             "ErrorReportConfiguration": {"S3Configuration": {"BucketName": "bucket", "ObjectKeyPrefix": "errors/"}},
             "TargetDestination": {"TimestreamDestination": {"DatabaseName": "db", "TableName": "table"}}}
        """))
        assertEquals("arn", query.arn)
        assertEquals("hourly", query.name)
        assertEquals(Instant.ofEpochSecond(90, 500_000_000), query.creationTime)
        assertEquals(Instant.ofEpochSecond(100), query.previousInvocationTime)
        assertEquals(Instant.ofEpochSecond(3700, 250_000_000), query.nextInvocationTime)
        assertEquals(ScheduledQueryState.Enabled, query.state)
        assertEquals(ScheduledQueryRunStatus.AutoTriggerFailure, query.lastRunStatus)
        assertEquals("bucket", query.errorReportConfiguration?.s3Configuration?.bucketName)
        assertEquals("errors/", query.errorReportConfiguration?.s3Configuration?.objectKeyPrefix)
        assertEquals("db", query.targetDestination?.timestreamDestination?.databaseName)
        assertEquals("table", query.targetDestination?.timestreamDestination?.tableName)
    }

    @Test
    fun queryInsightsRoundTheWire() {
        val serializer = JsonSerializer()
        serializeScheduledQueryInsightsDocument(serializer, ScheduledQueryInsights { mode = ScheduledQueryInsightsMode.EnabledWithRateControl })
        // EnabledWithRateControl is written as ENABLED_WITH_RATE_CONTROL, and Mode is the only key
        // written when only mode is set.
        assertEquals("""{"Mode":"ENABLED_WITH_RATE_CONTROL"}""", serializer.toByteArray().decodeToString())

        // OutputBytes of 5000000000 is larger than Int.MAX_VALUE (2147483647), so the member has
        // to be read as a Long to hold it.
        val insights = deserializeScheduledQueryInsightsResponseDocument(json("""
            {"OutputBytes": 5000000000, "OutputRows": 12, "QueryTableCount": 2,
             "QuerySpatialCoverage": {"Max": {"Value": 0.75, "TableArn": "t1", "PartitionKey": ["region", "host"]}},
             "QueryTemporalRange": {"Max": {"Value": 3600, "TableArn": "t2"}}}
        """))
        assertEquals(5_000_000_000L, insights.outputBytes)
        assertEquals(12L, insights.outputRows)
        assertEquals(2L, insights.queryTableCount)
        val spatial = insights.querySpatialCoverage?.max!!
        assertEquals(0.75, spatial.value)
        assertEquals("t1", spatial.tableArn)
        assertEquals(listOf("region", "host"), spatial.partitionKey)
        assertEquals(3600L, insights.queryTemporalRange?.max?.value)
        assertEquals("t2", insights.queryTemporalRange?.max?.tableArn)
    }

    @Test
    fun datumReadsEveryKindOfValue() {
        // Datum nests itself: ArrayValue and RowValue.Data hold more Datum objects, and each
        // TimeSeriesValue entry pairs a Time string with a Datum, so this one document covers each
        // kind. scalarValue stays null because the top level has no ScalarValue key.
        val datum = deserializeDatumDocument(json("""
            {"ArrayValue": [{"ScalarValue": "1"}, {"NullValue": true}],
             "RowValue": {"Data": [{"ScalarValue": "a"}, {"ArrayValue": []}]},
             "TimeSeriesValue": [{"Time": "2026-01-01 00:00:00", "Value": {"ScalarValue": "3.5"}}]}
        """))
        assertEquals("1", datum.arrayValue?.get(0)?.scalarValue)
        assertEquals(true, datum.arrayValue?.get(1)?.nullValue)
        assertEquals("a", datum.rowValue?.data?.get(0)?.scalarValue)
        // An empty JSON array gives an empty list, not null.
        assertEquals(emptyList<Any>(), datum.rowValue?.data?.get(1)?.arrayValue)
        // Time is kept as the raw string and is not parsed into an Instant.
        assertEquals("2026-01-01 00:00:00", datum.timeSeriesValue?.single()?.time)
        assertEquals("3.5", datum.timeSeriesValue?.single()?.value?.scalarValue)
        assertNull(datum.scalarValue)
    }

    @Test
    fun unknownKeysAreSkippedWhateverTheirValue() {
        // The unknown keys hold an object, an array, a nested null and a number, and they come
        // both before and after ScalarValue. skipValue must therefore step over whole nested
        // values for ScalarValue to be read.
        val datum = deserializeDatumDocument(json("""
            {"Extra": {"Nested": [1, {"Deep": null}]}, "More": [true], "ScalarValue": "kept", "Last": 1}
        """))
        assertEquals("kept", datum.scalarValue)
    }

    @Test
    fun nullListElementsAreDropped() {
        // Null elements are left out rather than kept as null, both in a list of objects and in a
        // list of strings: ["a", null, "b"] reads as ["a", "b"].
        val datum = deserializeDatumDocument(json("""{"ArrayValue": [null, {"ScalarValue": "x"}, null]}"""))
        assertEquals(listOf("x"), datum.arrayValue?.map { it.scalarValue })
        val coverage = deserializeQuerySpatialCoverageMaxDocument(json("""{"PartitionKey": ["a", null, "b"]}"""))
        assertEquals(listOf("a", "b"), coverage.partitionKey)
    }

    @Test
    fun unknownEnumValueIsKept() {
        // Values outside the enum are kept in SdkUnknown with their raw text, which value gives
        // back, so unrecognized values do not make parsing fail.
        val query = deserializeScheduledQueryDocument(json("""{"State": "PAUSED", "LastRunStatus": "RETRYING"}"""))
        assertEquals(ScheduledQueryState.SdkUnknown("PAUSED"), query.state)
        assertEquals("RETRYING", query.lastRunStatus?.value)
        assertEquals(ComputeMode.SdkUnknown("SERVERLESS"), deserializeQueryComputeResponseDocument(json("""{"ComputeMode": "SERVERLESS"}""")).computeMode)
    }

    @Test
    fun nullMemberIsLeftOutWhileEmptyListIsWritten() {
        // clientToken is set so no generated token makes the text vary. Members left null, such as
        // queryString and scheduleConfiguration, are omitted, while the empty tags list is still
        // written as [].
        val body = serializeCreateScheduledQueryOperationBody(ExecutionContext(), CreateScheduledQueryRequest {
            clientToken = "token"
            name = "q"
            tags = emptyList()
        })
        assertEquals("""{"ClientToken":"token","Name":"q","Tags":[]}""", body.decodeToString())

        val serializer = JsonSerializer()
        // An object with every member null is written as {}, an empty object rather than nothing.
        serializeAccountSettingsNotificationConfigurationDocument(serializer, AccountSettingsNotificationConfiguration {})
        assertEquals("{}", serializer.toByteArray().decodeToString())
    }
}
