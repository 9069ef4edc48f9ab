/*
 * Immutable screen state whose defaults mean no ticket loaded, idle, and no error.
 */
package com.cydedor.commonui.ui.screens.account.viewModel.ticketDetails

import com.cydedor.commonui.ui.mybets.BetSlip

data class TicketDetailsViewState(
    val details: BetSlip? = null,
    val inProgress: Boolean = false,
    val errorMessage: String = ""
)
