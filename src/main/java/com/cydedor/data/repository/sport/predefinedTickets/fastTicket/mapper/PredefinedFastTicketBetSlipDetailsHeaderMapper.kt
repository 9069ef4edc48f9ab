/*
 * Maps predefined fast-ticket data to a bet-slip details header. The status is always ACTIVE and
 * the icon always shows the row number. The creation time is formatted as date with hours, minutes
 * and seconds, and the row count comes from totalRows.
 */
package com.cydedor.data.repository.sport.predefinedTickets.fastTicket.mapper

import com.cydedor.data.repository.mybets.mapper.GeneralBetSlipDetailsHeaderMapper
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsHeaderData
import com.cydedor.data.repository.mybets.models.betSlipDetails.HeaderIcon
import com.cydedor.data.repository.mybets.models.enums.TicketStatus
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketData
import com.cydedor.data.utility.toDateHoursMinutesSecondsDivided

class PredefinedFastTicketBetSlipDetailsHeaderMapper: 
    GeneralBetSlipDetailsHeaderMapper<PredefinedTicketData> {

    override fun mapHeader(input: PredefinedTicketData): BetSlipDetailsHeaderData {
        // There is no numbers-ticket name, so that field is always null.
        return BetSlipDetailsHeaderData(
            status = TicketStatus.ACTIVE,
            payInDateAndTime = input.creationTime.toDateHoursMinutesSecondsDivided(),
            numbersTicketName = null,
            rowsNumber = input.totalRows,
            headerIcon = HeaderIcon.ROW_NUMBER
        )
    }
}
