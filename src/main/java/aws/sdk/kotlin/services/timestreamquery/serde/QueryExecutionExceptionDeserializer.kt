/*
 * Builds a QueryExecutionException from an HTTP error response. When a body is present,
 * deserializeQueryExecutionExceptionError parses it into the builder. With a null payload, the
 * exception is built from an untouched builder after correctErrors.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.QueryExecutionException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class QueryExecutionExceptionDeserializer : HttpDeserializer.NonStreaming<QueryExecutionException> { 
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): QueryExecutionException {
        val builder = QueryExecutionException.Builder()
        if (payload != null) {
            deserializeQueryExecutionExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
