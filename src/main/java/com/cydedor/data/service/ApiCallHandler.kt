/*
 * Runs a Retrofit call as a suspend function and turns its outcome into a success or an
 * APIException, logging each failure. The call is enqueued and awaited through a cancellable
 * continuation; the response is then sorted by status code, and thrown exceptions by type. Error
 * messages combine the request URL, the request body's text form and the server's error body or
 * exception message.
 */
package com.cydedor.data.service

import android.util.Log

import com.cydedor.data.service.exception.APIAuthenticationException
import com.cydedor.data.service.exception.APIConflictException
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.exception.APIFileLimitExceededException
import com.cydedor.data.service.exception.APIJsonFormatException
import com.cydedor.data.service.exception.APINetworkError

import java.io.IOException

import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.SerializationException

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

private const val TAG = "ApiCallHandler"

//custom error handling
object ApiCallHandler {

    /**
     * Success with a body returns that body; a successful 204 with no body returns NoContent cast
     * to T, so callers expecting no content must use a matching type; any other empty success
     * becomes a network error.
     */
    suspend fun <T> processApiCall(
        call: Call<T>
    ): Result<T, APIException> {
        try {
            val response = awaitResponse(call)
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    return Result.success(body)
                }
                if (response.code() == 204) {
                    return Result.success(NoContent as T)
                }
                Log.e(TAG, "Response body is null.")
                return Result.error(
                    APINetworkError(
                        "Network connection error"
                    )
                )
            } else {
                Log.e(
                    TAG,
                    "API call failed to ${call.request().url} with code ${response.code()}"
                )
                // Maps 401 to authentication, 409 to conflict, 406 to file limit exceeded and
                // every other failing code, such as 500, to a network error.
                val error = when (response.code()) {
                    401 -> {
                        Log.e(TAG, "API authentication exception ${response.message()}")
                        APIAuthenticationException(
                            buildMessage(
                                nullSafe(response.errorBody()),
                                call
                            )
                        )
                    }

                    409 -> {
                        Log.e(TAG, "API conflict exception ${response.errorBody()}")
                        APIConflictException(buildMessage(nullSafe(response.errorBody()), call))
                    }

                    406 -> {
                        Log.e(TAG, "API file limit exceeded exception ${response.errorBody()}")
                        APIFileLimitExceededException(
                            buildMessage(nullSafe(response.errorBody()), call)
                        )
                    }

                    else -> {
                        Log.e(TAG, "API conflict exception ${response.errorBody()}")
                        APINetworkError(buildMessage(nullSafe(response.errorBody()), call))
                    }
                }
                return Result.error(error)
            }
        } catch (exception: Exception) {
            Log.e(
                TAG,
                "Exception during API call to ${call.request().url}: ${exception.message}"
            )

            // Failures from awaitResponse arrive here: a SerializationException, for example from
            // parsing the body, becomes a JSON format error, and anything else, such as an
            // IOException, becomes a network error.
            val apiException = when (exception) {
                is SerializationException -> {
                    Log.e(TAG, "Serialization exception ${exception.message}")
                    APIJsonFormatException(buildMessage(exception.message ?: "", call))
                }

                else -> {
                    Log.e(TAG, "Processing API call exception ${exception.message}")
                    APINetworkError(buildMessage(exception.message ?: "", call))
                }
            }
            return Result.error(apiException)
        }
    }

    /**
     * Reads the error body into a string, returning an empty string when the body is null or
     * reading fails. Because the body can be read only once, logging the errorBody object above
     * does not consume it.
     */
    private fun nullSafe(body: ResponseBody?): String {
        try {
            if (body != null) {
                // Reads the body content; the body stream can be read only once.
                return body.string()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Bridges Retrofit's callback API to coroutines: the suspended caller resumes with the
     * response on onResponse, or with the thrown error on onFailure, which processApiCall then
     * catches.
     */
    private suspend fun <T> awaitResponse(call: Call<T>): Response<T> {
        return suspendCancellableCoroutine { continuation ->
            val callback = object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Resuming is skipped once the continuation is no longer active, for example
                    // after the coroutine was cancelled.
                    if (continuation.isActive)
                        continuation.resume(response, null)
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    if (continuation.isActive)
                        continuation.resumeWithException(t)
                }
            }

            call.enqueue(callback)

        }
    }

    /**
     * Builds a three-line message of URL, request body text and response text, with indentation
     * removed by trimIndent.
     */
    private fun <T> buildMessage(message: String, call: Call<T>): String {
        val url = call.request().url
        val body = getBody(call)
        return """
            Req: $url 
            Body: $body
            Response: $message
        """.trimIndent()
    }

    private fun <T> getBody(call: Call<T>): String {
        // Uses the request body's toString result, or the text "null" when the request has no
        // body.
        return call.request().body?.toString() ?: "null"
    }
}
