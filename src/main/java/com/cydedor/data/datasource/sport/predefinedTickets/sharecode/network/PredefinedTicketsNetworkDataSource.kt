/*
 * Wraps two ticket API services in suspend calls that return a Result with an APIException error.
 * Each method builds a NetworkRequest from a lambda that calls one service method and an identity
 * mapper. It then passes that request to the inherited fetchData together with the service the
 * lambda runs against. Ticket creation and predefined ticket lookup go to
 * PredefinedTicketsApiService and take a language argument. Share code publishing, ticket lookup
 * by share code and fast ticket payment go to PredefinedTicketsOldApiService.
 */
package com.cydedor.data.datasource.sport.predefinedTickets.sharecode.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.PredefinedTicketsApiService
import com.cydedor.data.service.PredefinedTicketsOldApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.model.sport.fastTicket.FastTicketCreationRequest
import com.cydedor.data.service.model.sport.fastTicket.FastTicketCreationResponse
import com.cydedor.data.service.model.sport.predefinedTickets.PredefinedTicketCreationRequest
import com.cydedor.data.service.model.sport.predefinedTickets.PredefinedTicketCreationResponse
import com.cydedor.data.service.model.sport.predefinedTickets.PredefinedTicketFindRequest
import com.cydedor.data.service.model.sport.predefinedTickets.PredefinedTicketResponse
import com.cydedor.data.service.model.sport.sharecode.code.ShareCodeRequest
import com.cydedor.data.service.model.sport.sharecode.code.ShareCodeResponse
import com.cydedor.data.service.model.sport.sharecode.ticket.TicketByShareCodeResponse
import com.cydedor.data.service.model.sport.sharecode.ticket.TicketBySharecodeRequest

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Origin value written into every fast ticket payment request sent from this class.
 */
private const val ANDROID = 7

@Singleton
class PredefinedTicketsNetworkDataSource @Inject constructor(
    private val predefinedTicketsOldApiService: PredefinedTicketsOldApiService,
    private val predefinedTicketsApiService: PredefinedTicketsApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {
    override val TAG: String
        get() = "PredefinedTicketsNetworkDataSource"


    /**
     * The identity mapper means the API response is returned as is; no mapping happens in this
     * layer.
     */
    suspend fun createPredefinedTicket(
        request: PredefinedTicketCreationRequest,
        language: String
    ): Result<PredefinedTicketCreationResponse, APIException> =
        fetchData(
            NetworkRequest(
                { apiService ->
                    apiService.generatePredefinedTicket(request, language)
                },
                { it }
            ),
            predefinedTicketsApiService
        )

    /**
     * Lookup by share code runs on the old service and takes no language parameter.
     */
    suspend fun getOldShareCodeTicket(
        request: TicketBySharecodeRequest
    ): Result<TicketByShareCodeResponse, APIException> =
        fetchData(
            NetworkRequest(
                { apiService ->
                    apiService.getTicketByShareCode(request)
                },
                { it }
            ),
            predefinedTicketsOldApiService
        )


    /**
     * Returns the list exactly as the API sends it; the language string is only passed through.
     */
    suspend fun getPredefinedTickets(
        request: PredefinedTicketFindRequest,
        language: String
    ): Result<List<PredefinedTicketResponse>, APIException> =
        fetchData(
            NetworkRequest(
                { apiService ->
                    apiService.getPredefinedTicket(request, language)
                },
                { it }
            ),
            predefinedTicketsApiService
        )

    /**
     * Publishing a ticket on the old service yields the share code response unchanged.
     */
    suspend fun getShareCode(
        request: ShareCodeRequest
    ): Result<ShareCodeResponse, APIException> =
        fetchData(
            NetworkRequest(
                { apiService ->
                    apiService.publishTicketForShareCode(request)
                },
                { it }
            ),
            predefinedTicketsOldApiService
        )

    /**
     * The request is copied with externalWebTicket.origin set to ANDROID, so any origin the caller
     * set is replaced. The caller's request object itself is left unchanged.
     */
    suspend fun payInOldFastTicket(
        request: FastTicketCreationRequest
    ): Result<FastTicketCreationResponse, APIException> =
        fetchData(
            NetworkRequest(
                { apiService ->
                    apiService.payInFastTicket(request.copy(externalWebTicket = request.externalWebTicket.copy(origin = ANDROID)))
                },
                { it }
            ),
            predefinedTicketsOldApiService
        )


}
