package com.zalmeza.android.fpjs_pro_internal

import org.json.JSONObject

/**
 * Sends an [HttpRequest]; the callbacks run right before and after the network call.
 */
interface HttpClient {
    fun fetch(
        httpDataProvider: HttpRequest,
        connectionTimeout: Int?,
        readTimeout: Int?,
        onStartCallback: () -> Unit,
        onEndCallback: () -> Unit
    ): HttpResponse
}

/**
 * The response body, null when the request failed.
 */
open class HttpResponse(val body: ByteArray?)

/**
 * How a request is sent: without a body ([PlainRequest]) or with one ([BodyRequest]).
 */
abstract class RequestMethod

object PlainRequest : RequestMethod()

object BodyRequest : RequestMethod()

/**
 * Turns a received response body into the bytes the caller reads.
 */
interface ByteTransformer {
    fun transform(bytes: ByteArray): ByteArray
}

/**
 * Where an [HttpFetcher] reports to.
 */
interface Logger

/**
 * Builds the body of [request] as JSON once the server certificates are known, for the request
 * that [fetcher] sends.
 */
internal class RequestBodyProvider(
    private val request: HttpRequest,
    private val fetcher: HttpFetcher
) : (ServerCertificates) -> ByteArray {
    /**
     * Called with the certificates of the connection; the JSON text is encoded as UTF-8.
     */
    override fun invoke(certificates: ServerCertificates): ByteArray {
        return JSONObject(request.getBody(certificates)).toString().toByteArray(Charsets.UTF_8)
    }
}
