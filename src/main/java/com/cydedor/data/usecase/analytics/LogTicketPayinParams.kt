/*
 * Ticket type, outcome, and an error reason used only on "fail".
 */
package com.cydedor.data.usecase.analytics

data class LogTicketPayinParams(
    val ticketType: String,
    val outcome: String,
    val errorReason: String? = null,
)
