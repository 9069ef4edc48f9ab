/*
 * Turns a share-code ticket response into PredefinedTicketData, or null when the response holds no
 * predefined ticket. map copies ticket-level fields and substitutes 0, "" or false for missing
 * ones. It hands each match row to mapRowDetails and computes the ticket's odd with
 * calculateTotalOdd. The caller's shouldCalculateTotalOdd flag decides whether that odd is rebuilt
 * from the rows or read from the response. The class keeps no state between calls.
 */
package com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper

import com.cydedor.data.repository.mybets.models.enums.EventStatus
import com.cydedor.data.repository.mybets.models.enums.OutcomeStatus
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketData
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketRowDetailsData
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketStatus
import com.cydedor.data.service.model.sport.predefinedTickets.PredefinedTicketType
import com.cydedor.data.service.model.sport.sharecode.ticket.ShareRowResponse
import com.cydedor.data.service.model.sport.sharecode.ticket.TicketByShareCodeResponse

class OldShareCodeTicketResponseToPredefinedTicketDataMapper {
    // Product of the rows' current odds; falls back to the ticket's total odd when it is not above 1.0
    private fun calculateTotalOdd(
        input: TicketByShareCodeResponse,
        shouldCalculateTotalOdd: Boolean
    ): Double? {
        // Prefers the nested ticket's totalOdd and uses the response's top-level totalOdd only
        // when the nested one is null; this is also the fallback for the computed product.
        val totalOdd = input.predefinedTicket?.totalOdd
            ?: input.totalOdd

        // Example: rows with current odds 1.5 and 2.0 give 3.0. A row with no current odd counts
        // as 1.0, so it leaves the product unchanged.
        return if (shouldCalculateTotalOdd) {
            // With no matches, or when every row lacks a current odd, the product is 1.0 or null.
            // Either way the stored totalOdd is returned, which may itself be null; map then turns
            // that into 0.0.
            input.predefinedTicket?.matches?.map { row ->
                row.currentOdd()?.odd ?: 1.0
            }?.fold(1.0) { acc, d ->
                acc * d
            }?.takeIf { it > 1.0 } ?: totalOdd
        } else {
            totalOdd
        }
    }

    private fun mapRowDetails(
        row: ShareRowResponse
    ): PredefinedTicketRowDetailsData {
        // Only the first entry of odds is read here, and it supplies gameId and gameName; other
        // fields take their values from oldOdd(), newOdd() or currentOdd() instead.
        val odd = row.odds?.firstOrNull()
        // Missing team names become "", so with both missing rowRepresentation is " - " and the
        // "#team1"/"#team2" placeholders are replaced by nothing.
        val home = row.telebetMatch?.homeTeam?.name ?: ""
        val away = row.telebetMatch?.visitorTeam?.name ?: ""
        val tab = row.newOdds?.firstOrNull()?.bettingGameCode ?: ""
        // Combined with tab below into betRepresentationShortName; the trim there drops the
        // separating space when either part is empty.
        val betOutcomeName = row.oldOdd()?.bettingSubGameName ?: ""
        // canBePlayed is true only when the match exists and newOdds has at least one entry.
        // Missing ids and numbers fall back to 0, and missing texts fall back to "". Event status,
        // win status and result are fixed values, not read from the response. Special odd values
        // that do not parse as numbers become null.
        return PredefinedTicketRowDetailsData(
            canBePlayed = row.telebetMatch != null && row.newOdds.isNullOrEmpty().not(),
            eventId = row.telebetMatch?.id ?: 0L,
            matchNumber = row.telebetMatch?.matchNumber?.toLong() ?: 0L,
            oddId = row.oldOdd()?.bettingSubGameId ?: 0L,
            gameId = odd?.bettingGameId ?: 0L,
            rowNumber = row.rowNumber ?: 0,
            sportId = row.telebetMatch?.sportId ?: 0,
            sport = row.telebetMatch?.competition?.sport?.name ?: "",
            rowRepresentation = home + " - " + away,
            subGameShortName = betOutcomeName,
            gameName = odd?.bettingGameName ?: "",
            gameShortName = tab,
            rowAdditionalInfo = row.telebetMatch?.competition?.name ?: "",
            betRepresentation = row.newOdd()?.bettingSubGameDesc?.replace("#team1", home)?.replace("#team2", away) ?: odd?.bettingGameName ?: "",
            betRepresentationShortName = (tab + " " + betOutcomeName).trim(),
            home = home,
            visitor = away,
            eventStatus = EventStatus.PRE_MATCH,
            payInEventStatus = "",
            eventStartTime = row.telebetMatch?.startTime ?: 0L,
            subGameId = row.oldOdd()?.bettingSubGameId ?: 0L,
            result = null,
            oddValue = row.currentOdd()?.odd ?: 0.0,
            newOddValue = row.newOdd()?.odd ?: 0.0,
            winStatus = OutcomeStatus.ACTIVE,
            specialOddValue = row.currentOdd()?.specialOddValue?.toDoubleOrNull(),
            eventOddStatus = "",
            params = listOf(),
            newSpecialValue = row.newOdd()?.specialOddValue?.toDoubleOrNull(),
            specialType = row.telebetMatch?.specialType ?: 0,

            )
    }

    /**
     * Returns null when predefinedTicket is absent, so a caller must treat null as no ticket.
     */
    fun map(
        input: TicketByShareCodeResponse,
        shouldCalculateTotalOdd: Boolean
    ): PredefinedTicketData? {
        val ticket = input.predefinedTicket ?: return null
        // fixedPayInAmount, payout, message, code and systemDetails are always left at zero, empty
        // or empty-list values. The type is always SHARECODE and the status always ACTIVE.
        // minBonus is passed through without a default.
        return PredefinedTicketData(
            id = ticket.id ?: 0L,
            tid = input.tid ?: 0L,
            fixedPayInAmount = 0.0,
            minPayInAmount = ticket.minPayInAmount ?: 0.0,
            maxPayInAmount = ticket.maxPayInAmount ?: 0.0,
            amount = input.amount ?: 0.0,
            potentialPayment = input.potentialPayment ?: 0.0,
            payout = 0.0,
            minPayOutAmount = ticket.minPayOutAmount ?: 0.0,
            maxPayOutAmount = ticket.maxPayOutAmount ?: 0.0,
            totalOdd = calculateTotalOdd(input, shouldCalculateTotalOdd) ?: 0.0,
            maxBonus = input.maxBonus ?: 0.0,
            minBonus = input.minBonus,
            status = ticket.status ?: "",
            message = "",
            predefinedTicketType = PredefinedTicketType.SHARECODE,
            creationTime = ticket.creationTime ?: 0L,
            code = "",
            totalRows = ticket.totalRows ?: 0,
            fixRows = ticket.fixRows ?: 0,
            groupationId = ticket.groupation?.id ?: 0,
            limitTypeOfPlay = "",
            predefinedTicketStatus = PredefinedTicketStatus.ACTIVE,
            systemDetails = emptyList(),
            betRowDetails = ticket.matches?.map {
                // Rows keep the order of ticket.matches, and a null match list yields an empty
                // betRowDetails.
                mapRowDetails(it)
            } ?: emptyList(),
            isPayInFlexible = ticket.payInFlexible ?: false,
            isPayInFixed = ticket.payInFixed ?: false,
            isPayOutFixed = ticket.payOutFixed ?: false,
            isPayOutFlexible = ticket.payOutFlexible ?: false
        )
    }
}
