/*
 * Holds one ticket's id, rows, type, status, amount, pay-in time, share code and optional cashout
 * data.
 */
package com.cydedor.data.repository.mybets.models.betSlipDetails

import com.cydedor.data.repository.cashout.models.CashoutData
import com.cydedor.data.repository.mybets.models.enums.TicketStatus
import com.cydedor.data.repository.mybets.models.enums.TicketType

/**
 * cashoutData may be null, so readers must check it before use.
 */
data class BetSlipData(
    val tid: Long,
    val rowsData: List<BetSlipRowData>,
    val ticketType: TicketType,
    val ticketStatus: TicketStatus,
    val amount: Double,
    val payInTime: Long,
    val predefinedShareCode: String = "",
    val cashoutData: CashoutData?,
    val uberId: Long
)
