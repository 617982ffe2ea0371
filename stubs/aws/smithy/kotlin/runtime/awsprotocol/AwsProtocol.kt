// Stand-in for the runtime's protocol package: the error details of a response and how they are
// attached to an exception.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

public class ErrorDetails(public val code: String?, public val message: String?)

/**
 * The same response with its body replaced by the bytes already read.
 */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = HttpResponse(status, headers, HttpBody.fromBytes(payload))

public fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: ErrorDetails?) {
    if (exception is ServiceException) exception.setAseErrorMetadata(response, errorDetails)
}

public fun ServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails?) {
    this.response = response
    errorCode = errorDetails?.code
    errorMessage = errorDetails?.message
}
