// Stand-in for the runtime's request builder.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

public class UrlBuilder {
    public var path: String = ""
}

public class HttpRequestBuilder {
    /**
     * The method starts as POST in this stub, whereas the smithy-kotlin runtime's builder starts
     * as GET. POST is also the only value this stub's HttpMethod has.
     */
    public var method: HttpMethod = HttpMethod.POST
    public var body: HttpBody = HttpBody.Empty
    public val headers: Headers = Headers()
    public val url: UrlBuilder = UrlBuilder()
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}
