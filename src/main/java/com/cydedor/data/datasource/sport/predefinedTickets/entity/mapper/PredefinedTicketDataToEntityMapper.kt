/*
 * Converts a repository-layer predefined ticket into the datasource entity tree, one nested type
 * at a time. The public map copies the top-level ticket fields and hands each nested list to a
 * private helper. System details go through mapSystemDetails, and bet rows go through
 * mapBetRowDetails, which in turn maps its params and its optional match result. The match result
 * maps participant scores and the current period, and both reach mapScore. No state is kept
 * between calls, so the order of calls does not matter and one instance can be reused.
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
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketData
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketMatchResultData
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketParticipantScoresData
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketRowDetailsData
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketRowParamData
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketScoreData
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketSystemDetailsData

/**
 * Stateless implementation of the shared Mapper contract. map is its only non-private member, and
 * every helper returns a new entity built from its argument.
 */
class PredefinedTicketDataToEntityMapper : Mapper<PredefinedTicketData, PredefinedTicketEntity> {

    /**
     * Builds one row entity, copying most fields as they are and adapting three of them. A null
     * betRepresentationShortName becomes an empty string. eventStatus and winStatus are stored as
     * the strings from their name property. A null result stays null rather than being mapped.
     */
    private fun mapBetRowDetails(data: PredefinedTicketRowDetailsData): PredefinedTicketRowDetailsEntity {
        // Inside with, the right-hand names resolve to properties of data, while the left-hand
        // names are the entity's constructor parameters.
        return with(data) {
            PredefinedTicketRowDetailsEntity(
                canBePlayed = canBePlayed,
                eventId = eventId,
                matchNumber = matchNumber,
                oddId = oddId,
                gameId = gameId,
                rowNumber = rowNumber,
                sportId = sportId,
                sport = sport,
                rowRepresentation = rowRepresentation,
                subGameShortName = subGameShortName,
                gameName = gameName,
                gameShortName = gameShortName,
                rowAdditionalInfo = rowAdditionalInfo,
                betRepresentation = betRepresentation,
                betRepresentationShortName = betRepresentationShortName ?: "",
                home = home,
                visitor = visitor,
                eventStatus = eventStatus.name,
                payInEventStatus = payInEventStatus,
                eventStartTime = eventStartTime,
                subGameId = subGameId,
                result = result?.let { mapResult(it) },
                oddValue = oddValue,
                newOddValue = newOddValue,
                winStatus = winStatus.name,
                specialOddValue = specialOddValue,
                eventOddStatus = eventOddStatus,
                params = params.map { mapParam(it) },
                newSpecialValue = newSpecialValue,
                specialType = specialType
            )
        }
    }

    /**
     * Copies a row parameter's name and value into its entity form.
     */
    private fun mapParam(data: PredefinedTicketRowParamData): PredefinedTicketRowParamEntity {
        return PredefinedTicketRowParamEntity(
            name = data.name,
            value = data.value
        )
    }

    /**
     * scoreType and periodType are optional, and each one is converted through mapScore only when
     * present. For example, a null periodType yields a null periodType in the entity.
     */
    private fun mapParticipantScore(data: PredefinedTicketParticipantScoresData): PredefinedTicketParticipantScoresEntity {
        return PredefinedTicketParticipantScoresEntity(
            scoreType = data.scoreType?.let { mapScore(it) },
            periodType = data.periodType?.let { mapScore(it) },
            home = data.home,
            visitor = data.visitor
        )
    }

    /**
     * Maps every element of currentScores in list order, so a score list of two entries yields two
     * entities in the same order. currentPeriod goes through mapScore only when it is non-null.
     */
    private fun mapResult(data: PredefinedTicketMatchResultData): PredefinedTicketMatchResultEntity {
        return PredefinedTicketMatchResultEntity(
            currentScores = data.currentScores.map { mapParticipantScore(it) },
            matchTime = data.matchTime,
            timeRemaining = data.timeRemaining,
            currentPeriod = data.currentPeriod?.let { mapScore(it) }
        )
    }

    /**
     * Leaf conversion shared by participant scores and the current period, copying name, code and
     * translation.
     */
    private fun mapScore(data: PredefinedTicketScoreData): PredefinedTicketScoreEntity {
        return PredefinedTicketScoreEntity(
            name = data.name,
            code = data.code,
            translation = data.translation
        )
    }

    /**
     * first and numberCount are copied, and the params integers are passed on with no per-element
     * conversion.
     */
    private fun mapSystemDetails(data: PredefinedTicketSystemDetailsData): PredefinedTicketSystemDetailsEntity {
        return PredefinedTicketSystemDetailsEntity(
            first = data.first,
            numberCount = data.numberCount,
            params = data.params
        )
    }

    /**
     * Entry point of the mapper. It copies the scalar ticket fields, stores predefinedTicketType
     * and predefinedTicketStatus as their name strings, and maps systemDetails and betRowDetails
     * element by element in list order. For example, a ticket with three bet rows yields an entity
     * with three row entities.
     */
    override fun map(input: PredefinedTicketData): PredefinedTicketEntity {
        // Scoping to input lets each argument read its same-named source property without a
        // prefix.
        return with(input) {
            PredefinedTicketEntity(
                id = id,
                tid = tid,
                fixedPayInAmount = fixedPayInAmount,
                minPayInAmount = minPayInAmount,
                maxPayInAmount = maxPayInAmount,
                amount = amount,
                payout = payout,
                potentialPayment = potentialPayment,
                fixedPayOutAmount = fixedPayOutAmount,
                minPayOutAmount = minPayOutAmount,
                maxPayOutAmount = maxPayOutAmount,
                totalOdd = totalOdd,
                maxBonus = maxBonus,
                minBonus = minBonus,
                status = status,
                message = message,
                predefinedTicketType = predefinedTicketType.name,
                creationTime = creationTime,
                code = code,
                totalRows = totalRows,
                fixRows = fixRows,
                groupationId = groupationId,
                limitTypeOfPlay = limitTypeOfPlay,
                predefinedTicketStatus = predefinedTicketStatus.name,
                systemDetails = systemDetails.map { mapSystemDetails(it) },
                betRowDetails = betRowDetails.map { mapBetRowDetails(it) },
                systemPrint = systemPrint,
                isPayInFlexible = isPayInFlexible,
                isPayInFixed = isPayInFixed,
                isPayOutFixed = isPayOutFixed,
                isPayOutFlexible = isPayOutFlexible
            )
        }
    }

}
