/*
 * Turns the HTTP response of a create-scheduled-query call into either a response that holds the
 * new ARN or a thrown service exception. A non-success status takes the error path, which reads
 * the body once, parses the error code and passes a copy of the call that carries the buffered
 * bytes to the matching exception deserializer.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.CreateScheduledQueryResponse
import aws.sdk.kotlin.services.timestreamquery.model.TimestreamQueryException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class CreateScheduledQueryOperationDeserializer : HttpDeserialize<CreateScheduledQueryResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateScheduledQueryResponse {
        // throwCreateScheduledQueryError returns Nothing, so no line below runs for a failed
        // status.
        if (!call.response.status.isSuccess()) {
            throwCreateScheduledQueryError(context, call)
        }

        val builder = CreateScheduledQueryResponse.Builder()
        val payload = call.response.body.readAll()
        // With a null body the builder gets no fields, so the ARN is not set.
        if (payload != null) {
            deserializeCreateScheduledQueryOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws. The body is read once, and the bytes are attached to a copy of the response and
 * of the call. The exception deserializers and the metadata step receive these copies in place of
 * the originals.
 */
private suspend fun throwCreateScheduledQueryError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error cannot be parsed, the code throws a generic service exception that wraps
        // the cause. That exception carries metadata from the response but no error details.
        throw TimestreamQueryException("Failed to parse response as 'awsJson1_0' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Picks the exception type by the parsed error code. For example, ThrottlingException goes to
    // its own deserializer, while any other code gives a generic exception with the parsed
    // message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidEndpointException" -> InvalidEndpointExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        else -> TimestreamQueryException(errorDetails.message)
    }
    // Metadata is attached after the exception is built, for matched and unmatched codes alike.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

private fun deserializeCreateScheduledQueryOperationBody(builder: CreateScheduledQueryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Unknown fields are skipped, and the loop ends when the object has no more fields.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
