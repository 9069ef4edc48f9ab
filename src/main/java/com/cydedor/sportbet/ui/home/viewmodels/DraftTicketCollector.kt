/*
 * Collects draft tickets. Each emission is copied into the view state, and the push subscription
 * is pointed at the ticket's odds. Results are then recalculated on a background dispatcher before
 * the collector returns.
 */
package com.cydedor.sportbet.ui.home.viewmodels

import com.cydedor.common_data.network.livebet.hasChanges
import com.cydedor.models.tickets.DraftTicket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class DraftTicketCollector(private val model: TicketViewModel) :
    FlowCollector<DraftTicket> {
    suspend fun collectDraftTicket(it: DraftTicket) {
        // A ticket with exactly one row forces systemActive off, while any other row count keeps
        // the current flag. For example, three rows leave it unchanged.
        model._ticketViewState.update { viewState ->
            viewState.copy(
                systemActive = if (it.rows.size == 1) false else viewState.systemActive,
                draftTicket = DraftTicket(it),
                showAcceptChanges = it.hasChanges()
            )
        }

        // Subscribes with one betting odd id per row, in row order.
        model.sportBetBackend.updatePushSubscription(
            odds = it.rows.map { row -> row.bettingOddId }
        )
        // The collector suspends until the recalculation on Dispatchers.Default finishes.
        withContext(context =
            Dispatchers.Default + SupervisorJob()) {
            RecalculateResultsAction(model).run()
        }
    }

    override suspend fun emit(value: DraftTicket) {
        collectDraftTicket(value)
    }
}
