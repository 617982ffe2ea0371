/*
 * Turns a DeleteScheduledQuery HTTP response into a result or a thrown exception. A successful
 * status yields an empty response without reading the body. Any other status goes to
 * throwDeleteScheduledQueryError, which reads the body once, parses the error code, picks the
 * matching exception deserializer, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.DeleteScheduledQueryResponse
import aws.sdk.kotlin.services.timestreamquery.model.TimestreamQueryException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteScheduledQueryOperationDeserializer : HttpDeserialize<DeleteScheduledQueryResponse> {

    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteScheduledQueryResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteScheduledQueryError(context, call)
        }

        val builder = DeleteScheduledQueryResponse.Builder()
        // The response has no fields to read, so the builder is only corrected and built.
        builder.correctErrors()
        return builder.build()
    }
}

private suspend fun throwDeleteScheduledQueryError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read fully and re-attached with withPayload, so the per-code deserializers below
    // receive a call whose body can still be read after this read.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the payload cannot be parsed, a generic exception is thrown with the wrapped
        // response but no parsed error details.
        throw TimestreamQueryException("Failed to parse response as 'awsJson1_0' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Codes are matched exactly, and an unrecognized code falls back to a base
    // TimestreamQueryException carrying only the parsed message.
    val exception = when (errorDetails.code) {
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidEndpointException" -> InvalidEndpointExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        else -> TimestreamQueryException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, so specific and fallback errors both
    // carry the response and the parsed details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
