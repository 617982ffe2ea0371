/*
 * Builds an InvalidEndpointException from an error body that has already been buffered into bytes.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.InvalidEndpointException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidEndpointExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidEndpointException> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidEndpointException {
        val builder = InvalidEndpointException.Builder()
        // A null body leaves the builder empty, so the exception has no message from the body. The
        // call and the context go unused.
        if (payload != null) {
            deserializeInvalidEndpointExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
