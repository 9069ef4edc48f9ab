/*
 * Declares Retrofit endpoints for number-game jackpots, statistics and saved combinations. The
 * delete, list, save and set-favorite methods share relative paths and request types with the
 * matching methods of NewExternalApiService, so on the same base URL they reach the same
 * endpoints. Only the jackpot call takes its address through @Url, and each method returns an
 * unexecuted Call.
 */
package com.cydedor.data.service

import com.cydedor.data.service.model.numbers.common.NumbersCombinationsInfoResponse
import com.cydedor.data.service.model.numbers.common.NumbersCombinationsRequest
import com.cydedor.data.service.model.numbers.common.NumbersJackpotRequest
import com.cydedor.data.service.model.numbers.common.NumbersJackpotResponse
import com.cydedor.data.service.model.numbers.common.NumbersStatisticResponseHolder
import com.cydedor.data.service.model.numbers.common.SetNumberFavoriteCombinationRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface NumbersExternalApiService {

    @POST("external.json/delete-lotto-combination")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    /**
     * Call<Unit> discards the response body, so the HTTP status is the only outcome.
     */
    fun deleteNumbersCombination(@Body numbersSaveCombinationRequest: NumbersCombinationsRequest): Call<Unit>

    @POST
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    /**
     * The jackpot response is read as a list, and the Retrofit instance's converter serializes the
     * request body.
     */
    fun getNumbersJackpots(
        @Url url: String,
        @Body numbersJackpotRequest: NumbersJackpotRequest
    ): Call<List<NumbersJackpotResponse>>

    @POST("external.json/lotto-combinations")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getNumbersSavedCombinations(@Body numbersSaveCombinationRequest: NumbersCombinationsRequest): Call<NumbersCombinationsInfoResponse>

    @GET("external.json/lotto-statistics")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    /**
     * gameId is sent as a Long query value, so 12 resolves to lotto-statistics?gameId=12 on the
     * base URL.
     */
    fun getNumbersStatisticsForGame(@Query("gameId") gameId: Long): Call<NumbersStatisticResponseHolder>

    @POST("external.json/save-lotto-combination")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun saveNumbersCombination(@Body numbersSaveCombinationRequest: NumbersCombinationsRequest): Call<NumbersCombinationsInfoResponse>

    @POST("external.json/set-favorite-lotto-combination")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    /**
     * Returns the same NumbersCombinationsInfoResponse type as the save and list calls.
     */
    fun setMostFavoriteCombination(@Body request: SetNumberFavoriteCombinationRequest): Call<NumbersCombinationsInfoResponse>
}
