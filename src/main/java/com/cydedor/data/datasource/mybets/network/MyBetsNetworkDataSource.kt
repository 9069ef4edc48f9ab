/*
 * Fetches bet lists and bet highlights, and cancels tickets, through two injected API services,
 * all via the inherited fetchData. Cancellation goes to a different service from the two bet
 * queries. Each NetworkRequest's first type argument must match the service instance passed beside
 * it to fetchData.
 */
package com.cydedor.data.datasource.mybets.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.MyBetsExternalApiService
import com.cydedor.data.service.PredefinedTicketsOldApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.model.mybets.MyBetsHighlightsResponse
import com.cydedor.data.service.model.mybets.MyBetsRequest
import com.cydedor.data.service.model.mybets.cancelBet.CancelTicketRequest
import com.cydedor.data.service.model.mybets.cancelBet.CancelTicketResponse
import com.cydedor.data.service.model.ticketStatus.TicketStatusResponse
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MyBetsNetworkDataSource @Inject constructor(
    private val externalApiService: MyBetsExternalApiService,
    private val predefinedTicketsOldApiService: PredefinedTicketsOldApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : BaseNetworkDataSource(ioDispatcher) {
    /**
     * Sends the whole CancelTicketRequest unchanged to the second service. The identity
     * processResponse leaves that service's response as the success value.
     */
    suspend fun cancelTicket(request: CancelTicketRequest): Result<CancelTicketResponse, APIException> {
        val networkRequest = NetworkRequest<PredefinedTicketsOldApiService, _, _>(
            callFactory = { service -> service.cancelTicket(request) },
            processResponse = { it }
        )
        return fetchData(networkRequest, predefinedTicketsOldApiService)
    }

    /**
     * Unpacks the MyBetsRequest into groupationId, languageCode and payload, in that order, as
     * separate service arguments. If their types match, reordering them would send the wrong
     * values without any compile error.
     */
    suspend fun getMyBets(
        requestData: MyBetsRequest
    ): Result<List<TicketStatusResponse>, APIException> {
        val request = NetworkRequest<MyBetsExternalApiService, _, _>(
            callFactory = { service ->
                service.getMyBets(
                    requestData.groupationId,
                    requestData.languageCode,
                    requestData.payload
                )
            },
            processResponse = { it }
        )
        return fetchData(request, externalApiService)
    }

    /**
     * Unpacks the request the same way as getMyBets and uses the same service. It differs only in
     * the endpoint it calls and in returning a single highlights response instead of a list.
     */
    suspend fun getMyBetsHighlights(
        requestData: MyBetsRequest
    ): Result<MyBetsHighlightsResponse, APIException> {
        val request = NetworkRequest<MyBetsExternalApiService, _, _>(
            callFactory = { service ->
                service.getMyBetsHighlights(
                    requestData.groupationId,
                    requestData.languageCode,
                    requestData.payload
                )
            },
            processResponse = { it }
        )
        return fetchData(request, externalApiService)
    }

    /**
     * Computed on each access, and always yields the class name.
     */
    override val TAG: String
        get() = "MyBetsNetworkDataSource"
}
