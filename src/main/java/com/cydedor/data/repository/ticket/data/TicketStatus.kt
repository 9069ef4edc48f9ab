/*
 * Lists ticket states, each tied to its wire string, with lenient parsing.
 */
package com.cydedor.data.repository.ticket.data

enum class TicketStatus(val value: String) {
    ERROR("ERROR"),
    OK("OK"),
    PAID("PAID"),
    ACCEPTED("ACCEPTED"),
    VERIFICATION_APPROVED("VERIFICATION_APPROVED");

    companion object {
        // Unknown or missing values map to ERROR
        fun fromValue(value: String?): TicketStatus {
            // Matching is exact and case-sensitive, so "ok" also gives ERROR.
            return entries.firstOrNull { it.value == value } ?: ERROR
        }
    }

}
