/*
 * Saves the given jackpot ticket as the one in progress, passing it straight to the repository
 * with no changes.
 */
package com.cydedor.data.usecase.jackpotMillionaire

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.jackpotmillionaire.IJackpotMillionaireRepository
import com.cydedor.data.repository.jackpotmillionaire.data.PredefinedTicketData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SaveJackpotTicketInProgressUseCase @Inject constructor(
    private val repository: IJackpotMillionaireRepository,
) : ParameterizedUseCase<PredefinedTicketData, Unit> {
    /**
     * The result carries Unit, so it only reports success or a UIError; this pairs with the use
     * case that reads the ticket in progress.
     */
    override suspend fun execute(params: PredefinedTicketData): Result<Unit, UIError> {
        return repository.saveTicketInProgress(params)
    }
}
