// Stand-in for the query service, for the tests and the example: not the service, but a plain
// HTTP server on 127.0.0.1 that keeps scheduled queries in memory and answers the client's seven
// operations from their input.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

public class QueryServiceStandIn(port: Int = 0) : AutoCloseable {
    private class ServiceError(val code: String, message: String) : Exception(message)

    private val mapper = ObjectMapper()
    private val queries = mutableMapOf<String, ObjectNode>()
    private val arnsByToken = mutableMapOf<String, String>()
    private var created = 0
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/") { exchange -> synchronized(this@QueryServiceStandIn) { handle(exchange) } }
        start()
    }

    public val endpointUrl: String = "http://127.0.0.1:${server.address.port}"

    override fun close(): Unit = server.stop(0)

    /**
     * Requests are answered without checking any signature or credentials, whereas the service
     * rejects requests that are not signed.
     */
    private fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            val input = mapper.readTree(exchange.requestBody.readAllBytes()) as? ObjectNode ?: mapper.createObjectNode()
            200 to answer(exchange.requestHeaders.getFirst("X-Amz-Target").orEmpty().substringAfter('.'), input)
        } catch (e: ServiceError) {
            400 to mapper.createObjectNode().put("__type", e.code).put("Message", e.message)
        }
        val bytes = mapper.writeValueAsBytes(body)
        exchange.responseHeaders.add("Content-Type", "application/x-amz-json-1.0")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun required(input: ObjectNode, name: String): String =
        input.path(name).asText("").ifEmpty { throw ServiceError("ValidationException", "$name must not be empty") }

    private fun stored(arn: String): ObjectNode =
        queries[arn] ?: throw ServiceError("ResourceNotFoundException", "No scheduled query has the ARN $arn")

    private fun answer(operation: String, input: ObjectNode): JsonNode {
        val output = mapper.createObjectNode()
        when (operation) {
            "CreateScheduledQuery" -> {
                // Only Name and QueryString are checked here, whereas the service also requires a
                // schedule, a notification configuration, an execution role and an error report
                // configuration.
                val name = required(input, "Name")
                required(input, "QueryString")
                val token = input.path("ClientToken").asText()
                val arn = arnsByToken.getOrPut(token) {
                    // The ARN takes a local form built from the name and a counter, not the
                    // service's form with partition, region and account.
                    val arn = "arn:local:scheduled-query/$name-${++created}"
                    queries[arn] = input.deepCopy().apply {
                        remove("ClientToken")
                        put("Arn", arn)
                        put("State", "ENABLED")
                        put("CreationTime", System.currentTimeMillis() / 1000.0)
                    }
                    arn
                }
                output.put("Arn", arn)
            }
            "DescribeScheduledQuery" -> output.set<JsonNode>("ScheduledQuery", stored(input.path("ScheduledQueryArn").asText()))
            "UpdateScheduledQuery" -> stored(input.path("ScheduledQueryArn").asText()).put("State", required(input, "State"))
            "DeleteScheduledQuery" -> input.path("ScheduledQueryArn").asText().let { stored(it); queries.remove(it) }
            "UntagResource" -> {
                val keys = input.path("TagKeys").map { it.asText() }.toSet()
                stored(input.path("ResourceARN").asText()).path("Tags").elements().run {
                    while (hasNext()) if (next().path("Key").asText() in keys) remove()
                }
            }
            "PrepareQuery" -> {
                val query = required(input, "QueryString")
                output.put("QueryString", query)
                val columns = output.putArray("Columns")
                selectList(query).forEach { item ->
                    val alias = Regex("""\s+AS\s+(\w+)$""", RegexOption.IGNORE_CASE).find(item)?.groupValues?.get(1)
                    // Every column, like every parameter below, is typed VARCHAR here, whereas the
                    // service reports the types it infers from the query and its tables.
                    columns.addObject().put("Name", alias ?: item).put("Aliased", alias != null)
                        .putObject("Type").put("ScalarType", "VARCHAR")
                }
                val parameters = output.putArray("Parameters")
                Regex("""@(\w+)""").findAll(query).map { it.groupValues[1] }.distinct().forEach {
                    parameters.addObject().put("Name", it).putObject("Type").put("ScalarType", "VARCHAR")
                }
            }
            "CancelQuery" -> output.put("CancellationMessage", "Query ${required(input, "QueryId")} was cancelled.")
            else -> throw ServiceError("UnknownOperationException", "Unknown operation $operation")
        }
        return output
    }

    // The items of the SELECT list: the text between SELECT and the first FROM outside
    // parentheses, split at commas outside parentheses.
    private fun selectList(query: String): List<String> {
        val list = Regex("""^\s*SELECT\s+(.*)$""", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
            .find(query)?.groupValues?.get(1) ?: return emptyList()
        val from = Regex("""\s+FROM\s""", RegexOption.IGNORE_CASE)
        val items = mutableListOf<String>()
        var depth = 0
        var start = 0
        var end = list.length
        for ((i, c) in list.withIndex()) {
            if (depth == 0 && from.matchesAt(list, i)) { end = i; break }
            when (c) {
                '(' -> depth++
                ')' -> depth--
                ',' -> if (depth == 0) items += list.substring(start, i).also { start = i + 1 }
            }
        }
        return (items + list.substring(start, end)).map { it.trim() }
    }
}
