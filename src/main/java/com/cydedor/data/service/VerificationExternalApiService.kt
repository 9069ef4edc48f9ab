/*
 * Declares Retrofit calls for player verification: a POST that gets a transaction URL and a GET
 * for status by id, both under player/verification. It also declares an image upload whose URL is
 * given per call.
 */
package com.cydedor.data.service

import com.cydedor.data.service.model.verification.BlinkingResponse
import com.cydedor.data.service.model.verification.BlinkingUrlRequest
import com.cydedor.data.service.model.verification.BlinkingUrlResponse
import com.cydedor.data.service.model.verification.image.ImageRequest
import com.cydedor.data.service.model.verification.image.ImageResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

private const val VERIFICATION_PATH: String = "player/verification"

interface VerificationExternalApiService {
    @POST(VERIFICATION_PATH + "/transaction")
    fun getBlinkingUrl(@Body body: BlinkingUrlRequest): Call<BlinkingUrlResponse>

    @GET(VERIFICATION_PATH + "/status/web/{id}")
    fun getStatus(@Path("id") userId: String): Call<BlinkingResponse>

    @POST
    fun uploadImage(@Url url : String, @Body body: ImageRequest): Call<ImageResponse>
}
