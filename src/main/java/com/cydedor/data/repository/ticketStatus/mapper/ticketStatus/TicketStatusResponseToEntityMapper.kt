/*
 * Converts a network ticket-status response into the database entity used to cache it. Most
 * missing values are replaced with neutral defaults: zero, false, an empty string, or a
 * default-constructed nested entity. The public map builds the top-level entity and hands nested
 * parts to private helpers. These cover bet rows (with their repeat-bet data and special group),
 * system details, additional details (with draw results) and the cashout record. The mapper keeps
 * no state, so one instance can map any number of responses in any order.
 */
package com.cydedor.data.repository.ticketStatus.mapper.ticketStatus

import com.cydedor.data.Mapper
import com.cydedor.data.db.entities.ticketstatus.CashoutEntity
import com.cydedor.data.db.entities.ticketstatus.TicketStatusAdditionalTicketDetailsEntity
import com.cydedor.data.db.entities.ticketstatus.TicketStatusBetRowDetailEntity
import com.cydedor.data.db.entities.ticketstatus.TicketStatusDrawNumberEntity
import com.cydedor.data.db.entities.ticketstatus.TicketStatusEntity
import com.cydedor.data.db.entities.ticketstatus.TicketStatusRepeatBetEntity
import com.cydedor.data.db.entities.ticketstatus.TicketStatusSpecialGroupEntity
import com.cydedor.data.db.entities.ticketstatus.TicketStatusSystemDetailsEntity
import com.cydedor.data.repository.mybets.models.enums.TicketType
import com.cydedor.data.service.model.ticketStatus.TicketStatusAdditionalTicketDetailsResponse
import com.cydedor.data.service.model.ticketStatus.TicketStatusBetRowDetailResponse
import com.cydedor.data.service.model.ticketStatus.TicketStatusDrawNumberResponse
import com.cydedor.data.service.model.ticketStatus.TicketStatusRepeatBetResponse
import com.cydedor.data.service.model.ticketStatus.TicketStatusResponse
import com.cydedor.data.service.model.ticketStatus.TicketStatusSpecialGroupResponse
import com.cydedor.data.service.model.ticketStatus.TicketStatusSystemDetailsResponse

/**
 * Implements the project's Mapper contract from TicketStatusResponse to TicketStatusEntity and
 * declares no fields.
 */
class TicketStatusResponseToEntityMapper : Mapper<TicketStatusResponse, TicketStatusEntity> {
    /**
     * Builds the entity in a single expression. The ticket type is resolved through TicketType,
     * and only its ticketStatusCacheKey is stored, so the column holds a cache key rather than the
     * raw response text. A missing type is resolved from an empty string. ticketId falls back to
     * the string form of tid. tid, payoutType and payInBonusType are copied as received, with no
     * default applied.
     */
    override fun map(input: TicketStatusResponse) = TicketStatusEntity(
        ticketType = TicketType.getTicketTypeFromResponse(
            input.ticketType.orEmpty()
        ).ticketStatusCacheKey,
        ticketId = input.ticketId ?: input.tid.toString(),
        uberTicketId = input.uberTicketId ?: 0,
        tid = input.tid,
        ticketStatus = input.ticketStatus.orEmpty(),
        lcMemberId = input.lcMemberId ?: 0,
        payInTime = input.payInTime ?: 0,
        numberOfRows = input.numberOfRows ?: 0,
        totalOdd = input.totalOdd ?: 0.0,
        combinationNumber = input.combinationNumber ?: 0,
        systemDescription = input.systemDescription.orEmpty(),
        systemDetails = input.systemDetails?.let {
            // A null systemDetails yields a default-constructed entity, so this entity field is
            // always set rather than null.
            mapSystemDetails(it)
        } ?: TicketStatusSystemDetailsEntity(),
        currencyId = input.currencyId ?: 0,
        amount = input.amount ?: 0.0,
        amountPerCombination = input.amountPerCombination ?: 0.0,
        minPotentialPayment = input.minPotentialPayment ?: 0.0,
        potentialPayment = input.potentialPayment ?: 0.0,
        potentialNetoPayment = input.potentialNetoPayment ?: 0.0,
        taxPotentialPayment = input.taxPotentialPayment ?: 0.0,
        maxPotentialPayment = input.maxPotentialPayment ?: 0.0,
        potentialPaymentWithoutBonus = input.potentialPaymentWithoutBonus ?: 0.0,
        realPayment = input.realPayment ?: 0.0,
        realNetoPayment = input.realNetoPayment ?: 0.0,
        bonus = input.bonus ?: 0.0,
        taxAmount = input.taxAmount ?: 0.0,
        taxPayment = input.taxPayment ?: 0.0,
        minBonus = input.minBonus ?: 0.0,
        maxBonus = input.maxBonus ?: 0.0,
        roundId = input.roundId ?: 0,
        betRowDetails = mapBetRows(input.betRowDetails.orEmpty()),
        simulazzia = input.simulazzia ?: false,
        payedByPos = input.payedByPos ?: false,
        jackpotCode = input.jackpotCode.orEmpty(),
        lotoTicketType = input.lotoTicketType.orEmpty(),
        additionalTicketDetails = input.additionalTicketDetails?.let { mapAdditionalDetails(it) }
            ?: TicketStatusAdditionalTicketDetailsEntity(),
        payoutType = input.payoutType,
        payInBonusType = input.payInBonusType,
        cashoutEntity = mapCashoutEntity(input)
    )

