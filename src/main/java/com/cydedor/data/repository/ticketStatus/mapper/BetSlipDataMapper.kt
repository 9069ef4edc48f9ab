package com.cydedor.data.repository.ticketStatus.mapper

import com.cydedor.data.repository.mybets.mapper.GeneralBetSlipDataMapper
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipData
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipRowData
import com.cydedor.data.repository.ticketStatus.TicketStatusData

/**
 * Copies a ticket status into bet slip data field for field, with no formatting or filtering.
 */
class BetSlipDataMapper: GeneralBetSlipDataMapper<TicketStatusData> {

    override fun map(input: TicketStatusData): BetSlipData {
        return BetSlipData(
            tid = input.tid,
            betRowsData = input.betRowDetails.map {
                // Each row is rebuilt as a BetSlipRowData, so fields added to the source row are
                // lost unless added here too.
                BetSlipRowData(
                    eventStartTime = it.eventStartTime,
                    gameId = it.gameId,
                    home = it.home,
                    visitor = it.visitor,
                    rowAdditionalInfo = it.rowAdditionalInfo,
                    sport = it.sport,
                    sportId = it.sportId,
                    shortSubGameName = it.shortSubGameName,
                    rowNumber = it.rowNumber,
                    rowRepresentation = it.rowRepresentation,
                    odd = it.odd,
                    repeatBetDataDTO = it.repeatBetDataDTO,
                    betRepresentation = it.betRepresentation
                )
            },
            ticketType = input.ticketType,
            amount = input.amount,
            payInTime = input.payInTime,
            ticketStatus = input.ticketStatus,
            cashoutData = input.cashoutData,
            uberTicketId = input.uberTicketId
        )
    }
}
