// Stand-in for the runtime's base package: the DSL marker of the model builders and the base of
// the service's exceptions.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.HttpResponse

/**
 * Marks the model builders, so a nested builder block cannot reach an outer builder's members.
 */
@DslMarker
public annotation class SdkDsl

/**
 * An error returned by a service. The error code, message and response are attached by
 * setAseErrorMetadata once the error body has been read.
 */
public open class ServiceException : RuntimeException {
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    public var errorCode: String? = null
        internal set
    public var errorMessage: String? = null
        internal set
    public var response: HttpResponse? = null
        internal set
}
