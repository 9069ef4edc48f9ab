/*
 * Declares Retrofit GETs for predefined tickets and their latest results, both parsed as lists of
 * PredefinedTicketResponse, with the inputs sent as query parameters.
 */
package com.cydedor.data.service

import com.cydedor.data.datasource.jackpotmillionaire.network.model.PredefinedTicketResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface JackpotMillionaireExternalApiService {

    /**
     * The leading slash resolves this path from the host root and drops any path in the base URL.
     * Because Accept-Encoding is set by hand, OkHttp neither requests nor unpacks gzip itself.
     */
    @GET("/MozzartWS-KE/external.json/predefined-tickets")
    @Headers(
        "origin-app-name: mozzart-betting-and-app-v3",
        "Content-Type: application/json; charset=UTF-8",
        "Accept-Encoding: json"
    )
    fun getPredefinedTickets(@Query("countryId") countryId: Int, @Query("languageId") languageId: Int): Call<List<PredefinedTicketResponse>>

    @GET("/MozzartWS-KE/external.json/latest-predefined-ticket-results")
    @Headers(
        "origin-app-name: mozzart-betting-and-app-v3",
        "Content-Type: application/json; charset=UTF-8",
        "Accept-Encoding: json"
    )
    fun getLatestPredefinedTicketResults(
        @Query("numberOfRounds") numberOfRounds: Int,
        @Query("languageId") languageId: Int,
        @Query("countryId") countryId: Int,
        @Query("specialType") specialType: String
    ): Call<List<PredefinedTicketResponse>>

}
