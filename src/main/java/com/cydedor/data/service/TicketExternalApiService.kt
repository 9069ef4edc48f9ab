/*
 * Declares one Retrofit POST for paying in a jackpot ticket; the jackpot request body is answered
 * with the sport ticket pay-in response model.
 */
package com.cydedor.data.service

import com.cydedor.data.datasource.ticket.network.model.JackpotTicketPayInRequest
import com.cydedor.data.datasource.ticket.network.model.SportTicketPayInResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface TicketExternalApiService {
    @Headers("Content-Type: application/json; charset=UTF-8", "Accept-Encoding: json")
    @POST("external.json/ticket-pay-new")
    fun payJackpotTicket(
        @Body request: JackpotTicketPayInRequest
    ): Call<SportTicketPayInResponse>
}
