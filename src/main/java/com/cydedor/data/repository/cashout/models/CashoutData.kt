/*
 * Carries one ticket's cashout offer: payout, last update time, currency and progress state, which
 * starts as Initial unless given.
 */
package com.cydedor.data.repository.cashout.models

data class CashoutData(val id: Long,
                       val cashoutPayout: Double = 0.0,
                       val lastPayoutUpdate: Long? = 0L,
                       val state: TicketCashoutState = TicketCashoutState.Initial(),
                       val hasPayoutChange: Boolean = false,
                       val currency: String)
