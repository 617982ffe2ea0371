/*
 * Calls the error deserializers directly with a fixed call and a separate payload. The tests check
 * that the body's Message reaches the exception and that a missing body still yields an exception.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class ExceptionDeserializerTest {
    /**
     * A placeholder 400 response with an empty body; the tests pass their payload separately to
     * the three-argument deserialize.
     */
    private val call = HttpCall(HttpRequestBuilder(), HttpResponse(HttpStatusCode(400), Headers(), HttpBody.Empty))

    @Test
    fun errorBodiesBuildTheirExceptionWithTheMessage() {
        // __type and Other are expected to be skipped, leaving only Message.
        val payload = """{"__type": "AccessDeniedException", "Message": "no access", "Other": 1}""".toByteArray()
        assertEquals("no access", AccessDeniedExceptionDeserializer().deserialize(ExecutionContext(), call, payload).message)
        val failed = """{"Message": "query failed"}""".toByteArray()
        assertEquals("query failed", QueryExecutionExceptionDeserializer().deserialize(ExecutionContext(), call, failed).message)
    }

    @Test
    fun missingBodyStillBuildsTheException() {
        // A null payload skips parsing, so the exception is built with a null message.
        assertNull(AccessDeniedExceptionDeserializer().deserialize(ExecutionContext(), call, null).message)
    }
}
