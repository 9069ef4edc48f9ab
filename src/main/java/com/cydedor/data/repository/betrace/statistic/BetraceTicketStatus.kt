/*
 * Ticket outcomes, each carrying two one-letter codes; ACTIVE's two codes match.
 */
package com.cydedor.data.repository.betrace.statistic

enum class BetraceTicketStatus(val symbol: String, val symbolEn: String) {
    LOST("G", "L"), WON("D", "W"), ACTIVE("A", "A"), CANCELLED("S", "C"),
}
