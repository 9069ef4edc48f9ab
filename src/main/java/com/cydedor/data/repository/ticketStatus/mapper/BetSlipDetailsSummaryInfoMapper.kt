/*
 * Builds the display summary of a ticket status record. Counts become strings, and the total odd
 * goes through formatQuota. Each money value goes through formatPayout, then a space and the
 * ticket's own currency are appended.
 */
package com.cydedor.data.repository.ticketStatus.mapper

import com.cydedor.data.repository.mybets.mapper.GeneralBetSlipDetailsSummaryInfoMapper
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsSummaryInfo
import com.cydedor.data.repository.ticketStatus.TicketStatusData
import com.cydedor.data.repository.ticketStatus.formatPayout
import com.cydedor.data.repository.ticketStatus.formatQuota

class BetSlipDetailsSummaryInfoMapper: GeneralBetSlipDetailsSummaryInfoMapper<TicketStatusData> {

    /**
     * win uses the potential payment without bonus, while maxPayOut uses the net potential
     * payment.
     */
    override fun map(
        input: TicketStatusData,
        extCurrency: String
    ): BetSlipDetailsSummaryInfo {
        // numOfRows and numbers both come from the bet row count, and odd and totalOdd both from
        // totalOdd, so a three-row ticket shows "3" in both count fields; taxIn is always an empty
        // string.
        return BetSlipDetailsSummaryInfo(
            numOfRows = input.betRowDetails.count().toString(),
            numbers = input.betRowDetails.count().toString(),
            odd = input.totalOdd.formatQuota(),
            totalOdd = input.totalOdd.formatQuota(),
            payIn = input.amount.formatPayout() + " ${input.currency}",
            win = input.potentialPaymentWithoutBonus.formatPayout() + " ${input.currency}",
            bonus = input.bonus.formatPayout() + " ${input.currency}",
            maxBonus = input.maxBonus.formatPayout() + " ${input.currency}",
            maxPayOut = input.potentialNetoPayment.formatPayout() + " ${input.currency}",
            payOut = input.realPayment.formatPayout() + " ${input.currency}",
            taxIn = "",
            potentialTaxOut = input.taxPotentialPayment.formatPayout() + " ${input.currency}",
            taxOut = input.taxPayment.formatPayout() + " ${input.currency}",
            tid = input.tid.toString(),
            jackpotCode = input.jackpotCode,
            systemPrintLotto = input.lottoSystemPrint(),
            systemPrint = input.sportSystemPrint(),
            numberOfCombinations = input.combinationNumber.toString(),
            payInPerCombination = input.amountPerCombination.formatPayout() + " ${input.currency}",
            cashout = input.cashoutData?.let {
                // With no cashout data this field is an empty string rather than a formatted zero;
                // otherwise the cashout payout is formatted and the currency appended after a
                // space.
                it.cashoutPayout.formatPayout() + " ${input.currency}"
            } ?:  "",
            paymentType = input.paymentType
        )
    }
}
