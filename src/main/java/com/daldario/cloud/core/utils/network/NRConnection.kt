/*
 * Runs an HTTP request and turns its raw byte response into a typed result for an OnDataResponse
 * callback. connect invokes the request's connect function and hands the response to a
 * HandleResponse, which picks a path from the simple class name of the callback's type. Unit or
 * Void, String, Boolean and Bitmap get their own handling, and any other type is parsed as JSON
 * with Gson. Response errors, empty bodies, decode failures and JSON failures go to onError
 * through formatError. Decoding and parsing run in the caller's coroutine context, and only the
 * callbacks switch to Dispatchers.Main.
 */
package com.daldario.cloud.core.utils.network

import android.graphics.Bitmap
import android.util.Log
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.core.utils.data.BitmapDecoder
import com.daldario.cloud.core.utils.data.SizingBitmapDecoder
import com.daldario.cloud.core.utils.ifNotNull
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type
import java.security.AccessControlException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Deprecated("")
object NRConnection {
    const val TAG = "NRConnection"

    private class HandleResponse<T>(
        val request: HttpRequest,
        val dataResponse: OnDataResponse<T>
    ) {
        /**
         * Mutable, so another decoder can be set before onResponse runs to change how bitmap bytes
         * are decoded.
         */
        var bitmapDecoder: BitmapDecoder = SizingBitmapDecoder()

        /**
         * Unit and Void treat a missing or empty body as success, with a Response holding only the
         * request. Any other type, including a null dataType, logs msg or a default message and
         * reports "empty_response_error".
         */
        private suspend fun emptyResponse(dataType: String? = "", msg: String? = null) {
            if (dataType.equals("Unit") || dataType.equals("Void")) {
                withContext(Dispatchers.Main) {
                    dataResponse.onResponse(Response(request))
                }
                return
            }
            Log.e(
                TAG,
                "!!! " + (msg ?: ("failed to process " + (dataType ?: "") + " response ")) + "for: " + request.url
            )
            handleResponseWithError(
                NRError(
                    "empty_response_error",
                    "got $dataType empty content",
                    request
                )
            )
        }

        /**
         * OutOfMemoryError gets its own message. Other exceptions are printed and leave bitmap
         * null, so the generic decode-failure path reports them.
         */
        private suspend fun handleBitmapResponse(data: ByteArray) {
            var bitmap: Bitmap? = null
            try {
                Log.v(TAG, "[" + Thread.currentThread() + "]:>>> start decoding image: " + request.logId())
                bitmap = bitmapDecoder.decode(data)
            } catch (e: OutOfMemoryError) {
                // After an OutOfMemoryError the bitmap is still null, so return here and leave the
                // null check below unreached for this request.
                emptyResponse(Bitmap::class.java.simpleName, "OutOfMemoryError: failed to decode image")
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (bitmap == null) {
                emptyResponse(Bitmap::class.java.simpleName, "failed to decode image")
            } else {
                withContext(Dispatchers.Main) {
                    Log.v(TAG, "$$$ bitmap loading completed: " + request.logId())
                    dataResponse.onResponse(Response(request, bitmap) as Response<T>)
                }
            }
        }

        /**
         * Logs the error, then delivers the formatError result to onError on the main dispatcher.
         */
        private suspend fun handleResponseWithError(error: NRError) {
            Log.e(TAG, "!!! response returned with error: $error")
            withContext(Dispatchers.Main) {
                Log.v(
                    TAG,
                    "[" + Thread.currentThread().name + "]: passing dataResponse.onError"
                )
                dataResponse.onError(formatError(error, request))
            }
        }

        /**
         * Checks run in this order: a response error, then a null body, then the named type
         * branches, then generic JSON. The casts to Response<T> are unchecked and rely on dataType
         * matching T.
         */
        @SuppressWarnings("unchecked")
        suspend fun onResponse(response: Response<ByteArray>) {
            val responseError = response.error
            if (responseError != null) {
                handleResponseWithError(responseError)
                return
            }

            val data = response.data
            val type = dataResponse.type
            // A Type that is not a plain Class, such as a parameterized List type, gives null
            // here. It skips the named branches and goes to Gson with the full type.
            val dataType = (type as? Class<*>)?.simpleName

            if (data == null) {
                emptyResponse(dataType)
                return
            }

            when (dataType) {
                "String" -> {
                    // An empty String body skips this branch and reaches the emptiness check
                    // below. That check reports an error, because "String" is neither Unit nor
                    // Void.
                    if (data.isNotEmpty()) {
                        withContext(Dispatchers.Main) {
                            Log.v(
                                TAG,
                                "$$$ String response loading completed: " + request.logId()
                            )
                            dataResponse.onResponse(
                                Response(
                                    request,
                                    String(data)
                                ) as Response<T>
                            )
                        }
                        return
                    }
                }
                "Boolean", "boolean" -> {
                    withContext(Dispatchers.Main) {
                        Log.v(
                            TAG,
                            "$$$ Boolean response loading completed: " + request.logId()
                        )
                        // Once the body is non-null, even if empty, the result is true; the bytes
                        // are never read.
                        dataResponse.onResponse(Response(request, true) as Response<T>)
                    }
                    return
                }
                "Bitmap" -> {
                    if (data.isNotEmpty()) {
                        handleBitmapResponse(data)
                        return
                    }
                }
            }

            // Reached by unnamed types, and by String or Bitmap when the body is empty.
            if (data.isEmpty()) {
                emptyResponse(dataType)
                return
            }

            var error: NRError? = null
            try {
                val gsonBuilder = GsonBuilder()
                // The adapter is registered only for the exact requested type, so nested types use
                // Gson's default handling.
                dataResponse.typeAdapter.ifNotNull {
                    gsonBuilder.registerTypeAdapter(type, dataResponse.typeAdapter)
                }
                val gson = gsonBuilder.create()
                val dataObject = gson.fromJson<T>(String(data), type)
                withContext(Dispatchers.Main) {
                    Log.v(TAG, "$$$ " + type + " loading completed: " + request.logId())
                    dataResponse.onResponse(Response(request, dataObject))
                }
            } catch (e: JsonSyntaxException) {
                // the body may carry an error description instead of the expected data
                try {
                    // If the body parses as NRError, that becomes the reported error. If this
                    // parse throws, the original syntax exception's message is wrapped as
                    // "general_error".
                    error = Gson().fromJson(String(data), NRError::class.java)
                } catch (e2: Exception) {
                    error = NRError("general_error", e.message, e)
                }
            } catch (e: AccessControlException) {
                error = NRError("access_control_error", e.message)
            }

            // error stays null after a successful parse, because the success callback has already
            // run.
            if (error != null) {
                handleResponseWithError(error)
            }
        }
    }

    /**
     * Passes the request's requestId to error.data, and the result is what onError receives.
     */
    private fun formatError(error: NRError, request: HttpRequest): NRError {
        return error.data(request.requestId)
    }

    /**
     * Exceptions thrown by request.connect are not caught here and reach the caller. The same
     * request object is handed on to HandleResponse.
     */
    @JvmStatic // for java
    suspend fun <T> connect(request: HttpRequest, dataResponse: OnDataResponse<T>) {
        Log.v(TAG, "[" + Thread.currentThread() + "]: >>> execute request for " + request.logId())
        val response = request.connect.invoke()
        Log.v(
            TAG,
            "[" + Thread.currentThread() + "]: >>> got response for " + response.request.logId()
        )
        HandleResponse(request, dataResponse).onResponse(response)
    }
}
