/*
 * Performs one HTTPS request with optional timeouts and Firebase Performance instrumentation. For
 * body requests, the body is built by RequestBodyProvider once the server certificates are known.
 * fetch runs the start and end callbacks around the network call. It then passes the response
 * bytes through the optional ByteTransformer, keeping the raw bytes when the transform returns an
 * empty array. Any thrown failure yields an HttpResponse with null bytes.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.URL
import javax.net.ssl.HttpsURLConnection

internal class HttpFetcher(
    val logger: Logger,
    val byteTransform: ByteTransformer?
) : HttpClient {
	
	override fun fetch(
		httpDataProvider: HttpRequest,
		connectionTimeout: Int?,
		readTimeout: Int?,
		onStartCallback: () -> Unit,
		onEndCallback: () -> Unit
	): HttpResponse {
		onStartCallback()
		val tryingRequest = kotlin.runCatching {
            openConnection(
                url = httpDataProvider.getUrl(),
                method = httpDataProvider.getMethod(),
                params = httpDataProvider.getHeaders(),
                paramsProvider = RequestBodyProvider(httpDataProvider, this@HttpFetcher),
                connectTimeout = connectionTimeout,
                readTimeout = readTimeout,
            )
		}.toOutcome()
		// Runs even when the request failed, because runCatching captures the failure instead of
		// letting it propagate.
		onEndCallback()

        val (rawBytes, isError) = when (tryingRequest) {
            is Ok -> tryingRequest.value
            is Failure -> return HttpResponse(null)
        }

        // A transform that throws also ends in a null response through the valueOr below.
        val tryingByteArrayTransformation = if (byteTransform != null) {
            kotlin.runCatching {
                val transformed = byteTransform.transform(rawBytes)
                if (transformed.isEmpty()) {
                    HttpResponse(rawBytes)
                } else {
                    HttpResponse(transformed)
                }
            }
        } else {
            runCatching { HttpResponse(rawBytes) }
        }

        return tryingByteArrayTransformation.toOutcome().valueOr(HttpResponse(null))
	}

    @Throws(Exception::class)
	fun openConnection(
		url: String,
		method: RequestMethod,
		params: Map<String, String>,
		paramsProvider: RequestBodyProvider,
		connectTimeout: Int?,
		readTimeout: Int?
	): Pair<ByteArray, Boolean> {
		// Zero or negative timeouts are rejected before any connection opens; null keeps the
		// connection's default.
		if (connectTimeout != null && connectTimeout <= 0) {
			throw Exception()
		}

		if (readTimeout != null && readTimeout <= 0) {
			throw Exception()
		}

		// The cast makes this path HTTPS-only; any other connection type throws here, and fetch
		// reports that as a null response.
		val httpURLConnection = (FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpsURLConnection).apply {
			if (connectTimeout != null) {
				this.connectTimeout = connectTimeout
			}

			if (readTimeout != null) {
				this.readTimeout = readTimeout
			}

			for (key in params.keys) {
				setRequestProperty(key, params[key])
			}

			when (method) {
				PlainRequest -> {
					this.requestMethod = PlainMethodName.text()
				}
				BodyRequest -> {
					this.requestMethod = BodyMethodName.text()
					this.doOutput = true
					// Connecting before writing makes serverCertificates readable, since
					// HttpsURLConnection throws for an unconnected connection; if reading fails,
					// the provider receives null certificates.
					this.connect()

					val certificates = runCatching {
						this.serverCertificates
					}.toOutcome().valueOr(null)

					val transformedData = paramsProvider(ServerCertificates(certificates))

					DataOutputStream(this.outputStream).apply {
						write(transformedData)
						flush()
					}
				}
				else -> {}
			}
		}

		// Reading the response code sends the request if it has not been sent yet, which is the
		// case for PlainRequest.
		val responseCode: Int = httpURLConnection.responseCode

		// Non-200 responses read the error stream, or the input stream when there is none, and are
		// flagged as errors.
		val (bytes, isError) = when {
            responseCode != 200 -> {
                (httpURLConnection.errorStream ?: httpURLConnection.inputStream) to true
            }
            else -> {
                DataInputStream(httpURLConnection.inputStream) to false
            }
        }
		// The whole body is read into memory, and use closes the stream afterwards.
		val readBytes = bytes.use { it.readBytes() }
		return readBytes to isError
	}
}