    private fun String.fixBackendsMisspelling(): String {
        return when (this) {
            "LOTO" -> "LOTTO"
            "SPORT_BETTING" -> "SPORTS_BETTING"
            else -> this
        }
    }

    /**
     * Produces a cashout record only when uberTicketId is present and cashOutPayout is strictly
     * greater than zero; every other case returns null. For example, uberTicketId 7 with a payout
     * of 12.5 gives CashoutEntity(id = 7, cashoutPayout = 12.5). A payout of 0.0, a negative
     * payout or a missing id gives null. The uber ticket id is reused as the cashout id.
     */
    private fun mapCashoutEntity(input: TicketStatusResponse): CashoutEntity? {
        return if(input.uberTicketId != null && input.cashOutPayout != null && input.cashOutPayout > 0.0)
            CashoutEntity(
                id = input.uberTicketId,
                cashoutPayout = input.cashOutPayout
            )
        else null
    }

    /**
     * Defaults desc to empty and first and numberCount to 0. params is passed through exactly as
     * received.
     */
    private fun mapSystemDetails(systemDetailsResponse: TicketStatusSystemDetailsResponse) =
        TicketStatusSystemDetailsEntity(
            desc = systemDetailsResponse.desc.orEmpty(),
            first = systemDetailsResponse.first ?: 0,
            numberCount = systemDetailsResponse.numberCount ?: 0,
            params = systemDetailsResponse.params
        )

    /**
     * Maps each bet row one to one, keeping list size and order, and an empty input gives an empty
     * list. Missing text becomes empty and missing numbers become 0. repeatBetDataDTO and
     * specialGroup, however, stay null when absent instead of being defaulted.
     */
    private fun mapBetRows(responseList: List<TicketStatusBetRowDetailResponse>) =
        responseList.map { response ->
            TicketStatusBetRowDetailEntity(
                rowRepresentation = response.rowRepresentation.orEmpty(),
                rowAdditionalInfo = response.rowAdditionalInfo.orEmpty(),
                eventStartTime = response.eventStartTime ?: 0L,
                betRepresentation = response.betRepresentation.orEmpty(),
                betRepresentationShortName = response.betRepresentationShortName.orEmpty(),
                odd = response.odd ?: 0.0,
                repeatBetDataDTO = response.repeatBetDataDTO?.let { mapRepeatBet(it) },
                eventStatus = response.eventStatus.orEmpty(),
                winStatus = response.winStatus.orEmpty(),
                rowNumber = response.rowNumber ?: 0,
                result = response.result.orEmpty(),
                betEventResult = response.betEventResult.orEmpty(),
                sport = response.sport.orEmpty(),
                gameId = response.gameId ?: 0L,
                score = response.score.orEmpty(),
                specialGroup = mapSpecialGroup(response.specialGroup),
                subGameId = response.subGameId ?: 0,
                sportId = response.sportId ?: 0,
                shortSubGameName = response.shortSubGameName.orEmpty(),
                currentMatchTime = response.currentMatchTime.orEmpty(),
                matchTime = response.matchTime.orEmpty()
            )
        }

    /**
     * Missing draw results map to an empty list. externalRound is stored as its string form, and
     * an absent round becomes an empty string rather than "null" because of the safe call before
     * orEmpty.
     */
    private fun mapAdditionalDetails(response: TicketStatusAdditionalTicketDetailsResponse) =
        TicketStatusAdditionalTicketDetailsEntity(
            drawResults = mapDrawResults(response.drawResults.orEmpty()),
            eventStartTime = response.eventStartTime ?: 0L,
            gameLocalizedName = response.gameLocalizedName.orEmpty(),
            balls = response.balls.orEmpty(),
            result = response.result.orEmpty(),
            externalRound = response.externalRound?.toString().orEmpty()
        )

    /**
     * Creates one draw-number entity per response element, in order. A missing value or ordinal
     * becomes 0, so afterwards it cannot be told apart from a real zero.
     */
    private fun mapDrawResults(responseList: List<TicketStatusDrawNumberResponse>) =
        responseList.map { response ->
            TicketStatusDrawNumberEntity(
                value = response.value ?: 0,
                ordinal = response.ordinal ?: 0,
                bonusType = response.bonusType.orEmpty(),
                color = response.color.orEmpty()
            )
        }

    private fun mapSpecialGroup(response: TicketStatusSpecialGroupResponse?): TicketStatusSpecialGroupEntity? {
        // The early return keeps an absent special group null, instead of producing an entity with
        // id 0 and an empty name that would look like real data.
        val safeResponse = response ?: return null
        return TicketStatusSpecialGroupEntity(
            id = safeResponse.id ?: 0,
            name = safeResponse.name.orEmpty()
        )
    }

    /**
     * Called only for a non-null repeat bet, since mapBetRows skips it on null. Every missing id
     * becomes 0 and a missing specialOddValue becomes 0.0.
     */
    private fun mapRepeatBet(response: TicketStatusRepeatBetResponse) =
        TicketStatusRepeatBetEntity(
            eventId = response.eventId ?: 0L,
            gameId = response.gameId ?: 0L,
            matchNumber = response.matchNumber ?: 0,
            oddId = response.oddId ?: 0L,
            specialOddValue = response.specialOddValue ?: 0.0,
            subGameId = response.subGameId ?: 0L
        )
}
