/*
 * Immutable state for the ticket screen, holding payment, preview, bet slip, stake, balance,
 * calculation, notification and round-expiry values together.
 */
package com.cydedor.virtual

import com.cydedor.commonui.ui.scaffold.PaymentMethod
import com.cydedor.commonui.ui.scaffold.TicketInlineNotification
import com.cydedor.data.ticket.CalculationResult
import com.cydedor.dto.TicketPayInRequest

/**
 * Every field has a default, so TicketViewState() is an empty ticket: no rows, zero amount and
 * balance, WALLET payment, and null result and notification.
 */
data class TicketViewState(
    val isOngoingPayment: Boolean = false,
    val isMiniTicketPreview: Boolean = false,
    val isFullScreen: Boolean = false,
    val betSlipRows: List<TicketPayInRequest.BetSlipRow> = listOf(),
    val amount: Double = 0.0,
    val paymentMethod: PaymentMethod = PaymentMethod.WALLET,
    val userBalance: Double = 0.0,
    val calculationResult: CalculationResult? = null,
    val inlineTicketNotification: TicketInlineNotification? = null,
    val roundExpired: Boolean = false,
)
