/*
 * Wraps the model's result recalculation as a single suspendable action.
 */
package com.cydedor.sportbet.ui.home.viewmodels

internal class RecalculateResultsAction(private val model: TicketViewModel) {
    suspend fun run() {
        model.calculateAndUpdateResults()
    }
}
