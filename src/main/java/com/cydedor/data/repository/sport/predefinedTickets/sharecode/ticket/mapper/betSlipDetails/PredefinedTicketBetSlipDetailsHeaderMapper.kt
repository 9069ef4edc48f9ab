/*
 * Builds the bet slip header for a predefined ticket, always with active status, the ticket's
 * creation time shown as its pay-in date and time, and no numbers ticket name.
 */
package com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.betSlipDetails

import com.cydedor.data.repository.mybets.mapper.GeneralBetSlipDetailsHeaderMapper
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsHeaderData
import com.cydedor.data.repository.mybets.models.enums.TicketStatus
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketData
import com.cydedor.data.utility.toDateHoursMinutesSecondsDivided

class PredefinedTicketBetSlipDetailsHeaderMapper: GeneralBetSlipDetailsHeaderMapper<PredefinedTicketData> {

    override fun mapHeader(input: PredefinedTicketData): BetSlipDetailsHeaderData {
        return BetSlipDetailsHeaderData(
            status = TicketStatus.ACTIVE,
            payInDateAndTime = input.creationTime.toDateHoursMinutesSecondsDivided(),
            numbersTicketName = null,
        )
    }
}
