/*
 * Describes the ticket-status payload as a kotlinx.serialization data class, with each property
 * decoded from the key of the same name and the nested details and bet rows decoded into their own
 * response types.
 */
package com.cydedor.data.service.model.ticketStatus

import kotlinx.serialization.Serializable

/**
 * With default Json settings, tid and ticketType must be present in the input because neither has
 * a default, while any other absent key takes its default. A key sent as explicit null yields null
 * rather than that default, so readers must handle both; ticketStatus, for example, may arrive as
 * "" or null.
 */
@Serializable
data class TicketStatusResponse(
    val ticketType: String?,
    val uberTicketId: Long? = null,
    val ticketId: String? = null,
    val tid: Long,
    val ticketStatus: String? = "",
    val lcMemberId: Long? = 0L,
    val payInTime: Long? = 0L,
    val numberOfRows: Long? = 0L,
    val totalOdd: Double? = 0.0,
    val combinationNumber: Long? = 0L,
    val systemDescription: String? = "",
    val systemDetails: TicketStatusSystemDetailsResponse? = null,
    val currencyId: Long? = 0L,
    val amount: Double? = 0.0,
    val amountPerCombination: Double? = 0.0,
    val minPotentialPayment: Double? = 0.0,
    val potentialPayment: Double? = 0.0,
    val potentialNetoPayment: Double? = 0.0,
    val taxPotentialPayment: Double? = 0.0,
    val maxPotentialPayment: Double? = 0.0,
    val potentialPaymentWithoutBonus: Double? = 0.0,
    val realPayment: Double? = 0.0,
    val realNetoPayment: Double? = 0.0,
    val bonus: Double? = 0.0,
    val taxAmount: Double? = 0.0,
    val taxPayment: Double? = 0.0,
    val minBonus: Double? = 0.0,
    val maxBonus: Double? = 0.0,
    val cashOutPayout: Double? = 0.0,
    val payoutType: String? = null,
    val payInBonusType: String? = null,
    val roundId: Long? = 0L,
    val betRowDetails: List<TicketStatusBetRowDetailResponse>? = null,
    val simulazzia: Boolean? = false,
    val payedByPos: Boolean? = false,
    val jackpotCode: String? = "",
    val lotoTicketType: String? = "",
    val predefinedTicketType: String? = null,
    val additionalTicketDetails: TicketStatusAdditionalTicketDetailsResponse? = null
)
