/*
 * Declares two Retrofit POST calls on predefined-ticket-service paths. One asks the server to
 * generate a predefined ticket, and the other fetches the predefined tickets that match a find
 * request. Both take the language as a per-call Accept-Language header, and each returns a Call
 * the caller must execute.
 */
package com.cydedor.data.service

import com.cydedor.data.service.model.sport.predefinedTickets.PredefinedTicketCreationRequest
import com.cydedor.data.service.model.sport.predefinedTickets.PredefinedTicketCreationResponse
import com.cydedor.data.service.model.sport.predefinedTickets.PredefinedTicketFindRequest
import com.cydedor.data.service.model.sport.predefinedTickets.PredefinedTicketResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface PredefinedTicketsApiService {
    /**
     * Retrofit does not let headers overwrite each other, so this request carries both the fixed
     * sr value and the caller's acceptLanguage.
     */
    @POST("predefined-ticket-service/generate-predefined-ticket")
    @Headers("Content-Type: application/json", "Accept-Language: sr")
    fun generatePredefinedTicket(
        @Body request: PredefinedTicketCreationRequest,
        @Header("Accept-Language") acceptLanguage: String
    ): Call<PredefinedTicketCreationResponse>

    /**
     * The reply is a JSON array parsed into a list of PredefinedTicketResponse.
     */
    @POST("predefined-ticket-service/get-predefined-tickets")
    @Headers("Content-Type: application/json")
    fun getPredefinedTicket(
        @Body request: PredefinedTicketFindRequest?,
        @Header("Accept-Language") acceptLanguage: String
    ): Call<List<PredefinedTicketResponse>>
}
