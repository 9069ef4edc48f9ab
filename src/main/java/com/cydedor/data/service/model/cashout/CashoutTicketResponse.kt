/*
 * Models a cashout ticket response for kotlinx.serialization decoding, carrying amounts, payouts,
 * statuses and its bet slip rows.
 */
package com.cydedor.data.service.model.cashout

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key absent from the payload decodes as null instead of
 * raising a missing-field error.
 */
@Serializable
data class CashoutTicketResponse(
    val acceptanceCheck: String? = null,
    val amount: Double? = null,
    val rows: List<CashoutBetSlipRow>? = null,
    val betSlipType: String? = null,
    val bonusPayout: Long? = null,
    val cashOutPayout: Double? = null,
    val cashoutStatus: String? = null,
    val id: Long? = null,
    val jackPotCode: String? = null,
    val payout: Long? = null,
    val potentialPayouTax: Long? = null,
    val potentialPayout: Long? = null,
    val status: String? = null,
    val taxAmount: Long? = null,
    val tid: Long? = null,
    val time: Long? = null
)
