/*
 * Declares Retrofit POST calls on external.json paths for cancelling a ticket, paying in a fast
 * ticket, and publishing or looking up a ticket by share code. Each path is relative, so it
 * resolves against the base URL of whichever Retrofit instance creates this interface. Every
 * method sends its request model as JSON and returns an unexecuted Call.
 */
package com.cydedor.data.service

import com.cydedor.data.service.model.mybets.cancelBet.CancelTicketRequest
import com.cydedor.data.service.model.mybets.cancelBet.CancelTicketResponse
import com.cydedor.data.service.model.sport.fastTicket.FastTicketCreationRequest
import com.cydedor.data.service.model.sport.fastTicket.FastTicketCreationResponse
import com.cydedor.data.service.model.sport.sharecode.code.ShareCodeRequest
import com.cydedor.data.service.model.sport.sharecode.code.ShareCodeResponse
import com.cydedor.data.service.model.sport.sharecode.ticket.TicketByShareCodeResponse
import com.cydedor.data.service.model.sport.sharecode.ticket.TicketBySharecodeRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface PredefinedTicketsOldApiService {
    /**
     * The cancel request goes out as the JSON body, and the reply is read into
     * CancelTicketResponse.
     */
    @POST("external.json/cancel-ticket")
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    fun cancelTicket(@Body request: CancelTicketRequest): Call<CancelTicketResponse>

    @POST("external.json/get-ticket-by-sharecode")
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    fun getTicketByShareCode(@Body request: TicketBySharecodeRequest): Call<TicketByShareCodeResponse>

    /**
     * The method is named payInFastTicket, but it posts to ticket-save-v2; search by that path
     * when matching it to server-side endpoints.
     */
    @POST("external.json/ticket-save-v2")
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    fun payInFastTicket(@Body ticket: FastTicketCreationRequest): Call<FastTicketCreationResponse>

    /**
     * Publishing sends a ShareCodeRequest and returns a ShareCodeResponse; lookup by code is the
     * separate getTicketByShareCode call.
     */
    @POST("external.json/generate-sharecode")
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    fun publishTicketForShareCode(@Body request: ShareCodeRequest): Call<ShareCodeResponse>
}
