package com.cydedor.data.service

import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Retrofit services whose calls never leave the process: [answer] gives the status code and body
 * of each request, and every request is kept in [requests].
 */
class CannedBackend(private val answer: (Request) -> Pair<Int, String>) {
    val requests = mutableListOf<Request>()

    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request()
        // Locked because requests may be added from more than one thread.
        synchronized(requests) { requests.add(request) }
        val (code, body) = answer(request)
        // The interceptor never calls proceed, so nothing is sent. Response.Builder needs the
        // request, protocol, message and code to build.
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("canned")
            .body(body.toResponseBody(JSON)).build()
    }.build()

    /** The app's Json settings (NetworkModule.provideJson). */
    val json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true; encodeDefaults = true }

    /**
     * Retrofit requires the base url to end with "/"; that host is never contacted. Every service
     * shares the one client, so all requests go into the same list.
     */
    fun <T> service(type: Class<T>): T = Retrofit.Builder().baseUrl("http://backend.test/").client(client)
        .addConverterFactory(json.asConverterFactory(JSON)).build().create(type)

    private companion object {
        val JSON = "application/json".toMediaType()
    }
}
