/*
 * Describes an HTTP request and runs it synchronously through the connect lambda, returning a
 * Response that carries either the bytes read or an error. The connection is opened lazily from
 * the URL after BackendUrl.redirect and kept in the property. connect then applies timeouts,
 * method, headers and body before reading. A shared overrideConnect hook can take over any
 * request, and subclasses change how the body is sent by overriding write.
 */
package com.daldario.cloud.core.utils.network

import android.util.Log
import com.cydedor.data.support.BackendUrl
import com.daldario.cloud.core.utils.ErrorException
import com.daldario.cloud.core.utils.getError
import com.daldario.cloud.core.utils.toNRError
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

open class HttpRequest @JvmOverloads constructor(requestId: String? = null,
                                                 url: String,
                                                 var headers: MutableMap<String, String>? = mutableMapOf(),
                                                 isCacheable: Boolean = false)
: Request(requestId, url, isCacheable) {

    open var connection: HttpURLConnection? = null
        @Throws(IOException::class)
        get() {
            // The first access opens the connection and later accesses reuse it; assigning null
            // makes the next access open a fresh one.
            if (field == null) {
                field = URL(BackendUrl.redirect(url)).openConnection() as HttpURLConnection
            }

            return field
        }

    var method: String = "GET"
    var timeout: Long = defaultTimeout
    var body: ByteArray? = null

    /**
     * When overrideConnect returns a Response it is used as is; a null result falls through to the
     * real connection.
     */
    open var connect: () -> Response<ByteArray> = {

        overrideConnect?.let {
            it(this)?.run {
                return@run this
            }
        } ?: run {
            with(this@HttpRequest) {

                try {
                    // The write call here dispatches to a subclass override, so subclasses control
                    // the body; getError decides whether the exchange failed.
                    val error = connection?.apply {

                        connectTimeout = timeout.toInt()
                        readTimeout = timeout.toInt()

                        requestMethod = method

                        headers?.forEach {
                            setRequestProperty(it.key, it.value)
                        }

                        write(body)
                    }?.let {
                        it.getError()
                    }

                    (if (error != null) null else connection).let { connection ->

                        Response(this, connection?.run { read() }, error)
                    }.apply {
                        error?.let {
                            Log.e("connect", "[${Thread.currentThread()}]: got error on request: $it, body = ${this@with.body}")
                        }
                    }
                } catch (e: ErrorException) {
                    Log.e("connect", "failed on request: $url, error: ${e.error}")
                    Response(this, null, e.error)
                } catch (e: Exception) {
                    val nrError = e.toNRError()
                    Log.e("connect", "failed on request: $url, error: $nrError")
                    Response(this, null, nrError)
                } catch (e: OutOfMemoryError) {
                    val nrError = e.toNRError()
                    Log.e("connect", "failed on request: $url, error: $nrError")
                    Response(this, null, nrError)
                }
            }
        }
    }

    override fun toString(): String {
        return "url:$url, bodySize:${body?.size ?: 0}"
    }

    @Throws(IOException::class)
    open fun HttpURLConnection.write(content: ByteArray?) {

        content?.run {
            setRequestProperty("Content-Length", "${size}")

            doOutput = true
            this.write(outputStream)
        }
    }

    companion object {

        /**
         * Read once per request at construction, so a change affects only requests created
         * afterwards.
         */
        var defaultTimeout: Long = 30000L

        /**
         * Shared by all HttpRequest instances.
         */
        var overrideConnect: ((request: HttpRequest) -> Response<ByteArray>?)? = null
    }
}
