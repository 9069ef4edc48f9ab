package com.cydedor.livebet.offer.models

import com.cydedor.data.ticket.CalculationResult
import com.cydedor.dto.AcceptanceCheck

data class LiveBetDraftTicket(
    val amount: Double = 0.0,
    val payout: Double = 0.0,
    val quota: Double = 0.0,
    val liveBetRows: List<LiveBetRow> = emptyList(),
    val acceptanceCheck: AcceptanceCheck? = null,
    val calculationResult: CalculationResult? = null,
    val lastMatchToggleStamp: Long = 0L
) {

    // True when any row got a different value or its bet is stopped
    fun hasChanges() = liveBetRows.any {
        (it.newSubGameValue?.let { newValue -> it.subGameValue != newValue } == true) || it.isBetStopped
    }
}
