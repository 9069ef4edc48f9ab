package com.daldario.cloud.integration.bold.visitorapi.internal

import com.daldario.cloud.core.utils.CharsetsCompat_UTF_8
import com.daldario.cloud.integration.bold.visitorapi.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.json.JSONException

/**
 * Sends the visitor API's calls: form encoded POSTs answered with JSON of the form
 * {"Status": "success", "Data": {...}} or {"Status": "error", "Code": n, "Message": "..."}.
 * Calls run one after the other on a background thread, and the listener is called there.
 */
object RequestUtil {
    /**
     * Both connect and read time out after 30000 ms (30 s).
     */
    private const val TIMEOUT = 30000

    /**
     * Read when each request runs. It is appended after a space only when it is not empty.
     */
    private var additionalInfo: String = ""

    /**
     * A single thread, so calls run and report in the order they were queued. It is created on the
     * first request.
     */
    private val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    /**
     * Extra text for the user agent (the app and device).
     */
    @JvmStatic
    fun setAdditionalInfo(info: String) {
        additionalInfo = info
    }

    @JvmStatic
    fun getAuthorizationHeader(apiKey: String): String =
        "Basic " + Base64.encodeToString(apiKey.toByteArray(CharsetsCompat_UTF_8), Base64.NO_WRAP)

    private fun userAgent(): String = "BoldChatVisitorAPI/1.0" + (if (additionalInfo.isNotEmpty()) " $additionalInfo" else "")

    /**
     * Null values are dropped rather than sent as "null". Keys and values are URL encoded, e.g.
     * {a: "x y", b: null} gives "a=x+y".
     */
    private fun encode(params: Map<String, Any?>): String = params.entries
        .filter { it.value != null }
        .joinToString("&") { (key, value) ->
            URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value.toString(), "UTF-8")
        }

    /**
     * Queues a call of [url] with [params].
     */
    @JvmStatic
    fun request(url: String, apiKey: String, params: Map<String, Any?>, listener: ResultListener?) {
        executor.execute { execute(url, apiKey, params, listener) }
    }

    private fun execute(url: String, apiKey: String, params: Map<String, Any?>, listener: ResultListener?) {
        val response: JSONObject
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = TIMEOUT
                connection.readTimeout = TIMEOUT
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Accept", "application/json")
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                connection.setRequestProperty("Authorization", getAuthorizationHeader(apiKey))
                connection.setRequestProperty("User-Agent", userAgent())
                connection.outputStream.use { it.write(encode(params).toByteArray(CharsetsCompat_UTF_8)) }
                val code = connection.responseCode
                // Statuses of 400 and up are read from the error stream. That stream may be null,
                // which gives an empty body.
                val stream = if (code >= 400) connection.errorStream else connection.inputStream
                val body = stream?.use { String(it.readBytes(), CharsetsCompat_UTF_8) }.orEmpty()
                // With no body there is no service code, so the HTTP status and its message are
                // reported instead.
                if (body.isBlank()) {
                    listener?.failure(code, connection.responseMessage, null)
                    return
                }
                response = JSONObject(body)
            } finally {
                // Runs on every path, including the early return for a blank body.
                connection.disconnect()
            }
        } catch (e: IOException) {
            listener?.failure(e)
            return
        } catch (e: JSONException) {
            // A body that is not JSON is reported like a failure to reach the service.
            listener?.failure(IOException("bad response: ${e.message}", e))
            return
        }

        // The Status match ignores case. Any other status, a missing one included, is a failure:
        // Code is -1 when absent and the message null when absent.
        if (response.optString("Status").equals("success", true)) {
            listener?.success(response.optJSONObject("Data"))
        } else {
            listener?.failure(response.optInt("Code", -1), response.optString("Message").takeIf { response.has("Message") }, response.optJSONObject("Data"))
        }
    }
}
