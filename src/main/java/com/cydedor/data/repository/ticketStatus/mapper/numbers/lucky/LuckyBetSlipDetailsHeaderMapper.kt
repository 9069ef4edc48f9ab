/*
 * Builds the bet slip header for a lucky-numbers ticket from its status and pay-in time.
 */
package com.cydedor.data.repository.ticketStatus.mapper.numbers.lucky

import com.cydedor.data.repository.mybets.mapper.GeneralBetSlipDetailsHeaderMapper
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsHeaderData
import com.cydedor.data.repository.ticketStatus.TicketStatusData
import com.cydedor.data.utility.toDateHoursMinutesSecondsDivided

internal class LuckyBetSlipDetailsHeaderMapper : GeneralBetSlipDetailsHeaderMapper<TicketStatusData> {
    /**
     * The pay-in time is formatted by toDateHoursMinutesSecondsDivided. No other ticket field
     * reaches the header.
     */
    override fun mapHeader(input: TicketStatusData): BetSlipDetailsHeaderData {
        return BetSlipDetailsHeaderData(
            status = input.ticketStatus,
            payInDateAndTime = input.payInTime.toDateHoursMinutesSecondsDivided()
        )
    }
}
