/*
 * Holds one bet ticket's display data, with amount, odds, payouts and times already formatted as
 * strings, plus its status, payment type and item type.
 */
package com.cydedor.data.repository.mybets.models.overview

import com.cydedor.data.repository.mybets.models.enums.MybetsPaymentType
import com.cydedor.data.repository.mybets.models.enums.TicketStatus

/**
 * Only additionalGameName and predefinedTicketCode default to null; the other nullable fields,
 * such as round and numbers-game data, must be passed explicitly.
 */
data class MyBetsItemInfo(
    val itemType: MyBetsItemType,
    val status: TicketStatus,
    val timeFormatted: String,
    val numbersGameName: String?,
    val ticketDescription: String,
    val roundTimeFormatted: String?,
    val roundNumber: String?,
    val amount: String,
    val totalOdd: String,
    val payinType: MybetsPaymentType,
    val payoutFormatted: String,
    val potentialPayoutFormatted: String,
    val additionalGameName: String? = null,
    val systemPrint: String?,
    val hasRepeatBet: Boolean,
    val predefinedTicketCode: String? = null,
)
