/*
 * Holds one bet ticket's status data and derives display values from it: whether cancelling is
 * offered, whether a repeat bet is still possible, lotto result numbers and system labels. The
 * system helpers build on systemDetails, with isSystem checking params and fixedMatchIndex reading
 * first. Both print functions fall back to systemDescription when building the label throws. Two
 * checks compare against the current clock, so their results change over time.
 */
package com.cydedor.data.repository.ticketStatus

import com.cydedor.data.repository.cashout.models.CashoutData
import com.cydedor.data.repository.mybets.models.betSlipDetails.numbers.LottoTicketType
import com.cydedor.data.repository.mybets.models.enums.MybetsPaymentType
import com.cydedor.data.repository.mybets.models.enums.TicketStatus
import com.cydedor.data.repository.mybets.models.enums.TicketType
import java.util.Date
import kotlin.time.Duration.Companion.minutes

data class TicketStatusData (
    val ticketType: TicketType,
    val ticketId: String,
    val uberTicketId: Long,
    val tid: Long,
    val ticketStatus: TicketStatus,
    val lcMemberId: Long,
    val payInTime: Long,
    val numberOfRows: Long,
    val totalOdd: Double,
    val combinationNumber: Long,
    val systemDescription: String,
    val systemDetails: TicketStatusSystemDetailsData,
    val currencyId: Long,
    val currency: String,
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
    val payoutType: String?,
    val payInBonusType: String?,
    val bonus: Double,
    val taxAmount: Double,
    val taxPayment: Double,
    val minBonus: Double,
    val maxBonus: Double,
    val roundId: Long,
    val betRowDetails: List<TicketStatusBetRowDetailData>,
    val simulazzia: Boolean,
    val payedByPos: Boolean,
    val jackpotCode: String,
    val lotoTicketType: LottoTicketType?,
    val predefinedTicketType: String?,
    val additionalTicketDetails: TicketStatusAdditionalTicketDetailsData,
    val paymentType: MybetsPaymentType,
    val cashoutData: CashoutData?,

    val shareCode: String = "",
    val shareCodePlayable: Boolean = false,
    val sharingTicketUrl: String = ""
) {
    // True when any row has repeat-bet data for an event that has not started yet; rows whose
    // event already started don't count.
    fun containsRepeatBet(): Boolean = betRowDetails.find { it.repeatBetDataDTO != null && it.eventStartTime > System.currentTimeMillis() } != null

    // For a system ticket whose first is 3 this gives 2, shown as "2 fix"; a non-system ticket
    // gives 0.
    fun fixedMatchIndex() = if (isSystem()) systemDetails.first - 1 else 0
    // A null or empty params list means the ticket is not a system ticket.
    fun isSystem() = (systemDetails.params?.size ?: 0 ) > 0
    // Turns text such as "[1, 2, ,3]" into ["1", "2", "3"]; blank pieces are dropped, so empty
    // input gives an empty list.
    fun lottoResults() = additionalTicketDetails.result.removeSurrounding("[", "]").split(",").map {
        it.trim()
    }.filter { it.isNotEmpty() }
    fun lottoSystemPrint(): String {
        return try {
            val numberCount = systemDetails.numberCount
            // Params are sorted here, so params 4 and 3 with numberCount 6 print "3/6, 4/6".
            val system = systemDetails.params?.sorted()?.joinToString(", ") { "$it/$numberCount" } ?: ""
            if(fixedMatchIndex() >= 1) "${fixedMatchIndex()} fix + $system" else system
        } catch (ex: Exception) {
            systemDescription
        }
    }
    fun luckyResults() = additionalTicketDetails.drawResults ?: emptyList()

    fun shouldShowCancelBet():Boolean {
         if (ticketStatus !=TicketStatus.ACTIVE) {
             return false
         }
        // Cancelling stays offered for 15 minutes after pay-in, so a ticket paid at T shows it
        // until just before T + 900000 ms.
        if (payInTime + 15.minutes.inWholeMilliseconds > Date().time) {
            return  true
        }
        return false
    }
    fun sportSystemPrint(): String {
        return try {
            val numberCount = systemDetails.numberCount
            // Unlike lottoSystemPrint, params keep their given order.
            val system = systemDetails.params?.joinToString(", ") { "$it/$numberCount" } ?: ""
            if(fixedMatchIndex() >= 1) "${fixedMatchIndex()} fix + $system" else system
        } catch (ex: Exception) {
            systemDescription
        }
    }
}
