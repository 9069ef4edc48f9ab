/*
 * Bundles a ticket to pay in with session, user, language and an optional voucher.
 */
package com.cydedor.data.repository.jackpotmillionaire.data

data class JackpotPayInTicketData(
    val ticketData: PredefinedTicketData,
    val sessionId: String,
    val userId: Int,
    val languageId: Int,
    val voucherId: Long?
)
