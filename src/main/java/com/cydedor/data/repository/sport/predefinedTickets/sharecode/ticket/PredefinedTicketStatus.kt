/*
 * Maps status names to a fixed set of four ticket statuses.
 */
package com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket

enum class PredefinedTicketStatus(value: Long) {
    ACTIVE(1L),
    EXPIRED(2L),
    BLOCKED(3L),
    RESET(4L);
    companion object {
        /**
         * Matching is exact and case-sensitive against enum names, so "expired" or any unknown
         * text resolves to ACTIVE rather than failing.
         */
        fun getPredefinedTicketStatus(status: String): PredefinedTicketStatus {
            return when (status) {
                EXPIRED.name -> EXPIRED
                RESET.name -> RESET
                BLOCKED.name -> BLOCKED
                ACTIVE.name -> ACTIVE
                else -> ACTIVE
            }
        }

    }
}
