/*
 * Serializable model of a predefined ticket: its pay-in and pay-out limits, odds, bonuses, status
 * strings and nested system and row details. Two checks decide whether the ticket can still be
 * played, both from its bet rows.
 */
package com.cydedor.data.datasource.sport.predefinedTickets.entity

import kotlinx.serialization.Serializable

@Serializable
data class PredefinedTicketEntity(
    val id: Long,
    val tid: Long,
    val fixedPayInAmount: Double = 0.0,
    val minPayInAmount: Double = 0.0,
    val maxPayInAmount: Double = 0.0,
    val amount: Double = 0.0,
    val potentialPayment: Double = 0.0,
    val payout:Double = 0.0,
    val fixedPayOutAmount: Double = 0.0,
    val minPayOutAmount: Double = 0.0,
    val maxPayOutAmount: Double = 0.0,
    val totalOdd: Double = 0.0,
    val maxBonus: Double = 0.0,
    val minBonus: Double = 0.0,
    val status: String,
    val message: String,
    val predefinedTicketType: String,
    val creationTime: Long,
    val code: String,
    val totalRows: Int = 0,
    val fixRows: Int = 0,
    val groupationId: Int = 0,
    val limitTypeOfPlay: String,
    val predefinedTicketStatus: String,
    val systemDetails: List<PredefinedTicketSystemDetailsEntity>,
    val betRowDetails: List<PredefinedTicketRowDetailsEntity>,
    val systemPrint: String? = null,
    val isPayInFlexible:Boolean,
    val isPayInFixed:Boolean,
    val isPayOutFixed:Boolean,
    val isPayOutFlexible:Boolean,
) {
    fun isCurrentlyPlayable():Boolean{
        // A ticket with no rows is never playable.
        if (betRowDetails.isEmpty()) return false
        betRowDetails.forEach {
            // One playable row is enough, so the loop returns on the first match.
            if (it.isCurrentlyPlayableMatch()) return true
        }
        return false
    }

    /**
     * Unlike isCurrentlyPlayable, an empty row list gives true here, since none() holds vacuously.
     */
    fun playableFastTicket(): Boolean{
        val isPlayable = betRowDetails.none {
            // The comparison is strict, so a row starting at exactly the current millisecond still
            // counts as playable.
            it.eventStartTime < System.currentTimeMillis()
        }
        return isPlayable
    }
}
