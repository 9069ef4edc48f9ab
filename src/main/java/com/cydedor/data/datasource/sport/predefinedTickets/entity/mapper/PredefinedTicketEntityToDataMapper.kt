/*
 * Converts a stored predefined ticket entity into the repository's data model. Most values are
 * carried over unchanged, while raw type, status, event status and win status values are turned
 * into enums through their lookup functions. The public map walks the tree top-down: system
 * details and bet rows are mapped element by element, each bet row maps its optional match result
 * and its params, and the result maps its participant scores and optional current period. Every
 * score-shaped value goes through one shared score mapper. The mapper keeps no state between
 * calls.
 */
package com.cydedor.data.datasource.sport.predefinedTickets.entity.mapper

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.sport.predefinedTickets.entity.PredefinedTicketEntity
import com.cydedor.data.datasource.sport.predefinedTickets.entity.PredefinedTicketMatchResultEntity
import com.cydedor.data.datasource.sport.predefinedTickets.entity.PredefinedTicketParticipantScoresEntity
import com.cydedor.data.datasource.sport.predefinedTickets.entity.PredefinedTicketRowDetailsEntity
import com.cydedor.data.datasource.sport.predefinedTickets.entity.PredefinedTicketRowParamEntity
import com.cydedor.data.datasource.sport.predefinedTickets.entity.PredefinedTicketScoreEntity
import com.cydedor.data.datasource.sport.predefinedTickets.entity.PredefinedTicketSystemDetailsEntity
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
import com.cydedor.data.service.model.sport.predefinedTickets.PredefinedTicketType

class PredefinedTicketEntityToDataMapper  : Mapper<PredefinedTicketEntity, PredefinedTicketData> {

    /**
     * Builds one new PredefinedTicketData per call. Nested lists are mapped element by element, so
     * each output list keeps the input's size and order, and an empty input list gives an empty
     * output list.
     */
    override fun map(input: PredefinedTicketEntity): PredefinedTicketData {
        // Only predefinedTicketType and predefinedTicketStatus are converted here. All other
        // top-level values, including the plain status and message, are assigned as they come.
        return PredefinedTicketData(
            id = input.id,
            tid = input.tid,
            fixedPayInAmount = input.fixedPayInAmount,
            minPayInAmount = input.minPayInAmount,
            maxPayInAmount = input.maxPayInAmount,
            amount = input.amount,
            payout = input.payout,
            potentialPayment = input.potentialPayment,
            fixedPayOutAmount = input.fixedPayOutAmount,
            minPayOutAmount = input.minPayOutAmount,
            maxPayOutAmount = input.maxPayOutAmount,
            totalOdd = input.totalOdd,
            maxBonus = input.maxBonus,
            minBonus = input.minBonus,
            status = input.status,
            message = input.message,
            predefinedTicketType = PredefinedTicketType.getPredefinedTicketType(input.predefinedTicketType),
            creationTime = input.creationTime,
            code = input.code,
            totalRows = input.totalRows,
            fixRows = input.fixRows,
            groupationId = input.groupationId,
            predefinedTicketStatus = PredefinedTicketStatus.getPredefinedTicketStatus(input.predefinedTicketStatus),
            systemDetails = input.systemDetails.map { mapSystemDetails(it) },
            betRowDetails = input.betRowDetails.map { mapBetRowDetails(it) },
            systemPrint = input.systemPrint,
            limitTypeOfPlay = input.limitTypeOfPlay,
            isPayInFlexible = input.isPayInFlexible,
            isPayInFixed = input.isPayInFixed,
            isPayOutFixed = input.isPayOutFixed,
            isPayOutFlexible = input.isPayOutFlexible
        )

    }

    /**
     * Only the system detail entries themselves are rebuilt. params is handed over as is, with no
     * per-element conversion.
     */
    private fun mapSystemDetails(input: PredefinedTicketSystemDetailsEntity) : PredefinedTicketSystemDetailsData {
        return PredefinedTicketSystemDetailsData(
            first = input.first,
            numberCount = input.numberCount,
            params = input.params
        )
    }

    /**
     * eventStatus and winStatus pass through enum lookups, but payInEventStatus and eventOddStatus
     * are assigned raw, so the two kinds of status field have different types on the data side. A
     * missing result stays null rather than becoming an empty result.
     */
    private fun mapBetRowDetails(input: PredefinedTicketRowDetailsEntity) : PredefinedTicketRowDetailsData {
        return PredefinedTicketRowDetailsData(
            eventId = input.eventId,
            oddId = input.oddId,
            gameId = input.gameId,
            rowNumber = input.rowNumber,
            sportId = input.sportId,
            sport = input.sport,
            rowRepresentation = input.rowRepresentation,
            subGameShortName = input.subGameShortName,
            gameShortName = input.gameShortName,
            rowAdditionalInfo = input.rowAdditionalInfo,
            betRepresentation = input.betRepresentation,
            betRepresentationShortName = input.betRepresentationShortName,
            eventStatus = EventStatus.getEventStatus(input.eventStatus),
            payInEventStatus = input.payInEventStatus,
            eventStartTime = input.eventStartTime,
            subGameId = input.subGameId,
            result = input.result?.let { mapResult(it) },
            oddValue = input.oddValue,
            newOddValue = input.newOddValue,
            home = input.home,
            visitor = input.visitor,
            winStatus = OutcomeStatus.getOutcomeStatus(input.winStatus),
            eventOddStatus = input.eventOddStatus,
            specialOddValue = input.specialOddValue,
            params = input.params.map { mapParam(it) },
            gameName = input.gameName,
            matchNumber = input.matchNumber,
            canBePlayed = input.canBePlayed,
            newSpecialValue = input.newSpecialValue,
            specialType = input.specialType
        )
    }

    /**
     * Each current score entry is mapped in order. currentPeriod is optional and reuses the same
     * score mapper as the participant score and period types.
     */
    private fun mapResult(input: PredefinedTicketMatchResultEntity) : PredefinedTicketMatchResultData {
        return PredefinedTicketMatchResultData(
            currentScores = input.currentScores.map { mapParticipantScore(it) },
            matchTime = input.matchTime,
            timeRemaining = input.timeRemaining,
            currentPeriod = input.currentPeriod?.let { mapScore(it) }
        )
    }

    /**
     * scoreType and periodType share the score shape, and each stays null when absent. The home
     * and visitor values are copied without change.
     */
    private fun mapParticipantScore(input: PredefinedTicketParticipantScoresEntity) : PredefinedTicketParticipantScoresData {
        return PredefinedTicketParticipantScoresData(
            scoreType = input.scoreType?.let { mapScore(it) },
            periodType = input.periodType?.let { mapScore(it) },
            home = input.home,
            visitor = input.visitor
        )
    }

    /**
     * A one-to-one copy of a row parameter's name and value.
     */
    private fun mapParam(input: PredefinedTicketRowParamEntity) : PredefinedTicketRowParamData {
        return PredefinedTicketRowParamData(
            name = input.name,
            value = input.value,
        )
    }
    /**
     * Shared by currentPeriod, scoreType and periodType, so a change here affects all three.
     */
    private fun mapScore(input: PredefinedTicketScoreEntity) : PredefinedTicketScoreData {
        return PredefinedTicketScoreData(
            name = input.name,
            code = input.code,
            translation = input.translation,
        )
    }
}
