/*
 * Validates simulate rows over the network, keeps the resulting ticket in an in-memory cache and
 * publishes it through a state flow, and also stores the time the simulate pop-up was dismissed. A
 * successful validation maps the same response twice: once to an entity stored in the cache, which
 * getLatestSimulateTicket reads back, and once to ticket data pushed into the flow that
 * observeSimulateRows exposes. A failed validation only pushes an error into the flow.
 */
package com.cydedor.data.repository.sport.externalGames

import android.icu.util.Calendar
import com.cydedor.data.datasource.exception.toUIError
import com.cydedor.data.datasource.sport.externalGames.local.SimulateEntity
import com.cydedor.data.datasource.sport.externalGames.local.SimulateLocalDataSource
import com.cydedor.data.datasource.sport.externalGames.local.SimulateTicketInMemoryCache
import com.cydedor.data.datasource.sport.externalGames.network.SportBetExternalGamesNetworkDataSource
import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.sport.externalGames.mappers.SimulateFetchParamsToRequestMapper
import com.cydedor.data.repository.sport.externalGames.mappers.SimulateTicketEntityToDataMapper
import com.cydedor.data.repository.sport.externalGames.mappers.SimulateTicketResponseToDataMapper
import com.cydedor.data.repository.sport.externalGames.mappers.SimulateTicketResponseToEntityMapper
import com.cydedor.data.repository.sport.externalGames.models.SimulateMatchRowData
import com.cydedor.data.repository.sport.externalGames.models.SimulateTicketData
import com.cydedor.data.repository.sport.externalGames.models.SimulateValidationParams
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.toUIError
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The same key is used by storeData when validating and by fetchData in getLatestSimulateTicket,
 * so both must keep using it for reads to find the stored ticket.
 */
private const val SIMULATE_TICKET_CACHE_KEY = "simulate_ticket"

internal class SportBetExternalGamesRepository @Inject constructor(
    private val networkDataSource: SportBetExternalGamesNetworkDataSource,
    private val simulateTicketInMemoryCache: SimulateTicketInMemoryCache,
    private val simulateFetchParamsToRequestMapper: SimulateFetchParamsToRequestMapper,
    private val simulateTicketResponseToEntityMapper: SimulateTicketResponseToEntityMapper,
    private val simulateResponseToDataMapper: SimulateTicketResponseToDataMapper,
    private val entityToDataMapper: SimulateTicketEntityToDataMapper,
    private val simulateLocalDataSource: SimulateLocalDataSource
) : ISportBetExternalGamesRepository {

    /**
     * Starts as a NOT_FOUND error, so observers see a failure until the first validation finishes;
     * after that, each validation result replaces it.
     */
    private var _simulateTicketFlow: MutableStateFlow<Result<SimulateTicketData, UIError>> =
        MutableStateFlow(Result.error(UIError.DataSourceError(DataErrorType.NOT_FOUND)))

    override suspend fun validateSimulateRows(params: SimulateValidationParams): Result<List<SimulateMatchRowData>, UIError> {
        val result = networkDataSource.validateSimulateRows(
            simulateFetchParamsToRequestMapper.map(params)
        )

        // On failure the flow receives the error, but the cache is not touched, so
        // getLatestSimulateTicket can still return the ticket from an earlier successful
        // validation.
        if (!result.isSuccess) {
            _simulateTicketFlow.update { Result.error(result.error.toUIError()) }
            return Result.error(result.error.toUIError())
        }

        // The entity form goes to the cache; getLatestSimulateTicket turns it back into data with
        // the entity mapper.
        val simulateTicketEntity =
            simulateTicketResponseToEntityMapper.map(result.data)
        simulateTicketInMemoryCache.storeData(simulateTicketEntity, SIMULATE_TICKET_CACHE_KEY)


        val simulateTicketData = simulateResponseToDataMapper.map(result.data)

        _simulateTicketFlow.update { Result.success(simulateTicketData) }

        // The caller gets only the selections, while the flow holds the full ticket.
        return Result.success(simulateTicketData.selections)
    }

    override suspend fun getLatestSimulateTicket(): Result<SimulateTicketData, UIError> {
        val cacheResult = simulateTicketInMemoryCache.fetchData(SIMULATE_TICKET_CACHE_KEY)

        return if (cacheResult.isSuccess) {
            Result.success(entityToDataMapper.map(cacheResult.data))
        } else {
            Result.error(cacheResult.error.toUIError())
        }
    }

    /**
     * The value is whatever dontShowSimulatePopUpAnymore last saved, in milliseconds since the
     * epoch.
     */
    override suspend fun getSimulatePopUpDismissTime(): Result<Long, UIError> {
        val entityResult = simulateLocalDataSource.load()
        return if (entityResult.isSuccess) {
            Result.success(entityResult.data.timeDismissed)
        } else {
            Result.error(entityResult.error.toUIError())
        }
    }

    override suspend fun dontShowSimulatePopUpAnymore(): Result<Unit, UIError> {
        // Saves the current time, so getSimulatePopUpDismissTime returns the moment of this call.
        simulateLocalDataSource.save(
            SimulateEntity(
                timeDismissed = Calendar.getInstance().timeInMillis
            )
        )
        return Result.success(Unit)
    }

    /**
     * The mutable flow is returned typed as a read-only StateFlow, and a new collector gets its
     * current value at once.
     */
    override suspend fun observeSimulateRows(): StateFlow<Result<SimulateTicketData, UIError>> {
        return _simulateTicketFlow
    }

}
