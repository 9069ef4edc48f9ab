/*
 * Sends a ticket request to validateRowSelection through the fetchData helper inherited from
 * BaseNetworkDataSource, and returns a Result that holds either a SimulateTicketResponse or an
 * APIException. The injected IO dispatcher is only passed to the base class constructor, and the
 * class holds no state of its own beyond apiService.
 */
package com.cydedor.data.datasource.sport.externalGames.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.Result
import com.cydedor.data.service.SportExternalGamesApiService
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.model.sport.externalGames.SimulateTicketRequest
import com.cydedor.data.service.model.sport.externalGames.SimulateTicketResponse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class SportBetExternalGamesNetworkDataSource @Inject constructor(
    private val apiService: SportExternalGamesApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {

    /**
     * Fixed name that the base class can read through TAG for this source.
     */
    override val TAG: String
        get() = "SportExternalGamesNetworkDataSource"

    suspend fun validateSimulateRows(
        request: SimulateTicketRequest
    ): Result<SimulateTicketResponse, APIException> {

        // processResponse maps the response to itself, so fetchData receives the response
        // unchanged.
        return fetchData(
            NetworkRequest(
                callFactory = {
                    it.validateRowSelection(request)
                },
                processResponse = { response ->
                    response
                }
            ),
            apiService
        )
    }

}
