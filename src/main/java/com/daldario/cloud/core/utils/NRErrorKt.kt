/*
 * Turns failures into NRError values. getError maps an HTTP status to an error code, reads the
 * error stream and lets Gson fill the rest from the body. toNRError maps thrown exceptions by
 * type. Two extension properties classify an error by comparing its fields with fixed constants.
 */
@file:JvmName("NRErrorKt")

package com.daldario.cloud.core.utils

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException

@Throws(IOException::class)
fun HttpURLConnection.getError(): NRError? {
    // Order matters because 403 and 404 match before the 400..451 range, and 504 before 500..510.
    // For example, 429 gives ClientError, 502 gives ServerError, and 302 gives null, so nothing is
    // read.
    val errorCode = when (responseCode) {
        403 -> NRError.ForbiddenError
        404 -> NRError.NotFoundError
        in 400..451 -> NRError.ClientError
        504 -> NRError.TimeOutError
        in 500..510 -> NRError.ServerError
        else -> null
    }
    return errorCode?.let { code ->
        val baos = ByteArrayOutputStream()
        try {
            val buf = ByteArray(1024)
            var len = 0
            // Reads in 1024-byte chunks until read returns -1, the end of the stream.
            while (len != -1) {
                len = errorStream.read(buf, 0, 1024)
                if (len != -1) baos.write(
                    buf,
                    0,
                    len
                )
            }
            if (baos.size() > 0) {
                val json = String(baos.toByteArray())
                // A body that is not JSON, or a null errorStream, throws here. The catch then
                // keeps the code and uses the HTTP response message as the description.
                val jsonElement = JsonParser.parseString(json)
                (Gson().fromJson(jsonElement, NRError::class.java)).apply {
                    // Code and reason from the HTTP status override anything parsed, so only
                    // description and data come from the body.
                    this.errorCode = code
                    reason = responseMessage
                }
            } else {
                // An empty body stores the numeric status as the reason, for example "500".
                NRError(
                    errorCode = code,
                    reason = responseCode.toString(),
                    description = "something went wrong"
                )
            }
        } catch (e: Exception) {
            NRError(
                errorCode = code,
                reason = null,
                description = responseMessage
            )
        } finally {
            // If errorStream is null, there is nothing to close here.
            baos.flush()
            errorStream?.close()
        }
    }
}

fun Throwable.toNRError(): NRError {
    // SocketTimeoutException is a subclass of IOException, so it must be checked first; otherwise
    // timeouts would be reported as connection failures.
    return when (this) {
        is SocketTimeoutException -> {
            Log.e("ConnectionTimeout", "connection got timedout: $message")
            NRError(
                NRError.ConnectionException,
                NRError.TimeOutError,
                "Connection with destination failed due to timeout error"
            )
        }
        is IOException -> {
            Log.e(
                "ConnectionError",
                "connection can't be established with destination: $message"
            )
            NRError(
                NRError.ConnectionException,
                NRError.ConnectionError,
                "connection can't be established with destination"
            )
        }
        is OutOfMemoryError -> {
            Log.e("Error", "<< OutOfMemory >>: " + localizedMessage)
            NRError(
                errorCode = NRError.OutOfMemoryError,
                reason = null,
                description = localizedMessage
            )
        }
        else -> {
            NRError(NRError.GeneralError, message)
        }
    }
}

/**
 * True for errors raised because the server could not be reached (see [toNRError]).
 */
val NRError.isServerConnectionNotAvailable: Boolean
    get() = errorCode == NRError.ConnectionError || reason == NRError.ConnectionError

/**
 * True when the error says the conversation is unknown to the server.
 */
val NRError.isConversationError: Boolean
    get() = errorCode == NRError.ConversationNotFound || reason == NRError.ConversationNotFound ||
            description == NRError.ConversationNotFound
