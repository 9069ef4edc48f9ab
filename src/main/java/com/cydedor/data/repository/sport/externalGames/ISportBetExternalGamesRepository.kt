package com.cydedor.data.repository.sport.externalGames

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.sport.externalGames.models.SimulateMatchRowData
import com.cydedor.data.repository.sport.externalGames.models.SimulateTicketData
import com.cydedor.data.repository.sport.externalGames.models.SimulateValidationParams
import com.cydedor.data.service.Result
import kotlinx.coroutines.flow.StateFlow

interface ISportBetExternalGamesRepository {

    /**
     * Validate simulate rows using the provided request parameters.
     *
     * @param params Request parameters used to validate simulate rows.
     * @return Result containing a list of simulate rows or an error.
     */
    suspend fun validateSimulateRows(params: SimulateValidationParams): Result<List<SimulateMatchRowData>, UIError>

    /**
     * Get the latest simulate ticket data.
     *
     * @return Result containing the simulate ticket data or an error.
     */
    suspend fun getLatestSimulateTicket(): Result<SimulateTicketData, UIError>

    /**
     * Returns the time stored by dontShowSimulatePopUpAnymore, in epoch milliseconds; fails if
     * nothing was saved yet.
     */
    suspend fun getSimulatePopUpDismissTime(): Result<Long, UIError>

    /**
     * Records the current time as the dismissal time rather than a flag.
     */
    suspend fun dontShowSimulatePopUpAnymore(): Result<Unit, UIError>

    /**
     * Emits the outcome of the latest validateSimulateRows call, success or failure.
     */
    suspend fun observeSimulateRows(): StateFlow<Result<SimulateTicketData, UIError>>

}
