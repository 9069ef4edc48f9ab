/*
 * Copies a ticket status record into bet slip data. Each bet row detail becomes a row entry, and
 * the ticket-level id, type, amount, pay-in time, status and cashout data are carried across.
 */
package com.cydedor.data.repository.ticketStatus.mapper

import com.cydedor.data.repository.mybets.mapper.GeneralBetSlipDataMapper
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipData
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipRowData
import com.cydedor.data.repository.ticketStatus.TicketStatusData

class BetSlipDataMapper: GeneralBetSlipDataMapper<TicketStatusData> {

    override fun map(input: TicketStatusData): BetSlipData {
        // uberId is filled from uberTicketId, while tid and ticketType pass through unchanged.
        return BetSlipData(
            tid = input.tid,
            rowsData = input.betRowDetails.map {
                // Rows keep the input order, one per bet row detail, and an empty detail list
                // gives an empty row list; the row's additional info becomes the competition and
                // sportId is converted with toLong.
                BetSlipRowData(
                    matchStartTime = it.eventStartTime,
                    gameId = it.gameId,
                    home = it.home,
                    visitor = it.visitor,
                    competition = it.rowAdditionalInfo,
                    sportName = it.sport,
                    sportId = it.sportId.toLong(),
                    shortSubGameName = it.shortSubGameName,
                    rowNumber = it.rowNumber,
                    matchName = it.rowRepresentation,
                    odd = it.odd,
                    repeatBetData = it.repeatBetDataDTO,
                    rowDescription = it.betRepresentation
                )
            },
            ticketType = input.ticketType,
            amount = input.amount,
            payInTime = input.payInTime,
            ticketStatus = input.ticketStatus,
            cashoutData = input.cashoutData,
            uberId = input.uberTicketId
        )
    }
}
