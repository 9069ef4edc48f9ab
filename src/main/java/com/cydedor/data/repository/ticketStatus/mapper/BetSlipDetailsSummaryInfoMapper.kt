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
            numOfElements = input.betRowDetails.count().toString(),
            numOfBetRowsData = input.betRowDetails.count().toString(),
            totalQuota = formatQuota(input.totalOdd),
            quota = formatQuota(input.totalOdd),
            amount = formatPayout(input.amount) + " ${input.currency}",
            potentialPayout = formatPayout(input.potentialPaymentWithoutBonus) + " ${input.currency}",
            bonusPayout = formatPayout(input.bonus) + " ${input.currency}",
            maxBonusPayout = formatPayout(input.maxBonus) + " ${input.currency}",
            potentialNetoPayout = formatPayout(input.potentialNetoPayment) + " ${input.currency}",
            realPayout = formatPayout(input.realPayment) + " ${input.currency}",
            systemPayout = "",
            taxPotentialPayout = formatPayout(input.taxPotentialPayment) + " ${input.currency}",
            taxRealPayout = formatPayout(input.taxPayment) + " ${input.currency}",
            tid = input.tid.toString(),
            jackpotCode = input.jackpotCode,
            lottoSystemCode = input.lottoSystemPrint(),
            systemDesc = input.sportSystemPrint(),
            combinationNumber = input.combinationNumber.toString(),
            amountPerCombination = formatPayout(input.amountPerCombination) + " ${input.currency}",
            cashoutPayout = input.cashoutData?.let {
                // Only tickets with cashout data show a cashout amount, otherwise the field is an
                // empty string rather than a zero value.
                formatPayout(it.cashoutPayout) + " ${input.currency}"
            } ?:  "",
            paymentType = input.paymentType
        )
    }
}
