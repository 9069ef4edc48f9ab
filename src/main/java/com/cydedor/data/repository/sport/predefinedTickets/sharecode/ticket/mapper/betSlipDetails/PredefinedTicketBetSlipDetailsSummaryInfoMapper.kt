/*
 * Builds the summary strings for a predefined ticket's bet slip. The row count and the total odd
 * each appear twice. Every money value is formatted and followed by a space and the currency
 * passed in. A system print text is derived from the ticket's system details when the ticket does
 * not supply one.
 */
package com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.betSlipDetails

import com.cydedor.data.repository.mybets.mapper.GeneralBetSlipDetailsSummaryInfoMapper
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsSummaryInfo
import com.cydedor.data.repository.mybets.models.enums.MybetsPaymentType
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketData
import com.cydedor.data.repository.ticketStatus.formatPayout
import com.cydedor.data.repository.ticketStatus.formatQuota

class PredefinedTicketBetSlipDetailsSummaryInfoMapper: GeneralBetSlipDetailsSummaryInfoMapper<PredefinedTicketData> {

    override fun map(
        input: PredefinedTicketData,
        extCurrency: String
    ): BetSlipDetailsSummaryInfo {
        // Fields without a value are passed as empty strings, and the payment type is always cash.
        return BetSlipDetailsSummaryInfo(
            input.betRowDetails.size.toString(),
            input.betRowDetails.size.toString(),
            input.totalOdd.formatQuota(),
            input.totalOdd.formatQuota(),
            input.amount.formatPayout() + " $extCurrency",
            input.potentialPayment.formatPayout() + " $extCurrency",
            input.maxBonus.formatPayout() + " $extCurrency",
            input.maxBonus.formatPayout() + " $extCurrency",
            input.potentialPayment.formatPayout() + " $extCurrency",
            input.payout.formatPayout() + " $extCurrency",
            "",
            "",
            "",
            input.tid.toString(),
            "",
            "",
            input.systemPrint ?: try {
                // Only the first system details entry is used; when the list is empty the built
                // text falls back to "".
                val percentages = input.systemDetails.firstOrNull()
                val numberCount = percentages?.numberCount
                // Each param is shown over numberCount, so params [2, 3] with numberCount 4 give
                // "2/4, 3/4".
                var percentagesString = percentages?.params?.map { "$it/$numberCount" }?.joinToString(", ") { it } ?: ""
                // With fixedMatchIndex() of 1, the same example becomes "1 fix + 2/4, 3/4"; any
                // exception while building the text gives "" instead.
                if (input.fixedMatchIndex() >= 1)
                    percentagesString =
                        "${input.fixedMatchIndex()} fix + $percentagesString"
                percentagesString
            } catch (e: Exception) {
                ""
            },
            "",
            "",
            "",
            MybetsPaymentType.CASH,
        )
    }
}
