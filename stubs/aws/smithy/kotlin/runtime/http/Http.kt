// Stand-in for the runtime's HTTP package: requests and responses, and the call that sends a
// request. Sending hands on to the JDK's java.net.http.HttpClient.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

public enum class HttpMethod { POST }

public class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/**
 * Header names match without regard to case.
 */
public class Headers {
    private val values = sortedMapOf<String, String>(String.CASE_INSENSITIVE_ORDER)

    public operator fun get(name: String): String? = values[name]
    public operator fun set(name: String, value: String) {
        values[name] = value
    }
    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
    public fun entries(): Set<Map.Entry<String, String>> = values.entries
}

public abstract class HttpBody {
    public object Empty : HttpBody()

    public companion object {
        public fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else ByteArrayContent(bytes)
    }
}

/**
 * The bytes of the body, or null for an empty one.
 */
public suspend fun HttpBody.readAll(): ByteArray? = (this as? ByteArrayContent)?.bytes

public class HttpResponse(public val status: HttpStatusCode, public val headers: Headers, public val body: HttpBody)

public data class HttpCall(public val request: HttpRequestBuilder, public val response: HttpResponse)

private val client = HttpClient.newHttpClient()

/**
 * Sends the request to the endpoint, with the request's path appended, and returns the call with
 * the whole response read.
 */
public suspend fun sendRequest(endpointUrl: String, request: HttpRequestBuilder): HttpCall {
    val builder = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + request.url.path))
        .method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(request.body.readAll() ?: ByteArray(0)))
    request.headers.entries().forEach { builder.header(it.key, it.value) }
    val response = client.sendAsync(builder.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray()).await()
    val headers = Headers()
    response.headers().map().forEach { (name, values) -> headers[name] = values.joinToString(",") }
    return HttpCall(request, HttpResponse(HttpStatusCode(response.statusCode()), headers, HttpBody.fromBytes(response.body())))
}
