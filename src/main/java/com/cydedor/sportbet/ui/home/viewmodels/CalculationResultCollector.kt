/*
 * Receives calculation results as a flow collector and stores each one in the ticket view state
 * held by the model.
 */
package com.cydedor.sportbet.ui.home.viewmodels

import com.cydedor.data.ticket.CalculationResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CalculationResultCollector(private val model: TicketViewModel) :
    FlowCollector<CalculationResult> {
    suspend fun collectCalculationResult(it: CalculationResult) {
        // The update copies the current state and replaces only calculationResults, so every other
        // field keeps its value.
        model._ticketViewState.update { viewState ->
            viewState.copy(calculationResults = it)
        }
    }

    override suspend fun emit(value: CalculationResult) {
        collectCalculationResult(value)
    }
}
