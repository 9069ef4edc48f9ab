/*
 * Immutable state for the jackpot ticket screen. Every field has a default, so a no-argument
 * construction is valid, and as a data class it can be updated through copy().
 */
package com.cydedor.jackpotmillionaire.ticket

import com.cydedor.commonui.ui.scaffold.TicketInlineNotification
import com.cydedor.data.repository.jackpotmillionaire.data.PredefinedTicketData

data class JackpotTicketsViewState(
    val ticketInPreview: PredefinedTicketData? = null,
    val inlineTicketNotification: TicketInlineNotification? = null,
    val paymentInProgress: Boolean = false,
    val userBalance: Double = 0.00,
    val sessionAlive: Boolean? = null,
    val currency: String = ""
)
