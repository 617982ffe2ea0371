/*
 * Holds the two parsing paths for the DescribeScheduledQuery response: one maps an error body to a
 * typed exception and throws it, the other reads a success body's JSON object into the response
 * builder. The error path reads the body once and wraps the call with that payload so each
 * per-code deserializer can read it again.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.DescribeScheduledQueryResponse
import aws.sdk.kotlin.services.timestreamquery.model.TimestreamQueryException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwDescribeScheduledQueryError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    // Per-code deserializers get this copy, whose response carries the payload already read above.
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope can't be parsed, a generic TimestreamQueryException is thrown instead,
    // with metadata from the wrapped response but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = TimestreamQueryException("Failed to parse response as 'awsJson1_0' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // Codes outside the six listed fall back to a plain TimestreamQueryException carrying the
    // parsed message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidEndpointException" -> InvalidEndpointExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        else -> TimestreamQueryException(errorDetails.message)
    }

    // Both typed and fallback exceptions get the response and parsed error details attached before
    // throwing.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

@OptIn(kotlin.ExperimentalStdlibApi::class)
internal fun deserializeDescribeScheduledQueryOperationBody(builder: DescribeScheduledQueryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SCHEDULEDQUERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ScheduledQuery"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCHEDULEDQUERY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Only ScheduledQuery is read; unknown fields are skipped, and a null index ends the
            // loop at the object's end.
            when (findNextFieldIndex()) {
                SCHEDULEDQUERY_DESCRIPTOR.index -> builder.scheduledQuery = deserializeScheduledQueryDescriptionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
