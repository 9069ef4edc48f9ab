/*
 * Converts a predefined-ticket network response, in which any field may be null, into a data model
 * with defaults filled in. Most missing scalars get a fixed default, and every missing list
 * becomes an empty one. map builds the top-level ticket and hands each system detail and bet row
 * to its own helper. A bet row then maps its optional match result, whose participant scores and
 * current period go through mapParticipantScore and mapScore. The class keeps no state, so the
 * single shared instance can serve all callers.
 */
package com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper

import com.cydedor.data.Mapper
import com.cydedor.data.repository.mybets.models.enums.EventStatus
import com.cydedor.data.repository.mybets.models.enums.OutcomeStatus
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketData
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketMatchResultData
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketParticipantScoresData
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketRowDetailsData
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketRowParamData
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketScoreData
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketStatus
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketSystemDetailsData
import com.cydedor.data.repository.ticketStatus.getTicketStatusHomeVisitor
import com.cydedor.data.service.model.sport.predefinedTickets.PredefinedTicketMatchResultResponse
import com.cydedor.data.service.model.sport.predefinedTickets.PredefinedTicketParticipantScoresResponse
import com.cydedor.data.service.model.sport.predefinedTickets.PredefinedTicketResponse
import com.cydedor.data.service.model.sport.predefinedTickets.PredefinedTicketRowDetailsResponse
import com.cydedor.data.service.model.sport.predefinedTickets.PredefinedTicketRowParamResponse
import com.cydedor.data.service.model.sport.predefinedTickets.PredefinedTicketScoreResponse
import com.cydedor.data.service.model.sport.predefinedTickets.PredefinedTicketSystemDetailsResponse
import com.cydedor.data.service.model.sport.predefinedTickets.PredefinedTicketType

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PredefinedTicketResponseToDataMapper @Inject constructor() :
    Mapper<PredefinedTicketResponse, PredefinedTicketData> {

    /**
     * Maps one bet row. Unlike most fields here, newOddValue and specialOddValue pass through and
     * may be null, while matchNumber is always set to 0 whatever the response holds.
     */
    private fun mapBetRowDetails(response: PredefinedTicketRowDetailsResponse): PredefinedTicketRowDetailsData {
        // When rowRepresentation is null, both home and visitor become empty strings; otherwise
        // the pair returned by getTicketStatusHomeVisitor is split into the two names.
        val (home, visitor) = response.rowRepresentation?.getTicketStatusHomeVisitor() ?: ("" to "")
        // canBePlayed is true only for a positive newOdd: null becomes 0.0 and gives false, while
        // 1.85 gives true. oddValue is taken from odd, not newOdd. Missing status strings are
        // passed as empty strings to the EventStatus and OutcomeStatus lookups.
        return PredefinedTicketRowDetailsData(
            canBePlayed = (response.newOdd ?: 0.0) > 0.0,
            eventId = response.eventId ?: 0L,
            matchNumber = 0L,
            oddId = response.oddId ?: 0L,
            gameId = response.gameId ?: 0L,
            rowNumber = response.rowNumber ?: 0,
            sportId = response.sportId ?: 0,
            sport = response.sport ?: "",
            rowRepresentation = response.rowRepresentation ?: "",
            subGameShortName = response.subGameShortName ?: "",
            gameName = response.gameName ?: "",
            gameShortName = response.gameShortName ?: "",
            rowAdditionalInfo = response.rowAdditionalInfo ?: "",
            betRepresentation = response.betRepresentation ?: "",
            betRepresentationShortName = response.betRepresentationShortName ?: "",
            home = home,
            visitor = visitor,
            eventStatus = EventStatus.getEventStatus(response.eventStatus ?: ""),
            payInEventStatus = response.payInEventStatus ?: "",
            eventStartTime = response.eventStartTime ?: 0L,
            subGameId = response.subGameId ?: 0L,
            result = response.result?.let { mapResult(it) },
            oddValue = response.odd ?: 0.0,
            newOddValue = response.newOdd,
            winStatus = OutcomeStatus.getOutcomeStatus(response.winStatus ?: ""),
            specialOddValue = response.specialOddValue,
            eventOddStatus = response.eventOddStatus ?: "",
            params = response.params?.map { mapParam(it) } ?: emptyList()
        )
    }

    /**
     * Each missing name or value in a row parameter becomes an empty string.
     */
    private fun mapParam(response: PredefinedTicketRowParamResponse): PredefinedTicketRowParamData {
        return PredefinedTicketRowParamData(
            name = response.name ?: "",
            value = response.value ?: ""
        )
    }

    /**
     * Score type and period type both reuse mapScore and stay null when absent, while missing home
     * and visitor counts become 0.
     */
    private fun mapParticipantScore(response: PredefinedTicketParticipantScoresResponse): PredefinedTicketParticipantScoresData {
        return PredefinedTicketParticipantScoresData(
            scoreType = response.scoreType?.let { mapScore(it) },
            periodType = response.periodType?.let { mapScore(it) },
            home = response.home ?: 0L,
            visitor = response.visitor ?: 0L
        )
    }

    /**
     * Called only for a non-null result; a missing score list becomes empty, and a missing current
     * period stays null.
     */
    private fun mapResult(response: PredefinedTicketMatchResultResponse): PredefinedTicketMatchResultData {
        return PredefinedTicketMatchResultData(
            currentScores = response.currentScores?.map { mapParticipantScore(it) } ?: emptyList(),
            matchTime = response.matchTime ?: 0L,
            timeRemaining = response.timeRemaining ?: 0L,
            currentPeriod = response.currentPeriod?.let { mapScore(it) }
        )
    }

    /**
     * Shared by participant scores and the current period; a missing code becomes 0, and missing
     * name or translation becomes an empty string.
     */
    private fun mapScore(response: PredefinedTicketScoreResponse): PredefinedTicketScoreData {
        return PredefinedTicketScoreData(
            name = response.name ?: "",
            code = response.code ?: 0,
            translation = response.translation ?: ""
        )
    }

    /**
     * params is passed through without any per-element mapping, or becomes an empty list when
     * null.
     */
    private fun mapSystemDetails(response: PredefinedTicketSystemDetailsResponse): PredefinedTicketSystemDetailsData {
        return PredefinedTicketSystemDetailsData(
            first = response.first ?: 0,
            numberCount = response.numberCount ?: 0,
            params = response.params ?: emptyList()
        )
    }

    /**
     * Builds the top-level ticket: amounts default to 0.0, ids and counts to 0, strings to empty
     * and flags to false. groupationId is the exception, defaulting to -1 so that a missing value
     * stays distinct from an explicit 0. Ticket type and status strings are resolved through their
     * lookup functions, with a missing string passed as empty.
     */
    override fun map(input: PredefinedTicketResponse): PredefinedTicketData {
        // System details and bet rows are mapped element by element, so both lists keep the order
        // of the response.
        return PredefinedTicketData(
            id = input.id ?: 0L,
            tid = input.tid ?: 0L,
            fixedPayInAmount = input.fixedPayInAmount ?: 0.0,
            minPayInAmount = input.minPayInAmount ?: 0.0,
            maxPayInAmount = input.maxPayInAmount ?: 0.0,
            amount = input.amount ?: 0.0,
            potentialPayment = input.potentialPayment ?: 0.0,
            fixedPayOutAmount = input.fixedPayOutAmount ?: 0.0,
            minPayOutAmount = input.minPayOutAmount ?: 0.0,
            maxPayOutAmount = input.maxPayOutAmount ?: 0.0,
            totalOdd = input.totalOdd ?: 0.0,
            maxBonus = input.maxBonus ?: 0.0,
            minBonus = input.minBonus ?: 0.0,
            status = input.status ?: "",
            message = input.message ?: "",
            predefinedTicketType = PredefinedTicketType.getPredefinedTicketType(input.predefinedTicketType ?: ""),
            creationTime = input.creationTime ?: 0L,
            code = input.code ?: "",
            totalRows = input.totalRows ?: 0,
            fixRows = input.fixRows ?: 0,
            groupationId = input.groupationId ?: -1,
            limitTypeOfPlay = input.limitTypeOfPlay ?: "",
            predefinedTicketStatus = PredefinedTicketStatus.getPredefinedTicketStatus(input.predefinedTicketStatus ?: ""),
            systemDetails = input.systemDetails?.map { mapSystemDetails(it) } ?: emptyList(),
            betRowDetails = input.betRowDetails?.map { mapBetRowDetails(it) } ?: emptyList(),
            isPayInFlexible = input.isPayInFlexible ?: false,
            isPayInFixed = input.isPayInFixed ?: false,
            isPayOutFixed = input.isPayOutFixed ?: false,
            isPayOutFlexible = input.isPayOutFlexible ?: false
        )
    }
}
