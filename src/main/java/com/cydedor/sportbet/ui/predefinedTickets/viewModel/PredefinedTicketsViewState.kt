/*
 * Holds one snapshot of the predefined tickets screen: loading and payment flags, the ticket list
 * and the previewed ticket, stake amounts, balance, login status and an optional inline
 * notification.
 */
package com.cydedor.sportbet.ui.predefinedTickets.viewModel

import com.cydedor.commonui.ui.scaffold.TicketInlineNotification
import com.cydedor.data.repository.balance.UserBalanceData
import com.cydedor.dto.PredefinedTicket

/**
 * With every default, this is an idle, empty, logged-out state with zero stakes and currency RSD;
 * as a data class, copy changes single fields and keeps the rest.
 */
data class PredefinedTicketsViewState(
    val inProgress: Boolean = false,
    val errorMessage: String = "",
    val predefinedTickets: List<PredefinedTicket> = listOf(),
    val ticketInPreview: PredefinedTicket? = null,
    val ticketIndex: Int = 0,
    val payment: Double = 0.0,
    val minimalPayment: Double = 0.0,
    val userBalance: UserBalanceData? = null,
    val isUserLoggedIn: Boolean = false,
    val currency: String = "RSD",
    val paymentInProgress: Boolean = false,
    val inlineTicketNotification: TicketInlineNotification? = null,
)
