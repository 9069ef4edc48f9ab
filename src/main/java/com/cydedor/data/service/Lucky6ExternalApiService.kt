/*
 * Declares Retrofit GET endpoints for the Lucky6 game's offer, results and statistics, and each of
 * them carries a drawType query value. Their paths are relative, so they resolve against the
 * Retrofit base URL. The offer comes in two forms: one inserts a webSumID path segment and the
 * other leaves it out.
 */
package com.cydedor.data.service

import com.cydedor.data.service.model.numbers.lucky6.offer.Lucky6OfferResponse
import com.cydedor.data.service.model.numbers.lucky6.results.Lucky6ResultRoundResponse
import com.cydedor.data.service.model.numbers.lucky6.statistics.Lucky6StatisticResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface Lucky6ExternalApiService {
    @GET("offer/next/{webSumID}/3/{language}")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    /**
     * With encoded = true, webSumID goes into the path without percent-encoding, so characters
     * such as slashes in it become part of the path.
     */
    fun getLucky6Offer(
        @Path(value = "webSumID", encoded = true) webSumID: String,
        @Path(value = "language") language: String,
        @Query(value = "drawType") drawType: String
    ): Call<Lucky6OfferResponse>

    @GET("offer/next/3/{language}")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    /**
     * Hits offer/next/3/{language}, which is the getLucky6Offer path with the webSumID segment
     * removed.
     */
    fun getLucky6OfferWithoutSumId(
        @Path("language") language: String,
        @Query("drawType") drawType: String
    ): Call<Lucky6OfferResponse>

    @GET("results/v2/{webSumID}")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getLucky6Results(
        @Path(value = "webSumID", encoded = true) eventID: String,
        @Query("drawType") drawType: String
    ): Call<List<Lucky6ResultRoundResponse>>

    @GET("statistics")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getLucky6Statistics(
        @Query("numberOfDecimals") numberOfDecimals: String,
        @Query("drawType") drawType: String
    ): Call<Lucky6StatisticResponse>

}
