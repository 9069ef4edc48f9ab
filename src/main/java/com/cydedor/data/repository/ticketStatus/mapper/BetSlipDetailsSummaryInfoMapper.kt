package com.cydedor.data.repository.ticketStatus.mapper

import com.cydedor.data.repository.mybets.mapper.GeneralBetSlipDetailsSummaryInfoMapper
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsSummaryInfo
import com.cydedor.data.repository.ticketStatus.TicketStatusData
import com.cydedor.data.repository.ticketStatus.formatPayout
import com.cydedor.data.repository.ticketStatus.formatQuota

/**
 * Turns raw ticket amounts into display strings, each money value followed by a space and the
 * ticket currency.
 */
class BetSlipDetailsSummaryInfoMapper: GeneralBetSlipDetailsSummaryInfoMapper<TicketStatusData> {

    override fun map(
        input: TicketStatusData,
        extCurrency: String
    ): BetSlipDetailsSummaryInfo {
        // numOfElements and numOfBetRowsData both come from the row count, and totalQuota and
        // quota both from totalOdd; systemPayout is always empty.
        return BetSlipDetailsSummaryInfo(
            numOfRows = input.betRowDetails.count().toString(),
            numbers = input.betRowDetails.count().toString(),
            odd = formatQuota(input.totalOdd),
            totalOdd = formatQuota(input.totalOdd),
            payIn = formatPayout(input.amount) + " ${input.currency}",
            win = formatPayout(input.potentialPaymentWithoutBonus) + " ${input.currency}",
            bonus = formatPayout(input.bonus) + " ${input.currency}",
            maxBonus = formatPayout(input.maxBonus) + " ${input.currency}",
            maxPayOut = formatPayout(input.potentialNetoPayment) + " ${input.currency}",
            payOut = formatPayout(input.realPayment) + " ${input.currency}",
            taxIn = "",
            potentialTaxOut = formatPayout(input.taxPotentialPayment) + " ${input.currency}",
            taxOut = formatPayout(input.taxPayment) + " ${input.currency}",
            tid = input.tid.toString(),
            jackpotCode = input.jackpotCode,
            systemPrintLotto = input.lottoSystemPrint(),
            systemPrint = input.sportSystemPrint(),
            numberOfCombinations = input.combinationNumber.toString(),
            payInPerCombination = formatPayout(input.amountPerCombination) + " ${input.currency}",
            cashout = input.cashoutData?.let {
                // Only tickets with cashout data show a cashout amount, otherwise the field is an
                // empty string rather than a zero value.
                formatPayout(it.cashoutPayout) + " ${input.currency}"
            } ?:  "",
            paymentType = input.paymentType
        )
    }
}
