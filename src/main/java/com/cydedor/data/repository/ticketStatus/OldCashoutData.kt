/*
 * Mutable holder for a cashout outcome, defaulting to unsuccessful with zero payout.
 */
package com.cydedor.data.repository.ticketStatus

@Deprecated("")
data class OldCashoutData(
    var cashoutSuccess: Boolean = false,
    var cashoutPayout: Double = 0.0
)
