/*
 * Builds a QUICK PredefinedTicketData from a draft ticket, with the creation time and code given
 * by the caller. map fills the ticket totals, hands each row to mapRow and each system to
 * mapSystemDetails, and builds the system label with systemPrint. Fields the draft lacks get fixed
 * defaults: zeros, empty strings, ACTIVE statuses and PRE_MATCH events.
 */
package com.cydedor.data.repository.sport.predefinedTickets.fastTicket

import com.cydedor.data.repository.mybets.models.enums.EventStatus
import com.cydedor.data.repository.mybets.models.enums.OutcomeStatus
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketData
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketRowDetailsData
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketStatus
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketSystemDetailsData
import com.cydedor.data.service.model.sport.predefinedTickets.PredefinedTicketType
import com.cydedor.models.tickets.DraftTicket
import com.cydedor.models.tickets.DraftTicketSystem
import com.cydedor.models.tickets.MatchRow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DraftTicketToPredefinedTicketDataMapper @Inject constructor() {

    /**
     * Missing match data falls back to empty strings or 0, and special values that do not parse as
     * numbers become null. The short name joins the game short name and sub-game name with a
     * space, which leaves a lone space when both are null. Event and win status are fixed to
     * PRE_MATCH and ACTIVE with no result.
     */
    private fun mapRow(input: MatchRow) : PredefinedTicketRowDetailsData {
        return PredefinedTicketRowDetailsData(
            false,
            eventId = input.eventId,
            matchNumber = input.matchNumber,
            oddId = input.bettingOddId,
            gameId = input.bettingGameId,
            rowNumber = input.rowIndex,
            sportId = input.match?.sportId?.toInt() ?: 0,
            sport = input.match?.sportName ?: "",
            rowRepresentation = input.matchName ?: "",
            subGameShortName = input.bettingSubGameName ?: "",
            gameName = input.bettingGameName ?: "",
            gameShortName = input.bettingGameNameShort ?: "",
            rowAdditionalInfo = input.match?.competition ?: "",
            betRepresentation = input.bettingSubGameDescription ?: "",
            betRepresentationShortName = "${input?.bettingGameNameShort ?: ""} ${input?.bettingSubGameName ?: ""}",
            home = input.match?.home ?: "",
            visitor = input.match?.visitor ?: "",
            eventStatus = EventStatus.PRE_MATCH,
            payInEventStatus = "",
            eventStartTime = input.match?.startTime?.timeInMillis ?: 0,
            subGameId = input.bettingSubGameId,
            result = null,
            oddValue = input.bettingSubGameValue,
            newOddValue = input.bettingSubGameValueNew,
            winStatus = OutcomeStatus.ACTIVE,
            specialOddValue = input.bettingGameSpecialValue?.toDoubleOrNull(),
            "",
            params = listOf(),
            newSpecialValue = input.bettingGameSpecialValueNew?.toDoubleOrNull(),
            0,
        )
    }

    private fun mapSystemDetails(input: DraftTicketSystem?): PredefinedTicketSystemDetailsData? {
        // A null system or null ticketSystem returns null, which map's mapNotNull skips; a missing
        // start index becomes 1 and a missing length 0.
        val systemInput = input?.ticketSystem ?: return null
        return PredefinedTicketSystemDetailsData(
            first = systemInput.startIndex ?: 1,
            numberCount = systemInput.length ?: 0,
            params = systemInput.combinationGroups?.map { it.howMany } ?: emptyList()
        )
    }

    // Builds a label like "<rows outside the system> + <group sizes>/<group total>"
    private fun systemPrint(input: DraftTicket): String {
        // Rows outside the system are counted apart. Only the first system's groups feed the
        // label, and the divisor is the first group's fromHowMany. Example: 2 such rows and groups
        // of 2 and 3 with fromHowMany 4 give "2 + 2, 3/4"; with no such rows the label is "2,
        // 3/4".
        val systemRows = input.rows?.count { !it.isInSystem } ?: 0
        val systemComb = input.systems?.firstOrNull()?.ticketSystem?.combinationGroups?.joinToString(", ") { it.howMany.toString() } ?: ""
        val systemCombination = input.systems?.firstOrNull()?.ticketSystem?.combinationGroups?.firstOrNull()?.fromHowMany?.toString() ?: ""

        // If either the group sizes or the divisor is missing, the label is empty.
        return if(systemComb.isNotBlank() && systemCombination.isNotBlank()) {
            (if (systemRows <= 0) "" else "$systemRows + ") + "$systemComb/$systemCombination"
        } else ""
    }

    /**
     * Every pay-out field copies potentialPayment and both bonus bounds copy bonus, while ids and
     * pay-in limits stay 0. fixRows is the row count minus rowSizeWithoutFixes, floored at 0: 6
     * rows and 4 give 2, while a result of -1 becomes 0.
     */
    fun map(input: DraftTicket, timeCreated: Long, code: String) : PredefinedTicketData {
        return PredefinedTicketData(
            id = 0L,
            tid = 0L,
            fixedPayInAmount = 0.0,
            minPayInAmount = 0.0,
            maxPayInAmount = 0.0,
            amount = input.amount,
            potentialPayment = input.potentialPayment,
            fixedPayOutAmount = input.potentialPayment,
            minPayOutAmount = input.potentialPayment,
            maxPayOutAmount = input.potentialPayment,
            totalOdd = input.quota,
            maxBonus = input.bonus,
            minBonus = input.bonus,
            status = "",
            message = "",
            predefinedTicketType = PredefinedTicketType.QUICK,
            creationTime = timeCreated,
            code = code,
            totalRows = input.rows?.size ?: 0,
            fixRows = ((input.rows?.size ?: 0) - input.rowSizeWithoutFixes()).takeIf { it >= 0 } ?: 0,
            groupationId = 0,
            limitTypeOfPlay = "",
            predefinedTicketStatus = PredefinedTicketStatus.ACTIVE,
            systemDetails = input.systems?.mapNotNull { mapSystemDetails(it) } ?: emptyList(),
            systemPrint = systemPrint(input),
            betRowDetails = input.rows?.map { mapRow(it) } ?: listOf(),
            isPayInFlexible = false,
            isPayInFixed = false,
            isPayOutFixed = false,
            isPayOutFlexible = false,
        )
    }

}
