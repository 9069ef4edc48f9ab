/*
 * Collects simulate results from a flow, stores the resulting simulate data in the ticket view
 * model's state, then refreshes its simulate-forbidden notification.
 */
package com.cydedor.sportbet.ui.home.viewmodels

import com.cydedor.data.service.Result
import com.cydedor.data.usecase.sport.externalGames.simulate.models.TicketSimulateData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SimulateResultCollector(
    private val model: TicketViewModel
) : FlowCollector<Result<*, *>> {
    override suspend fun emit(value: Result<*, *>) {
        handleSimulateResult(value)
    }

    private suspend fun handleSimulateResult(result: Result<*, *>) {
        // A failed simulation request falls back to the default simulate state
        val data = if (result.isSuccess) {
            // A success is cast to TicketSimulateData, so the flow must carry that type on
            // success.
            result.data as TicketSimulateData
        } else {
            TicketSimulateData()
        }

        model._ticketSimulateViewState.update { data }

        // The notification uses the new data's simulateAllowed together with the ticket state's
        // current simulateActive flag.
        model.refreshSimulateForbiddenNotification(
            simulateAllowed = data.simulateAllowed,
            isSimulateActive = model.ticketViewState.value.simulateActive
        )
    }
}
