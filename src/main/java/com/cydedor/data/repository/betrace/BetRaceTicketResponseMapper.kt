/*
 * Converts a ticket response with nullable fields into ticket data with no nulls. Each missing
 * field becomes an empty string, zero or false.
 */
package com.cydedor.data.repository.betrace

import com.cydedor.data.Mapper
import com.cydedor.data.repository.betrace.statistic.BetRaceTicketItemData
import com.cydedor.data.repository.betrace.statistic.BetraceTicketStatus
import com.cydedor.data.service.model.betrace.BetRaceTicketItemResponse

class BetRaceTicketResponseMapper: Mapper<BetRaceTicketItemResponse, BetRaceTicketItemData> {
    override fun map(input: BetRaceTicketItemResponse): BetRaceTicketItemData {
        return BetRaceTicketItemData(
            dateObject = input.dateObject ?: "",
            payInTime = input.payInTime ?: "",
            ticketOdd = input.ticketOdd?.toDouble() ?: 0.0,
            points = input.points?.toDouble() ?: 0.0,
            ticketStatusId = input.ticketStatusId?.toLong() ?: 0,
            tid = input.tid?.toLong() ?: 0,
            isLivebet = input.isLivebet ?: false,
            username = input.username ?: "",
            formula = input.formula ?: "",
            ticketStatus = when (input.ticketStatusId) {
                // The status comes from the raw id, not the defaulted one. A null or unlisted id,
                // such as 3, falls to else and becomes LOST, while ticketStatusId itself defaults
                // to 0.
                5L -> BetraceTicketStatus.WON
                2L -> BetraceTicketStatus.CANCELLED
                1L -> BetraceTicketStatus.ACTIVE
                else -> BetraceTicketStatus.LOST
            }
        )
    }

}
