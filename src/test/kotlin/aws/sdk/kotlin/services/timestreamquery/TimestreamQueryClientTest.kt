/*
 * Drives TimestreamQueryClient over HTTP against the service object made for each test. The tests
 * cover creating, describing, updating, deleting and untagging scheduled queries, preparing and
 * cancelling queries, idempotency tokens, and how error responses become exceptions. JUnit makes a
 * new instance, and so a new service and client, for each test, and stop closes that service
 * afterward. The create and describe helpers wrap the common requests and unwrap their nullable
 * results with !!. The last test skips that service and uses raw JDK HttpServer instances that
 * answer every request with a fixed 400 body.
 */
package aws.sdk.kotlin.services.timestreamquery

import aws.sdk.kotlin.services.timestreamquery.model.CancelQueryRequest
import aws.sdk.kotlin.services.timestreamquery.model.CreateScheduledQueryRequest
import aws.sdk.kotlin.services.timestreamquery.model.DeleteScheduledQueryRequest
import aws.sdk.kotlin.services.timestreamquery.model.DescribeScheduledQueryRequest
import aws.sdk.kotlin.services.timestreamquery.model.PrepareQueryRequest
import aws.sdk.kotlin.services.timestreamquery.model.ResourceNotFoundException
import aws.sdk.kotlin.services.timestreamquery.model.ScalarType
import aws.sdk.kotlin.services.timestreamquery.model.ScheduleConfiguration
import aws.sdk.kotlin.services.timestreamquery.model.ScheduledQueryState
import aws.sdk.kotlin.services.timestreamquery.model.Tag
import aws.sdk.kotlin.services.timestreamquery.model.TimestreamQueryException
import aws.sdk.kotlin.services.timestreamquery.model.UntagResourceRequest
import aws.sdk.kotlin.services.timestreamquery.model.UpdateScheduledQueryRequest
import aws.sdk.kotlin.services.timestreamquery.model.ValidationException
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import standin.QueryServiceStandIn
import java.net.InetSocketAddress

class TimestreamQueryClientTest {
    private val service = QueryServiceStandIn()
    private val client = TimestreamQueryClient(service.endpointUrl)

    @AfterEach
    fun stop() = service.close()

    /**
     * name defaults to "hourly" and token to null, so the client makes a token unless one is
     * passed. A null arn in the response makes !! throw.
     */
    private suspend fun create(name: String = "hourly", token: String? = null) = client.createScheduledQuery(CreateScheduledQueryRequest {
        this.name = name
        clientToken = token
        queryString = "SELECT 1"
        scheduleConfiguration = ScheduleConfiguration { scheduleExpression = "rate(1 hour)" }
        tags = listOf(Tag { key = "team"; value = "ops" })
    }).arn!!

    private suspend fun describe(arn: String) = client.describeScheduledQuery(DescribeScheduledQueryRequest { scheduledQueryArn = arn }).scheduledQuery!!

    @Test
    fun createAndDescribe() = runBlocking {
        val arn = create()
        val query = describe(arn)
        assertEquals(arn, query.arn)
        assertEquals("hourly", query.name)
        assertEquals("SELECT 1", query.queryString)
        assertEquals("rate(1 hour)", query.scheduleConfiguration?.scheduleExpression)
        // A new query is expected to be Enabled although the request sets no state.
        assertEquals(ScheduledQueryState.Enabled, query.state)
        assertNotEquals(null, query.creationTime)
    }

    @Test
    fun update() = runBlocking {
        val arn = create()
        client.updateScheduledQuery(UpdateScheduledQueryRequest { scheduledQueryArn = arn; state = ScheduledQueryState.Disabled })
        // An update that carries only the ARN and no state must be rejected, and the next line
        // expects the state to still be Disabled afterward.
        assertThrows(ValidationException::class.java) { runBlocking { client.updateScheduledQuery(UpdateScheduledQueryRequest { scheduledQueryArn = arn }) } }
        assertEquals(ScheduledQueryState.Disabled, describe(arn).state)
    }

    @Test
    fun delete() = runBlocking {
        val arn = create()
        client.deleteScheduledQuery(DeleteScheduledQueryRequest { scheduledQueryArn = arn })
        // After deletion, describe must fail, and errorCode holds the plain error name taken from
        // the response.
        val e = assertThrows(ResourceNotFoundException::class.java) { runBlocking { describe(arn) } }
        assertEquals("ResourceNotFoundException", e.errorCode)
    }

