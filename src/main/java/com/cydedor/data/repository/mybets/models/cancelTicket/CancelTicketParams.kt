/*
 * Carries the ticket id, session id and user id used together to ask for a ticket to be cancelled.
 */
package com.cydedor.data.repository.mybets.models.cancelTicket

data class CancelTicketParams(
    val tid: String,
    val sessionId: String,
    val userId: Long
)
