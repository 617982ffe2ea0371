/*
 * Converts a failed UpdateScheduledQuery reply into a thrown exception. The body is read once, the
 * error code is parsed from the headers and bytes, and the code is matched to a modeled exception
 * deserializer, with service error metadata attached before the throw.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.TimestreamQueryException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwUpdateScheduledQueryError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The bytes already read are attached to a copied call, so each modeled-error deserializer
    // below receives them as its body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // For example, a code of "ValidationException" throws the result of
    // ValidationExceptionDeserializer, and an unlisted code becomes a generic exception carrying
    // the parsed message.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error itself cannot be parsed, the parse failure is kept as the cause and the
        // metadata is set with no error details.
        val err = TimestreamQueryException("Failed to parse response as 'awsJson1_0' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // map the error code to its modeled exception, falling back to the generic service exception
    throw when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidEndpointException" -> InvalidEndpointExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> TimestreamQueryException(errorDetails.message)

    }.also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}
