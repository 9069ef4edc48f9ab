/*
 * Deprecated ticket status values, with NULL and ALL_STATUSES alongside the actual outcomes.
 */
package com.cydedor.data.repository.mybets

@Deprecated(
    message = "Directly w/ internal ui",
)
enum class TicketStatus {
    NULL, OVERDUE, LOOSER,
    ACTIVE, CASHOUT, PAYED,
    STORNED, WINNER_NOT_PAYED, PAYED_LOOSER, ALL_STATUSES
}
