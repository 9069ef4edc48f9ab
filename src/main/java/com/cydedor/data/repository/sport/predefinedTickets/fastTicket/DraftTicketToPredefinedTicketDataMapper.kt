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
     * Each row is marked pre-match and active, with an empty result and no special odd value.
     */
    private fun mapRow(input: MatchRow) : PredefinedTicketRowDetailsData {
        return PredefinedTicketRowDetailsData(
            false,
            eventId = input.eventId,
            matchNumber = input.matchNumber,
            bettingOddId = input.bettingOddId,
            bettingGameId = input.bettingGameId,
            rowIndex = input.rowIndex,
            sportId = input.match?.sportId?.toInt() ?: 0,
            sportName = input.match?.sportName ?: "",
            matchName = input.matchName ?: "",
            bettingSubGameName = input.bettingSubGameName ?: "",
            bettingGameName = input.bettingGameName ?: "",
            bettingGameNameShort = input.bettingGameNameShort ?: "",
            competitionName = input.match?.competition ?: "",
            bettingSubGameDescription = input.bettingSubGameDescription ?: "",
            bettingOddName = "${input?.bettingGameNameShort ?: ""} ${input?.bettingSubGameName ?: ""}",
            homeTeam = input.match?.home ?: "",
            visitorTeam = input.match?.visitor ?: "",
            eventStatus = EventStatus.PRE_MATCH,
            eventResult = "",
            eventStartTime = input.match?.startTime?.timeInMillis ?: 0,
            bettingSubGameId = input.bettingSubGameId,
            specialOddValue = null,
            bettingSubGameValue = input.bettingSubGameValue,
            bettingSubGameValueNew = input.bettingSubGameValueNew,
            outcomeStatus = OutcomeStatus.ACTIVE,
            specialOddValueAsDouble = input.bettingGameSpecialValue?.toDoubleOrNull(),
            "",
            systemSubtype = listOf(),
            specialOddValueAsDoubleNew = input.bettingGameSpecialValueNew?.toDoubleOrNull(),
            0,
        )
    }

    private fun mapSystemDetails(input: DraftTicketSystem?): PredefinedTicketSystemDetailsData? {
        // A system without ticketSystem maps to null and is dropped by mapNotNull.
        val systemInput = input?.ticketSystem ?: return null
        return PredefinedTicketSystemDetailsData(
            startIndex = systemInput.startIndex ?: 1,
            length = systemInput.length ?: 0,
            combinationGroup = systemInput.combinationGroups?.map { it.howMany } ?: emptyList()
        )
    }

    // Builds a label like "<rows outside the system> + <group sizes>/<group total>"
    private fun systemPrint(input: DraftTicket): String {
        // Counts the rows outside the system. A null row list counts as 0.
        val systemRows = input.rows?.count { !it.isInSystem } ?: 0
        val systemComb = input.systems?.firstOrNull()?.ticketSystem?.combinationGroups?.joinToString(", ") { it.howMany.toString() } ?: ""
        // Only the first group's fromHowMany is used as the total. Example: 2 rows outside the
        // system, with groups 2 and 3 drawn from 5, gives "2 + 2, 3/5".
        val systemCombination = input.systems?.firstOrNull()?.ticketSystem?.combinationGroups?.firstOrNull()?.fromHowMany?.toString() ?: ""

        // Without groups or a total the label is empty. With no rows outside the system the "n + "
        // prefix is left out.
        return if(systemComb.isNotBlank() && systemCombination.isNotBlank()) {
            (if (systemRows <= 0) "" else "$systemRows + ") + "$systemComb/$systemCombination"
        } else ""
    }

    /**
     * timeCreated and code come from the caller, and code becomes clientTicketId. The
     * payment-related fields all carry potentialPayment, and jokerOdds and broker both carry
     * bonus.
     */
    fun map(input: DraftTicket, timeCreated: Long, code: String) : PredefinedTicketData {
        return PredefinedTicketData(
            amount = 0L,
            potentialWin = 0L,
            maxStandardWin = 0.0,
            maxSpecialWin = 0.0,
            maxMatchWin = 0.0,
            stake = input.amount,
            winAmount = input.potentialPayment,
            odds = input.potentialPayment,
            playerWinningCandidate = input.potentialPayment,
            bankerWinningCandidate = input.potentialPayment,
            coefficient = input.quota,
            jokerOdds = input.bonus,
            broker = input.bonus,
            identifier = "",
            uuid = "",
            playType = PredefinedTicketType.QUICK,
            timeCreated = timeCreated,
            clientTicketId = code,
            rowsSize = input.rows?.size ?: 0,
            rowsInSystem = ((input.rows?.size ?: 0) - input.rowSizeWithoutFixes()).takeIf { it >= 0 } ?: 0,
            rowsInSystemProgress = 0,
            promoCode = "",
            ticketStatus = PredefinedTicketStatus.ACTIVE,
            systemDetails = input.systems?.mapNotNull { mapSystemDetails(it) } ?: emptyList(),
            systemPrint = systemPrint(input),
            ticketRows = input.rows?.map { mapRow(it) } ?: listOf(),
            isVirtual = false,
            isPrepaidCash = false,
            isPrepaidPhysical = false,
            isMarketImport = false,
        )
    }

}
