/*
 * Turns a Uri builder into an HttpRequest, reads an HttpURLConnection's body into memory, and
 * writes bytes out to a stream. It also holds a trust manager that turns down every certificate.
 * The functions share no state. read checks the connection for an error first and throws
 * ErrorException before it touches the input stream.
 */
package com.daldario.cloud.core.utils.network

import android.net.Uri
import android.util.Log
import com.daldario.cloud.core.utils.ErrorException
import com.daldario.cloud.core.utils.getError
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.concurrent.CancellationException
import javax.net.ssl.X509TrustManager

@Deprecated("")
val trustNoneManager: X509TrustManager by lazy {
    object : X509TrustManager {
        @Throws(CertificateException::class)
        override fun checkClientTrusted(certs: Array<X509Certificate>, authType: String) {
            // intentional
            throw CertificateException("trustNoneManager in use")
        }

        @Throws(CertificateException::class)
        override fun checkServerTrusted(certs: Array<X509Certificate>, authType: String) {
            // intentional
            throw CertificateException("trustNoneManager in use")
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            // An empty array means no issuer is offered as acceptable.
            return emptyArray()
        }
    }
}

@Deprecated("")
fun Uri.Builder.prepareHttpRequest(headers: Map<String, String>?): HttpRequest {
    // The Uri is built once and its string form becomes the request URL.
    val requestUrl = this.build().toString()
    // toMutableMap gives the request its own map, so later edits to it do not reach the caller's
    // map; a null map stays null.
    return HttpRequest(null, requestUrl, headers?.toMutableMap())
}

@Deprecated("")
@Throws(IOException::class, OutOfMemoryError::class, CancellationException::class, ErrorException::class)
fun HttpURLConnection.read(): ByteArray {
    // The check runs before inputStream is read, so a failed response surfaces as ErrorException
    // with the logged code and reason, not as a stream failure.
    val connectionError = getError()
    if (connectionError != null) {
        Log.e("connect", "Got connection error: ${connectionError.errorCode}, ${connectionError.reason}")
        throw ErrorException(connectionError)
    }
    return inputStream.let {
        ByteArrayOutputStream().apply {
            // The body is copied in 1024-byte chunks and held entirely in memory, which is why
            // OutOfMemoryError is declared.
            it.copyTo(this, 1024)
            flush()
            it.close()
            Log.v("connect", "passing response to output for: $url")
        }
    }.toByteArray()
}

@Deprecated("")
@Throws(IOException::class)
fun ByteArray.write(outputStream: OutputStream) {
    outputStream.write(this)
    // Flushing here pushes buffered bytes out at once; the caller still owns and closes the
    // stream.
    outputStream.flush()
}
