/*
 * Retrofit endpoints for analytics: one exchanges a validation request for a token, the other
 * posts analytics data with an auth tag. Both take the full URL per call instead of a fixed path.
 */
package com.cydedor.data.service

import com.cydedor.data.di.network.AuthTag
import com.cydedor.data.service.model.analytics.AnalyticsRequestPayload
import com.cydedor.data.service.model.analytics.AnalyticsUpdateResponse
import com.cydedor.data.service.model.analytics.validation.AnalyticsTokenResponse
import com.cydedor.data.service.model.analytics.validation.AnalyticsValidationRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Tag
import retrofit2.http.Url

interface AnalyticsApiService {

    /**
     * Both header lines are sent as given, so the request carries two content type values that
     * differ only in the charset part.
     */
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    @POST
    fun validateSecretForAnalytics(
        @Url url: String,
        @Body request: AnalyticsValidationRequest
    ): Call<AnalyticsTokenResponse>

    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    /**
     * The auth value travels as a request tag, so an OkHttp interceptor can read it from the
     * request; it is not written into the request itself.
     */
    @POST
    fun updateAnalyticsData(
        @Url url: String,
        @Tag auth: AuthTag,
        @Body request: AnalyticsRequestPayload
    ): Call<AnalyticsUpdateResponse>

}
