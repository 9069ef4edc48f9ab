/*
 * Holds one ticket's status as a single Room table row, with money, odds, bonus, tax and payout
 * figures stored as flat columns. The nested details, the list of bet rows and the cashout value
 * are not primitives, so Room can persist them only through type converters registered on the
 * database.
 */
package com.cydedor.data.db.entities.ticketstatus

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no table name given, the table is named after the class. The key is tid, not ticketId or
 * uberTicketId. payInBonusType and predefinedTicketType default to null and may be omitted, while
 * payoutType and cashoutEntity must always be passed, even as null.
 */
@Entity
data class TicketStatusEntity(
    val ticketType: String,
    val ticketId: String,
    val uberTicketId: Long,
    @PrimaryKey
    val tid: Long,
    val ticketStatus: String,
    val lcMemberId: Long,
    val payInTime: Long,
    val numberOfRows: Long,
    val totalOdd: Double,
    val combinationNumber: Long,
    val systemDescription: String,
    val systemDetails: TicketStatusSystemDetailsEntity,
    val currencyId: Long,
    val amount: Double,
    val amountPerCombination: Double,
    val minPotentialPayment: Double,
    val potentialPayment: Double,
    val potentialNetoPayment: Double,
    val taxPotentialPayment: Double,
    val maxPotentialPayment: Double,
    val potentialPaymentWithoutBonus: Double,
    val realPayment: Double,
    val realNetoPayment: Double,
    val bonus: Double,
    val taxAmount:Double,
    val taxPayment: Double,
    val minBonus: Double,
    val maxBonus: Double,
    val roundId: Long,
    val betRowDetails: List<TicketStatusBetRowDetailEntity>,
    val simulazzia: Boolean,
    val payedByPos: Boolean,
    val jackpotCode: String,
    val lotoTicketType: String,
    val additionalTicketDetails: TicketStatusAdditionalTicketDetailsEntity,
    val payoutType: String?,
    val payInBonusType: String? = null,
    val predefinedTicketType: String? = null,
    val cashoutEntity: CashoutEntity?,
)
