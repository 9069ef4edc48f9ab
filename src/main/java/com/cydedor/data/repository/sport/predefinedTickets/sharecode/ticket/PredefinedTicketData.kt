/*
 * Holds a predefined ticket's pay-in and pay-out limits, amounts, status and its row and system
 * details, and derives play and display values from them. The system check on the first system
 * detail decides which index fixedMatchIndex returns.
 */
package com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket

import com.cydedor.data.service.model.sport.predefinedTickets.PredefinedTicketType

data class PredefinedTicketData(
    val id: Long,
    val tid: Long,
    val fixedPayInAmount: Double = 0.0,
    val minPayInAmount: Double = 0.0,
    val maxPayInAmount: Double = 0.0,
    val amount: Double = 0.0,
    val potentialPayment: Double = 0.0,
    val payout: Double = 0.0,
    val fixedPayOutAmount: Double = 0.0,
    val minPayOutAmount: Double = 0.0,
    val maxPayOutAmount: Double = 0.0,
    val totalOdd: Double = 0.0,
    val maxBonus: Double = 0.0,
    val minBonus: Double = 0.0,
    val status: String,
    val message: String,
    val predefinedTicketType: PredefinedTicketType,
    val creationTime: Long,
    val code: String,
    val totalRows: Int = 0,
    val fixRows: Int = 0,
    val groupationId: Int = 0,
    val limitTypeOfPlay: String,
    val predefinedTicketStatus: PredefinedTicketStatus,
    val systemDetails: List<PredefinedTicketSystemDetailsData>,
    val systemPrint: String? = null,
    val betRowDetails: List<PredefinedTicketRowDetailsData>,
    val isPayInFlexible: Boolean,
    val isPayInFixed: Boolean,
    val isPayOutFixed: Boolean,
    val isPayOutFlexible: Boolean,
) {
    /**
     * Returns true at the first row that has a new odd value and whose event starts after the
     * current time in milliseconds; no rows gives false.
     */
    fun containsPlayPredefinedTicket(): Boolean {
        betRowDetails.forEach {
            if(it.newOddValue != null) {
                if(it.eventStartTime > System.currentTimeMillis()) {
                    return true
                }
            }
        }
        return false
    }

    fun fixedMatchIndex(): Int {
        // For a system ticket, the first detail's first value minus one, e.g. 3 gives 2, or -1
        // when that value is null; otherwise 0.
        return if(isSystem()) systemDetails.firstOrNull()?.first?.minus(1) ?: -1 else 0
    }

    /**
     * Puts ", " after every row but the last, so rows "A" and "B" give "A, B".
     */
    val ticketInfo
        get() = betRowDetails
            .mapIndexed { i, data -> "${data.rowRepresentation}${if (i < betRowDetails.size - 1) ", " else ""}" }
            .joinToString("")

    fun isSystem(): Boolean {
        // Counts as system only when the first system detail has a non-empty params list; no
        // details counts as size 0.
        return (systemDetails.firstOrNull()?.params?.size ?: 0) > 0
    }
}