    @Test
    fun untag() = runBlocking {
        val arn = create()
        client.untagResource(UntagResourceRequest { resourceArn = arn; tagKeys = listOf("team") })
        assertThrows(ResourceNotFoundException::class.java) {
            // Appending "-gone" gives an ARN that was never created, so untagging it must fail.
            runBlocking { client.untagResource(UntagResourceRequest { resourceArn = "$arn-gone"; tagKeys = listOf("team") }) }
        }
        // Makes the block, and so the test method, return Unit instead of the exception that
        // assertThrows returns, because JUnit only runs test methods that return void.
        Unit
    }

    @Test
    fun prepare() = runBlocking {
        // Expected result: the unaliased column is named by its expression ("host") and the
        // aliased one by its alias ("peak"), and only "peak" is flagged as aliased. @region is
        // listed as the parameter "region", without its @.
        val response = client.prepareQuery(PrepareQueryRequest { queryString = "SELECT host, max(cpu, 1) AS peak FROM t WHERE region = @region" })
        assertEquals(listOf("host", "peak"), response.columns?.map { it.name })
        assertEquals(listOf(false, true), response.columns?.map { it.aliased })
        assertEquals(ScalarType.Varchar, response.columns?.first()?.type?.scalarType)
        assertEquals(listOf("region"), response.parameters?.map { it.name })
        // The expression extract(year FROM time) has FROM inside parentheses, yet the only column
        // expected is the alias y.
        assertEquals(listOf("y"), client.prepareQuery(PrepareQueryRequest { queryString = "SELECT extract(year FROM time) AS y FROM t" }).columns?.map { it.name })
    }

    @Test
    fun cancel() = runBlocking {
        assertEquals("Query q-7 was cancelled.", client.cancelQuery(CancelQueryRequest { queryId = "q-7" }).cancellationMessage)
    }

    @Test
    fun clientTokenIsGeneratedUnlessGiven() = runBlocking {
        // Two calls without a token must give different ARNs, while two calls with the same given
        // token must give the same ARN.
        assertNotEquals(create(), create())
        assertEquals(create(token = "same"), create(token = "same"))
    }

    @Test
    fun errorCodeMapsToModeledExceptionWithCodeAndMessage() {
        // An empty CancelQueryRequest leaves queryId null. The service's error code and message
        // then fill errorCode, errorMessage and the exception's message.
        val e = assertThrows(ValidationException::class.java) { runBlocking { client.cancelQuery(CancelQueryRequest {}) } }
        assertEquals("ValidationException", e.errorCode)
        assertEquals("QueryId must not be empty", e.errorMessage)
        assertEquals("QueryId must not be empty", e.message)
        // An empty name must be rejected as well, this time through createScheduledQuery.
        assertThrows(ValidationException::class.java) { runBlocking { create(name = "") } }
    }

    /**
     * Port 0 lets the OS pick a free port. Every path answers with status 400, an X-Amzn-ErrorType
     * header only when errorType is given, and the given body.
     */
    private fun rawServer(body: String, errorType: String? = null) = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            errorType?.let { exchange.responseHeaders.add("X-Amzn-ErrorType", it) }
            exchange.sendResponseHeaders(400, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        start()
    }

    /**
     * Sends one cancelQuery to the raw server through a new client and returns the exception
     * thrown. The finally block stops the server even when assertThrows itself fails.
     */
    private fun failureOf(server: HttpServer): TimestreamQueryException = try {
        assertThrows(TimestreamQueryException::class.java) {
            runBlocking { TimestreamQueryClient("http://127.0.0.1:${server.address.port}").cancelQuery(CancelQueryRequest { queryId = "q" }) }
        }
    } finally {
        server.stop(0)
    }

    @Test
    fun unknownCodeAndUnreadableBodyGiveTheBaseException() {
        // The __type "ns#QuotaException" is expected to give the code "QuotaException", the text
        // after '#', along with the lowercase message. No modeled exception matches, so the base
        // class is thrown.
        val unknown = failureOf(rawServer("""{"__type": "ns#QuotaException", "message": "too many"}"""))
        assertEquals(TimestreamQueryException::class.java, unknown.javaClass)
        assertEquals("QuotaException", unknown.errorCode)
        assertEquals("too many", unknown.message)

        // The header value is cut before ':', which leaves "ThrottlingException" as the code even
        // though the body {} has none.
        val fromHeader = failureOf(rawServer("{}", errorType = "ThrottlingException:http://internal/"))
        assertEquals("ThrottlingException", fromHeader.errorCode)

        // An HTML body is not JSON, so reading it fails, and the base exception carries a fixed
        // parse-failure message.
        val unreadable = failureOf(rawServer("<html>busy</html>"))
        assertEquals(TimestreamQueryException::class.java, unreadable.javaClass)
        assertEquals("Failed to parse response as 'awsJson1_0' error", unreadable.message)
    }
}
