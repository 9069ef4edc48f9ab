/*
 * Maps lotto ticket status data to the details header: the status, the pay-in time formatted as
 * date and time down to seconds, and the game's localized name.
 */
package com.cydedor.data.repository.ticketStatus.mapper.numbers.lotto

import com.cydedor.data.repository.mybets.mapper.GeneralBetSlipDetailsHeaderMapper
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsHeaderData
import com.cydedor.data.repository.ticketStatus.TicketStatusData
import com.cydedor.data.utility.toDateHoursMinutesSecondsDivided

class LottoBetSlipDetailsHeaderMapper : GeneralBetSlipDetailsHeaderMapper<TicketStatusData> {
    /**
     * Every field is copied or formatted straight from the input. The result does not depend on
     * the bet rows.
     */
    override fun mapHeader(input: TicketStatusData): BetSlipDetailsHeaderData {
        return BetSlipDetailsHeaderData(
            status = input.ticketStatus,
            payInDateAndTime = input.payInTime.toDateHoursMinutesSecondsDivided(),
            numbersTicketName = input.additionalTicketDetails.gameLocalizedName
        )
    }
}
