/*
 * Collects the session flow for JackpotTicketViewModel and turns each Result into the sessionAlive
 * flag of its shared view state.
 */
package com.cydedor.jackpotmillionaire.ticket

import com.cydedor.data.service.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ResultCollector(
    private val viewModel: JackpotTicketViewModel
) : FlowCollector<Result<*, *>> {
    override suspend fun emit(value: Result<*, *>) {
        applyResult(value)
    }

    /**
     * A success with a non-empty token string sets sessionAlive true; an empty token or any
     * failure sets it false.
     */
    internal suspend fun applyResult(result: Result<*, *>) {
        if (result.isSuccess) {
            viewModel._jackpotTicketsViewState.update {
                it.copy(sessionAlive = (result.data as String).isNotEmpty())
            }
        } else {
            viewModel._jackpotTicketsViewState.update {
                it.copy(sessionAlive = false)
            }
        }
    }
}
