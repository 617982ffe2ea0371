/*
 * Walks one scheduled query through its life against the service that QueryServiceStandIn opens:
 * create, describe, disable, untag and finally delete, with PrepareQuery and CancelQuery calls in
 * between. The ARN returned by the create call is the only state the later calls share, so create
 * has to come first and delete last. Two calls are expected to fail, and their modeled exceptions
 * are caught and printed. Any other exception ends the program once the service has been closed.
 */
package example

import aws.sdk.kotlin.services.timestreamquery.TimestreamQueryClient
import aws.sdk.kotlin.services.timestreamquery.model.CancelQueryRequest
import aws.sdk.kotlin.services.timestreamquery.model.CreateScheduledQueryRequest
import aws.sdk.kotlin.services.timestreamquery.model.DeleteScheduledQueryRequest
import aws.sdk.kotlin.services.timestreamquery.model.DescribeScheduledQueryRequest
import aws.sdk.kotlin.services.timestreamquery.model.DimensionMapping
import aws.sdk.kotlin.services.timestreamquery.model.DimensionValueType
import aws.sdk.kotlin.services.timestreamquery.model.ErrorReportConfiguration
import aws.sdk.kotlin.services.timestreamquery.model.NotificationConfiguration
import aws.sdk.kotlin.services.timestreamquery.model.PrepareQueryRequest
import aws.sdk.kotlin.services.timestreamquery.model.ResourceNotFoundException
import aws.sdk.kotlin.services.timestreamquery.model.S3Configuration
import aws.sdk.kotlin.services.timestreamquery.model.ScheduleConfiguration
import aws.sdk.kotlin.services.timestreamquery.model.ScheduledQueryState
import aws.sdk.kotlin.services.timestreamquery.model.SnsConfiguration
import aws.sdk.kotlin.services.timestreamquery.model.Tag
import aws.sdk.kotlin.services.timestreamquery.model.TargetConfiguration
import aws.sdk.kotlin.services.timestreamquery.model.TimestreamConfiguration
import aws.sdk.kotlin.services.timestreamquery.model.UntagResourceRequest
import aws.sdk.kotlin.services.timestreamquery.model.UpdateScheduledQueryRequest
import aws.sdk.kotlin.services.timestreamquery.model.ValidationException
import kotlinx.coroutines.runBlocking
import standin.QueryServiceStandIn

/**
 * Runs each operation of the client once against the query-service stand-in and prints what it
 * gets back.
 */
fun main(): Unit = runBlocking {
    // use closes the service when the block ends, even when an exception escapes, so the client
    // must not be used after this block.
    QueryServiceStandIn().use { service ->
        val client = TimestreamQueryClient(service.endpointUrl)
        // The nested builders set only the fields this walk needs, so clientToken and kmsKeyId
        // stay null in the request.
        val arn = client.createScheduledQuery(CreateScheduledQueryRequest {
            name = "hourly-cpu"
            queryString = "SELECT region, avg(cpu) AS avg_cpu FROM metrics.host GROUP BY region"
            scheduleConfiguration = ScheduleConfiguration { scheduleExpression = "rate(1 hour)" }
            notificationConfiguration = NotificationConfiguration { snsConfiguration = SnsConfiguration { topicArn = "arn:local:topic/alerts" } }
            targetConfiguration = TargetConfiguration {
                timestreamConfiguration = TimestreamConfiguration {
                    databaseName = "metrics"
                    tableName = "hourly"
                    timeColumn = "time"
                    dimensionMappings = listOf(DimensionMapping { name = "region"; dimensionValueType = DimensionValueType.Varchar })
                }
            }
            errorReportConfiguration = ErrorReportConfiguration { s3Configuration = S3Configuration { bucketName = "reports" } }
            scheduledQueryExecutionRoleArn = "arn:local:role/scheduled-query"
            // Two tags are set here, and the untag call further down names only the key stage.
            tags = listOf(Tag { key = "team"; value = "ops" }, Tag { key = "stage"; value = "test" })
        }).arn
        println("created: $arn")

        // This is a local suspend function so describe can be called three times with the same
        // ARN. The !! throws NullPointerException whenever a response carries no scheduledQuery.
        suspend fun describe() = client.describeScheduledQuery(DescribeScheduledQueryRequest { scheduledQueryArn = arn }).scheduledQuery!!
        describe().let { println("described: ${it.name}, ${it.state}, created ${it.creationTime}, target ${it.targetConfiguration?.timestreamConfiguration?.tableName}") }
        // Only state is set on this request. The describe on the next line reads state back and
        // prints it.
        client.updateScheduledQuery(UpdateScheduledQueryRequest { scheduledQueryArn = arn; state = ScheduledQueryState.Disabled })
        println("updated, state now: ${describe().state}")
        client.untagResource(UntagResourceRequest { resourceArn = arn; tagKeys = listOf("stage") })
        println("untagged: stage")

        // The query has one @region placeholder. Because columns and parameters are nullable,
        // ?.map prints null when either is absent.
        val prepared = client.prepareQuery(PrepareQueryRequest { queryString = "SELECT host, cpu AS load FROM metrics.host WHERE region = @region" })
        println("prepared: columns ${prepared.columns?.map { it.name }}, parameters ${prepared.parameters?.map { it.name }}")
        try {
            // An empty query string is sent here. Only ValidationException is caught, so any other
            // error propagates out of runBlocking.
            client.prepareQuery(PrepareQueryRequest { queryString = "" })
        } catch (e: ValidationException) {
            println("empty query: ${e.errorCode}: ${e.message}")
        }
        // No call here returned query-1. The cancellation message is printed as it comes back, and
        // that includes null.
        println("cancelled: ${client.cancelQuery(CancelQueryRequest { queryId = "query-1" }).cancellationMessage}")

        client.deleteScheduledQuery(DeleteScheduledQueryRequest { scheduledQueryArn = arn })
        println("deleted: $arn")
        try {
            // The result is discarded, so nothing is printed for this step if describe returns
            // instead of throwing ResourceNotFoundException.
            describe()
        } catch (e: ResourceNotFoundException) {
            println("described after delete: ${e.errorCode}: ${e.message}")
        }
    }
}
