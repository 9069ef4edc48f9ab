/*
 * Declares two POST endpoints for a user's bets. Both take the same request payload plus
 * groupation-id and Accept-Language headers that the caller supplies on every call. One returns a
 * list of ticket statuses and the other returns a highlights summary from the
 * getPlayedTicketsByDays path.
 */
package com.cydedor.data.service

import com.cydedor.data.service.model.mybets.MyBetsHighlightsResponse
import com.cydedor.data.service.model.mybets.MyBetsRequestPayload
import com.cydedor.data.service.model.ticketStatus.TicketStatusResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface MyBetsExternalApiService {
    @POST("mybets/getMyBets")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getMyBets(
        @Header("groupation-id") gropationId: Int,
        @Header("Accept-Language") language: String,
        @Body myBetsRequestPayload: MyBetsRequestPayload
    ): Call<List<TicketStatusResponse>>

    @POST("mybets/getPlayedTicketsByDays")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getMyBetsHighlights(
        @Header("groupation-id") gropationId: Int,
        @Header("Accept-Language") language: String,
        @Body myBetsRequestPayload: MyBetsRequestPayload
    ): Call<MyBetsHighlightsResponse>
}
