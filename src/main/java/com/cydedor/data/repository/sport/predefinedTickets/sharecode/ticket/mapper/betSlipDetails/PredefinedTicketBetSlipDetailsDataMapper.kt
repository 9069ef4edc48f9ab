/*
 * Turns a predefined ticket into the general bet slip model, with one row per entry of
 * betRowDetails. The slip is always marked as a sport betting ticket with active status. Rows
 * whose canBePlayed flag is set also carry the data needed to play that bet again, built by the
 * two private helpers.
 */
package com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.betSlipDetails

import com.cydedor.data.repository.mybets.mapper.GeneralBetSlipDataMapper
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipData
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipRowData
import com.cydedor.data.repository.mybets.models.enums.TicketStatus
import com.cydedor.data.repository.mybets.models.enums.TicketType
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketData
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketRowDetailsData
import com.cydedor.data.repository.ticketStatus.TicketStatusPlayPredefinedTicketData

import javax.inject.Inject

class PredefinedTicketBetSlipDetailsDataMapper @Inject constructor(): GeneralBetSlipDataMapper<PredefinedTicketData> {

    /**
     * The slip's fixed trailing values are a null and -1L, passed alongside the ticket's tid,
     * amount, creationTime and code.
     */
    override fun map(input: PredefinedTicketData): BetSlipData {
        return BetSlipData(
            input.tid,
            input.betRowDetails.map {
                // The row's odd is newOddValue when present, and oddValue only when newOddValue is
                // null.
                BetSlipRowData(
                    it.eventStartTime,
                    it.gameId,
                    it.newOddValue ?: it.oddValue,
                    it.betRepresentation,
                    it.rowNumber,
                    it.rowRepresentation,
                    it.home,
                    it.visitor,
                    it.rowAdditionalInfo,
                    it.sport,
                    it.sportId.toLong(),
                    it.subGameShortName,
                    null,
                    mapPlayShareTicketData(it)
                )
            },
            TicketType.SPORT_BETTING,
            TicketStatus.ACTIVE,
            input.amount,
            input.creationTime,
            input.code,
            null,
            -1L,
        )
    }

    /**
     * Returns null for rows that cannot be played, so only playable rows carry play data.
     */
    private fun mapPlayShareTicketData(row: PredefinedTicketRowDetailsData): TicketStatusPlayPredefinedTicketData? {
        return if (row.canBePlayed) ticketStatusPlayShareTicketData(row) else null
    }

    /**
     * eventId is passed twice, once converted with toInt() and once as is, and subGameId is also
     * passed twice; both the old and new odd and special values are kept.
     */
    private fun ticketStatusPlayShareTicketData(row: PredefinedTicketRowDetailsData) =
        TicketStatusPlayPredefinedTicketData(
            row.eventId.toInt(),
            row.matchNumber.toInt(),
            row.eventId,
            row.gameId,
            row.gameName,
            row.subGameId,
            row.subGameShortName,
            row.betRepresentation,
            row.oddValue,
            row.newOddValue,
            row.oddId,
            row.specialOddValue,
            row.newSpecialValue,
            row.specialType,
            row.subGameId
        )
}
