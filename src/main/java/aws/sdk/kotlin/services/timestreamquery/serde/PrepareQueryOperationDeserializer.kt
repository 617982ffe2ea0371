/*
 * Turns an HTTP response for the PrepareQuery operation into a PrepareQueryResponse, or throws a
 * service exception. deserialize checks the status first and sends non-success responses to
 * throwPrepareQueryError. That function reads the body, extracts an error code and hands the call
 * to a matching per-code exception deserializer, falling back to a generic
 * TimestreamQueryException. A successful body is read fully and passed to
 * deserializePrepareQueryOperationBody, which fills the builder field by field from the JSON
 * object before the builder is built.
 */
package aws.sdk.kotlin.services.timestreamquery.serde

import aws.sdk.kotlin.services.timestreamquery.model.PrepareQueryResponse
import aws.sdk.kotlin.services.timestreamquery.model.TimestreamQueryException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class PrepareQueryOperationDeserializer : HttpDeserialize<PrepareQueryResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): PrepareQueryResponse {
        // The error path comes first; throwPrepareQueryError returns Nothing, so the code below
        // runs only for success statuses.
        if (!call.response.status.isSuccess()) {
            throwPrepareQueryError(context, call)
        }

        val builder = PrepareQueryResponse.Builder()
        val payload = call.response.body.readAll()
        // A null body leaves every builder field unset instead of failing.
        if (payload != null) {
            deserializePrepareQueryOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwPrepareQueryError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // readAll has consumed the body stream, so the response is rebuilt around the bytes already
    // read; wrappedCall lets each per-code deserializer read the same payload again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = TimestreamQueryException("Failed to parse response as 'awsJson1_0' error", ex)
        exception.setAseErrorMetadata(wrappedResponse, null)
        throw exception
    }
    // The error code picks the exception deserializer; for example, code "ValidationException"
    // gives the ValidationExceptionDeserializer result, while an unrecognised code such as "Foo"
    // gives a TimestreamQueryException with only the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        
        "InvalidEndpointException" -> InvalidEndpointExceptionDeserializer().deserialize(context, wrappedCall)
        
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        
        else -> TimestreamQueryException(errorDetails.message) // fallback to generic service exception
    }
    // Response and parsed error details are attached to whichever exception was chosen, including
    // the generic fallback.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializePrepareQueryOperationBody(builder: PrepareQueryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // These descriptors pair each JSON key with a value kind; the index each one receives through
    // OBJ_DESCRIPTOR is what findNextFieldIndex reports below.
    val COLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Columns"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Parameters"))
    val QUERYSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QueryString"))

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(COLUMNS_DESCRIPTOR)
            field(PARAMETERS_DESCRIPTOR)
            field(QUERYSTRING_DESCRIPTOR)

            }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are visited in the order they appear in the JSON object, and findNextFieldIndex
        // yields null once the object is exhausted.
        loop@ while (true) {
            when(findNextFieldIndex()) {
                COLUMNS_DESCRIPTOR.index -> {
                        builder.columns = buildList {
                        deserializer.deserializeList(COLUMNS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // Null array elements are consumed with deserializeNull so the
                                // reader advances, then dropped; for example, [a, null, b] yields
                                // a two-element list.
                                val el0 = if (nextHasValue()) {
                                    deserializeSelectColumnDocument(deserializer)
                                } else {
                                    deserializeNull()
                                    null
                                }
                                if (null != el0) add(el0)
                            }
                        }
                    }
                }
                PARAMETERS_DESCRIPTOR.index -> {
                        builder.parameters = buildList {
                        deserializer.deserializeList(PARAMETERS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                val el0 = if (nextHasValue()) {
                                    deserializeParameterMappingDocument(deserializer)
                                } else {
                                    deserializeNull()
                                    null
                                }
                                if (null != el0) add(el0)
                            }
                        }
                    }
                }
                QUERYSTRING_DESCRIPTOR.index -> builder.queryString = deserializeString()
                // Null ends the object; any key other than the three described falls to skipValue,
                // so unrecognised fields are passed over without error.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
