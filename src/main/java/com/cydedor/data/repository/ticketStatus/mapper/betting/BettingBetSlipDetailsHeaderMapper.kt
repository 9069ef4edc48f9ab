/*
 * Builds the bet slip details header for betting tickets from the ticket's status and its pay-in
 * time, formatted as a date with hours, minutes and seconds. numbersTicketName is always null
 * here.
 */
package com.cydedor.data.repository.ticketStatus.mapper.betting

import com.cydedor.data.repository.mybets.mapper.GeneralBetSlipDetailsHeaderMapper
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsHeaderData
import com.cydedor.data.repository.ticketStatus.TicketStatusData
import com.cydedor.data.utility.toDateHoursMinutesSecondsDivided

class BettingBetSlipDetailsHeaderMapper: GeneralBetSlipDetailsHeaderMapper<TicketStatusData> {
    override fun mapHeader(input: TicketStatusData): BetSlipDetailsHeaderData {
        return BetSlipDetailsHeaderData(
            status = input.ticketStatus,
            payInDateAndTime = input.payInTime.toDateHoursMinutesSecondsDivided(),
            numbersTicketName = null,
        )
    }
}
