/*
 * Submits a jackpot ticket pay-in to the ticket API and returns a Result holding either the pay-in
 * response or an APIException. The one method wraps the service call in a NetworkRequest and
 * passes it, with the service, to the inherited fetchData.
 */
package com.cydedor.data.datasource.ticket.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.datasource.ticket.network.model.JackpotTicketPayInRequest
import com.cydedor.data.datasource.ticket.network.model.SportTicketPayInResponse
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.Result
import com.cydedor.data.service.TicketExternalApiService
import com.cydedor.data.service.exception.APIException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class TicketNetworkDataSource @Inject constructor(
    private val apiService:  TicketExternalApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {
    override val TAG: String get() {
        return "TicketNetworkDataSource"
    }

    suspend fun payInJackpotTicket(
        request: JackpotTicketPayInRequest
    ): Result<SportTicketPayInResponse, APIException> {
        // The call sits in the callFactory lambda, so it is not made while the request is built.
        // processResponse is the identity, so the API's response comes back without mapping.
        return fetchData(
            NetworkRequest(
                callFactory = {
                    apiService.payJackpotTicket(request)
                },
                processResponse = {
                    it
                }
            ), apiService
        )
    }
}
