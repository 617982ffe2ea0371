/*
 * Handles both outcomes of a CancelQuery call. For a failed call it reads the error code from the
 * headers and body, builds the matching modeled exception or a generic TimestreamQueryException,
 * attaches error metadata and throws. For a successful call it copies CancellationMessage from the
 * JSON body into the response builder. Both paths read from the payload byte array passed in, not
 * from the response stream.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.CancelQueryResponse
import aws.sdk.kotlin.services.timestreamquery.model.TimestreamQueryException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwCancelQueryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The exception deserializers and the error metadata receive a response that carries the same
    // bytes passed in here.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = TimestreamQueryException("Failed to parse response as 'awsJson1_0' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Map the error code to its modeled exception, falling back to the generic service exception
    val ex: TimestreamQueryException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidEndpointException" -> InvalidEndpointExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> TimestreamQueryException(errorDetails.message)
    }

    // Metadata is set on every exception, including the fallback, from the wrapped response and
    // the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Uses the same member loop as the error readers but fills the response's cancellationMessage,
 * skipping unknown members.
 */
internal fun deserializeCancelQueryOperationBody(builder: CancelQueryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CANCELLATIONMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CancellationMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CANCELLATIONMESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CANCELLATIONMESSAGE_DESCRIPTOR.index -> builder.cancellationMessage = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
