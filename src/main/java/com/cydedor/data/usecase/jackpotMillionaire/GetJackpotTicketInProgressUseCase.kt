/*
 * Reads the jackpot ticket in progress from the repository and hands the result back unchanged.
 */
package com.cydedor.data.usecase.jackpotMillionaire

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.jackpotmillionaire.IJackpotMillionaireRepository
import com.cydedor.data.repository.jackpotmillionaire.data.PredefinedTicketData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetJackpotTicketInProgressUseCase @Inject constructor(
    private val repository: IJackpotMillionaireRepository,
) : ParameterlessUseCase<PredefinedTicketData?> {
    /**
     * Even a successful result may hold null, so callers must check the data as well as the
     * success status.
     */
    override suspend fun execute(): Result<PredefinedTicketData?, UIError> {
        return repository.getTicketInProgress()
    }
}
