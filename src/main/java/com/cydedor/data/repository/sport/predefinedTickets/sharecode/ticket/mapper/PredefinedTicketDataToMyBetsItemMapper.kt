/*
 * Builds a MyBetsItem for a share-code ticket by combining two parts. The bet-slip part comes from
 * the injected PredefinedTicketBetSlipDetailsDataMapper, and the summary info is built locally
 * from the same PredefinedTicketData. The caller passes a currency string, which is appended after
 * a space to the formatted amount and potential payout. Status, pay-in type and the repeat-bet
 * flag are fixed rather than taken from the ticket.
 */
package com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper

import com.cydedor.data.repository.mybets.models.enums.MybetsPaymentType
import com.cydedor.data.repository.mybets.models.enums.TicketStatus
import com.cydedor.data.repository.mybets.models.overview.MyBetsItem
import com.cydedor.data.repository.mybets.models.overview.MyBetsItemInfo
import com.cydedor.data.repository.mybets.models.overview.MyBetsItemType
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketData
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.betSlipDetails.PredefinedTicketBetSlipDetailsDataMapper
import com.cydedor.data.repository.ticketStatus.formatPayout
import com.cydedor.data.repository.ticketStatus.formatQuota
import com.cydedor.data.utility.toDateHoursMinutesSecondsDivided

import javax.inject.Inject

class PredefinedTicketDataToMyBetsItemMapper @Inject constructor(
    private val predefinedTicketBetSlipDetailsDataMapper: PredefinedTicketBetSlipDetailsDataMapper
) {
    /**
     * Round, numbers-game and payout fields are left null or empty. For example, with currency
     * "EUR" the amount reads as the formatPayout result followed by " EUR".
     */
    private fun mapInfo(
        input: PredefinedTicketData,
        currency: String
    ): MyBetsItemInfo {
        return MyBetsItemInfo(
            itemType = MyBetsItemType.SHARECODE,
            status = TicketStatus.ACTIVE,
            timeFormatted = input.creationTime.toDateHoursMinutesSecondsDivided(),
            numbersGameName = null,
            ticketDescription = input.ticketInfo,
            roundTimeFormatted = null,
            roundNumber = null,
            amount = input.amount.formatPayout() + " $currency",
            totalOdd = input.totalOdd.formatQuota(),
            payinType = MybetsPaymentType.CASH,
            payoutFormatted = "",
            potentialPayoutFormatted = input.potentialPayment.formatPayout() + " $currency",
            systemPrint = input.systemPrint,
            hasRepeatBet = false,
            predefinedTicketCode = input.code
        )
    }
    /**
     * Each call builds the bet-slip data and the info from the same input, so the two stay
     * consistent for one ticket.
     */
    fun map(input: PredefinedTicketData, currency: String): MyBetsItem {
        return MyBetsItem(
            betSlipData = predefinedTicketBetSlipDetailsDataMapper.map(input),
            info = mapInfo(input, currency)
        )
    }
}
