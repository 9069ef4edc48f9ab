package com.cydedor.commonui.ui.mybets.useCase

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase

/**
 * Handle repeat bet functionality
 * Orchestrates populating ticket and refreshing matches
 */
class HandleRepeatBetUseCase(
    private val populateTicketWithRepeatBetUseCase: PopulateTicketWithRepeatBetUseCase,
    private val refreshMatchesForRepeatBetUseCase: RefreshMatchesForRepeatBetUseCase
) : ParameterizedUseCase<HandleRepeatBetParams, Unit> {

    /**
     * Executes the repeat bet process:
     * 1. Populate ticket with bet data
     * 2. Refresh matches
     */
    suspend fun handleRepeatBet(
        params: HandleRepeatBetParams
    ): Result<Unit, UIError> {
        // Step 1: Populate ticket
        populateTicketWithRepeatBetUseCase.populateTicket(params.betSlipData)

        // Step 2: Refresh matches
        refreshMatchesForRepeatBetUseCase.execute()

        // Success is returned regardless of the inner results, because the Result values from both
        // steps are ignored.
        return Result.success(Unit)
    }

    /**
     * Both entry points behave identically, and the population step must finish before the
     * refresh, which reads the draft rows it produced.
     */
    override suspend fun execute(params: HandleRepeatBetParams): Result<Unit, UIError> {
        return handleRepeatBet(params)
    }
}
