// Stand-in for the runtime's operation serializer and deserializer interfaces.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public interface HttpSerialize<T> {
    public suspend fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
}

public interface HttpDeserialize<T> {
    public suspend fun deserialize(context: ExecutionContext, call: HttpCall): T
}

public interface HttpDeserializer {
    /**
     * Reads a response whose body is held whole. Called with the call alone, it reads the body and
     * hands it on.
     */
    public interface NonStreaming<T> : HttpDeserialize<T> {
        public fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T

        override suspend fun deserialize(context: ExecutionContext, call: HttpCall): T =
            deserialize(context, call, call.response.body.readAll())
    }
}
