/*
 * Declares Retrofit calls to page through tickets with status ACTIVE and to pay one out. Both
 * attach the AuthTag to the OkHttp request as a tag keyed by its class.
 */
package com.cydedor.data.service

import com.cydedor.data.di.network.AuthTag
import com.cydedor.data.service.model.cashout.CashoutTicketsResponse
import com.cydedor.data.service.model.cashout.PayOutCashoutTicketResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag

interface CashoutApiService {

    @GET("api/ticket/cashout/status=ACTIVE")
    @Headers(
        "Content-Type: application/json",
        "Content-type: application/json; charset=UTF-8"
    )
    fun getLiveCashoutTickets(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Tag tag: AuthTag
    ): Call<CashoutTicketsResponse>

    /**
     * Path values are URL-encoded, so ticketId 42 and payment "5.50" give
     * api/ticket/cashoutpay/42/5.50.
     */
    @GET("api/ticket/cashoutpay/{ticketId}/{payment}")
    fun cashoutPay(
        @Path("ticketId") ticketId: Long,
        @Path("payment") payment: String,
        @Tag tag: AuthTag
    ): Call<PayOutCashoutTicketResponse>

}
