/*
 * Converts one TicketStatusData into a MyBetsItem for the overview list. The bet-slip data comes
 * from BetSlipDataMapper, and the info block is derived field by field from the ticket type and
 * status. Fields that do not apply to a type are set to null or to an empty string, and amounts
 * have the ticket currency appended.
 */
package com.cydedor.data.repository.mybets.mapper

import com.cydedor.data.Mapper
import com.cydedor.data.repository.cashout.models.TicketCashoutState
import com.cydedor.data.repository.mybets.models.enums.TicketStatus
import com.cydedor.data.repository.mybets.models.enums.TicketType
import com.cydedor.data.repository.mybets.models.overview.MyBetsItem
import com.cydedor.data.repository.mybets.models.overview.MyBetsItemInfo
import com.cydedor.data.repository.mybets.models.overview.MyBetsItemType
import com.cydedor.data.repository.ticketStatus.TicketStatusData
import com.cydedor.data.repository.ticketStatus.formatPayout
import com.cydedor.data.repository.ticketStatus.formatQuota
import com.cydedor.data.repository.ticketStatus.mapper.BetSlipDataMapper
import com.cydedor.data.utility.toDateHoursMinutesSecondsDivided
import com.cydedor.data.utility.toHoursMinutesFormat

class TicketStatusDataToMyBetsItemMapper(
    private val betSlipDataMapper: BetSlipDataMapper
) : Mapper<TicketStatusData, MyBetsItem> {
    override fun map(input: TicketStatusData): MyBetsItem {
        // Holds the first bet row, or null when there are none, in which case the round time and
        // the LOTTO round number fall back to empty strings.
        val eventStartTime = input.betRowDetails.firstOrNull()

        // Payout shows "-" for LOSER tickets. A successful cashout shows the cashout payout as
        // stored, without formatPayout, and any other ticket shows the formatted realPayment.
        // hasRepeatBet is only ever true for the two sport betting types.
        return MyBetsItem(
            betSlipData = betSlipDataMapper.map(input),
            info = MyBetsItemInfo(
                itemType = MyBetsItemType.REGULAR,
                status = input.ticketStatus,
                timeFormatted = input.payInTime.toDateHoursMinutesSecondsDivided(),
                numbersGameName = if (input.ticketType == TicketType.LOTTO) {
                    // Only LOTTO tickets get a numbers game name; all other types get null.
                    input.additionalTicketDetails.gameLocalizedName
                } else null,
                ticketDescription = if (input.ticketType in listOf(
                        TicketType.SPORT_BETTING,
                        TicketType.UBER_SPORT_BETTING,
                        TicketType.VFL,
                        TicketType.LIVEBET
                    )) {
                    // For the four sport-like types, non-blank row representations are joined with
                    // the default ", " separator; other types get an empty string.
                    input.betRowDetails.filter { it.rowRepresentation.isNotBlank() }.joinToString {
                        it.rowRepresentation
                    }
                } else "",
                roundTimeFormatted = when (input.ticketType) {
                    // LOTTO and LUCKY6 show the first row's start time as hours and minutes; other
                    // types get null.
                    TicketType.LOTTO,
                    TicketType.LUCKY6 -> eventStartTime?.eventStartTime?.toHoursMinutesFormat() ?: ""
                    else -> null
                },
                roundNumber = when (input.ticketType) {
                    // The LOTTO round comes from the first row's extra info, while LUCKY6 uses the
                    // ticket's externalRound.
                    TicketType.LOTTO -> eventStartTime?.rowAdditionalInfo ?: ""
                    TicketType.LUCKY6 -> input.additionalTicketDetails.externalRound
                    else -> null
                },
                amount = "${input.amount.formatPayout()} ${input.currency}",
                totalOdd = input.totalOdd.formatQuota(),
                payinType = input.paymentType,
                potentialPayoutFormatted = "${input.potentialNetoPayment.formatPayout()} ${input.currency}",
                payoutFormatted = if (input.ticketStatus == TicketStatus.LOSER) {
                    "-"
                } else if (input.cashoutData?.state is TicketCashoutState.Success) {
                    "${(input.cashoutData?.state as? TicketCashoutState.Success)?.payout} ${input.currency}"
                } else "${input.realPayment.formatPayout()} ${input.currency}",
                systemPrint = if (input.isSystem()) {
                    // Only system tickets get a print, and LOTTO uses its own format while all
                    // other types use the sport one.
                    if (input.ticketType == TicketType.LOTTO) {
                        input.lottoSystemPrint()
                    } else {
                        input.sportSystemPrint()
                    }
                } else null,
                additionalGameName = if (input.ticketType == TicketType.LUCKY6) {
                    // Only LUCKY6 tickets get this name; LOTTO places the same localized name in
                    // numbersGameName instead.
                    input.additionalTicketDetails.gameLocalizedName
                } else null,
                hasRepeatBet = input.ticketType in listOf(TicketType.SPORT_BETTING, TicketType.UBER_SPORT_BETTING) && input.containsRepeatBet()
            )
        )
    }
}
