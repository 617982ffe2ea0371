package aws.sdk.kotlin.services.timestreamquery.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * The base of every error the query service returns. An error code that no modeled exception
 * matches is thrown as this class itself.
 */
public open class TimestreamQueryException : ServiceException {
    public constructor(message: kotlin.String?) : super(message)

    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}
