/*
 * Reduces an outcome status string to three states.
 */
package com.cydedor.data.repository.mybets.models.enums

enum class OutcomeStatus {
    ACTIVE, WINNER, LOSER;

    companion object {
        fun getOutcomeStatus(status: String): OutcomeStatus {
            // Both LOSER spellings map to LOSER, paid states to WINNER, and IN_GAME or unknown
            // text to ACTIVE.
            return when (status) {
                "WINNER" -> WINNER
                "LOSER" -> LOSER
                "LOOSER" -> LOSER
                "PAYED" -> WINNER
                "WINNER_PAYED" -> WINNER
                "ACTIVE" -> ACTIVE
                "IN_GAME" -> ACTIVE
                else -> ACTIVE
            }
        }
    }
}
