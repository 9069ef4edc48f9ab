/*
 * Bundles a cashout action with the ticket id and payout amount it applies to.
 */
package com.cydedor.data.usecase.mybets.cashout

data class CashoutActionParams(
    val action: CashoutTicketAction,
    val id: Long,
    val payoutAmount: Double
)
