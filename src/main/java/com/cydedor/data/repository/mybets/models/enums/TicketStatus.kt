/*
 * Turns ticket status text from two formats into one of four states.
 */
package com.cydedor.data.repository.mybets.models.enums

enum class TicketStatus {
    ACTIVE, WINNER, LOSER, STORNED;

    companion object {
        /**
         * Paid states count as WINNER, both loser spellings as LOSER, and unknown text as ACTIVE.
         */
        fun getTicketStatus(ticketStatusText: String): TicketStatus {
            return when (ticketStatusText) {
                "WINNER" -> WINNER
                "WINNER_PAYED" -> WINNER
                "PAYED" -> WINNER
                "ACTIVE" -> ACTIVE
                "IN_GAME" -> ACTIVE
                "LOSER" -> LOSER
                "LOOSER" -> LOSER
                "STORNED" -> STORNED
                else -> ACTIVE
            }
        }

        /**
         * The FTP format distinguishes only WON and LOST; null or anything else gives ACTIVE.
         */
        fun getTicketStatusFromFTP(ticketStatusText: String?): TicketStatus {
            return when (ticketStatusText) {
                "WON" -> WINNER
                "LOST" -> LOSER
                else -> ACTIVE
            }
        }
    }
}
