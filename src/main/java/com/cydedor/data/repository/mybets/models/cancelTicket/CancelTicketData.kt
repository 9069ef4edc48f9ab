/*
 * Holds the result of a ticket cancellation: a status parsed into the enum and an optional
 * message.
 */
package com.cydedor.data.repository.mybets.models.cancelTicket

data class CancelTicketData(
    val status: CancelTicketStatus,
    val message: String?
)
