/*
 * Declares one Retrofit POST that sends a ticket simulation request to checkOddsSelections and
 * returns an unexecuted Call for the simulation response.
 */
package com.cydedor.data.service

import com.cydedor.data.service.model.sport.externalGames.SimulateTicketRequest
import com.cydedor.data.service.model.sport.externalGames.SimulateTicketResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface SportExternalGamesApiService {
    @Headers("Content-Type: application/json", "Content-type: application/json; charset=UTF-8")
    @POST("checkOddsSelections")
    fun validateRowSelection(
        @Body simulateMatchRows: SimulateTicketRequest
    ): Call<SimulateTicketResponse>
}
