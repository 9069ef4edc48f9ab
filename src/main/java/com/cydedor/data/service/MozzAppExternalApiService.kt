/*
 * Declares a login POST and a message POST. Both send a fixed clientId header of 1004 along with
 * the JSON content headers.
 */
package com.cydedor.data.service

import com.cydedor.data.di.network.AuthTag
import com.cydedor.data.service.model.mozzApp.login.MozzAppLoginRequest
import com.cydedor.data.service.model.mozzApp.login.MozzAppLoginResponse
import com.cydedor.data.service.model.mozzApp.shareTicket.MozzAppShareTicketRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Tag

interface MozzAppExternalApiService {

    @POST("api/v1/auth/login")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8",
        "clientId: 1004"
    )
    fun login(
        @Body request: MozzAppLoginRequest
    ): Call<MozzAppLoginResponse>

    @POST("api/v1/message")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8",
        "clientId: 1004"
    )
    fun shareTicket(
        @Body shareTicketRequest: MozzAppShareTicketRequest,
        @Tag appAuthTag: AuthTag
    ): Call<Void>
}
