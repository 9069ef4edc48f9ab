/*
 * Retrofit endpoints for the bet race service: acknowledging a dropped player, sending a player
 * decision, and fetching statistics, rankings and player status. Paths are relative, so each
 * resolves against the base URL of the Retrofit instance built from this interface.
 */
package com.cydedor.data.service

import com.cydedor.data.service.model.betrace.rankings.BetRaceRankingRequest
import com.cydedor.data.service.model.betrace.rankings.BetRaceRankingsResponse
import com.cydedor.data.service.model.betrace.statistic.BetRaceStatisticResponse
import com.cydedor.data.service.model.contestBetRace.BetRacePlayerDecisionRequest

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface BetRaceExternalApiService {

    /**
     * Raw ResponseBody return means the reply is not parsed; callers read or discard it
     * themselves.
     */
    @GET("ack-player-dropped")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun betRaceAcknowledgeDropped(
        @Query("lcMemberId") lcMemberId: String
    ): Call<ResponseBody>

    @POST("player-decision")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun betRaceDecide(@Body request: BetRacePlayerDecisionRequest): Call<ResponseBody>

    @GET("player-statistics")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    /**
     * Both values are sent as query parameters, e.g. lcMemberId 5 and sumId 2 give
     * player-statistics?lcMemberId=5&sumId=2.
     */
    fun getBetRacePlayerStatistic(
        @Query("lcMemberId") lcMemberId: Long,
        @Query("sumId") sumId: Int,
    ): Call<BetRaceStatisticResponse>

    /**
     * Rankings use POST with a JSON body rather than query parameters.
     */
    @POST("winners")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getBetRaceRankings(
        @Body request: BetRaceRankingRequest
    ): Call<BetRaceRankingsResponse>

    @GET("player-status")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    /**
     * The member id is a Long here but a String in the acknowledge call; the status comes back as
     * a plain String.
     */
    fun getBetRaceUserStatus(
        @Query("lcMemberId") lcMemberId: Long,
    ): Call<String>

}
