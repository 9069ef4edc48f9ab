/*
 * Wraps two cashout endpoints of CashoutApiService as suspend calls that return Result values with
 * APIException as the error type. Each method builds a NetworkRequest whose callFactory calls the
 * service with AuthTag.JwtNoBearer and whose processResponse passes the response on unchanged. It
 * then hands that request and the service to the inherited fetchData. The only state is the
 * injected service and the dispatcher given to the base class.
 */
package com.cydedor.data.datasource.cashout.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.di.network.AuthTag
import com.cydedor.data.service.CashoutApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.model.cashout.CashoutTicketsResponse
import com.cydedor.data.service.model.cashout.PayOutCashoutTicketResponse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class CashoutNetworkDataSource @Inject constructor(
    private val externalApiService: CashoutApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {

    override val TAG: String get() = "CashoutNetworkDataSource"

    /**
     * ticketId and amount go to the service as given; amount stays a String and is not parsed or
     * checked here.
     */
    suspend fun cashoutPay(
        ticketId: Long,
        amount: String
    ): Result<PayOutCashoutTicketResponse, APIException> {

        return fetchData(
            NetworkRequest(
                callFactory = { externalApiService.cashoutPay(ticketId, amount, AuthTag.JwtNoBearer) },
                processResponse = { it }
            ),
            externalApiService
        )
    }

    suspend fun getCashoutTickets(): Result<CashoutTicketsResponse, APIException> {

        // The arguments 0 and 10 are fixed here, so callers cannot vary them.
        return fetchData(
            NetworkRequest(
                callFactory = { externalApiService.getLiveCashoutTickets(0, 10, AuthTag.JwtNoBearer) },
                processResponse = { it }
            ),
            externalApiService
        )
    }
}
