/*
 * Declares Retrofit GETs for lotto results from a fixed path and for the offer from a url the
 * caller supplies, each parsed as a JSON list.
 */
package com.cydedor.data.service

import com.cydedor.data.service.model.numbers.greekTombo.GreekTomboResultsResponse
import com.cydedor.data.service.model.numbers.greekTombo.offer.GreekTomboOfferResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Url

interface GreekTomboExternalApiService {
    @GET("external.json/lotto-results")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getGreekTomboResults(
        @Query("languageId") languageId: Int,
        @Query("gameID") gameId: Int,
        @Query("rowLimit") limit: Int
    ): Call<List<GreekTomboResultsResponse>>

    /**
     * Query values are appended to url in parameter order, after any query it already has;
     * languageId 1, gameId 7 and numberOfResults 10 add languageId=1&gameId=7&numberOfResults=10.
     */
    @GET
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getGreekTomboOffer(
        @Url url: String,
        @Query("languageId") languageId: Int,
        @Query("gameId") gameId: Int,
        @Query("numberOfResults") numberOfResults: Int
    ): Call<List<GreekTomboOfferResponse>>

}
