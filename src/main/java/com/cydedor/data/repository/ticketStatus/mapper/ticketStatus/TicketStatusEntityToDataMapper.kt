/*
 * Converts a stored ticket-status entity and everything nested in it into the repository's
 * ticket-status data model. The public map call copies most fields as they are. It turns stored
 * strings into enum or state values, derives a currency from the currency id and splits each row's
 * representation into home and visitor parts. Nested objects are handed to private helpers, one
 * per nested type, each returning a fresh data object. The mapper holds no state, so one instance
 * can be reused and calls need no particular order.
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
import com.cydedor.data.repository.cashout.models.CashoutData
import com.cydedor.data.repository.cashout.models.TicketCashoutPayErrorType
import com.cydedor.data.repository.cashout.models.TicketCashoutState
import com.cydedor.data.repository.mybets.models.betSlipDetails.numbers.LottoTicketType
import com.cydedor.data.repository.mybets.models.enums.MybetsPaymentType
import com.cydedor.data.repository.mybets.models.enums.TicketStatus
import com.cydedor.data.repository.mybets.models.enums.TicketType
import com.cydedor.data.repository.ticketStatus.getTicketStatusHomeVisitor
import com.cydedor.data.repository.ticketStatus.toCurrencyLocale
import com.cydedor.data.repository.ticketStatus.TicketStatusAdditionalTicketDetailsData
import com.cydedor.data.repository.ticketStatus.TicketStatusBetRowDetailData
import com.cydedor.data.repository.ticketStatus.TicketStatusData
import com.cydedor.data.repository.ticketStatus.TicketStatusDrawNumberData
import com.cydedor.data.repository.ticketStatus.TicketStatusRepeatBetData
import com.cydedor.data.repository.ticketStatus.TicketStatusSpecialGroupData
import com.cydedor.data.repository.ticketStatus.TicketStatusSystemDetailsData

/**
 * Stateless implementation of the generic Mapper contract for ticket-status entities; everything
 * it builds comes from the input alone.
 */
class TicketStatusEntityToDataMapper : Mapper<TicketStatusEntity, TicketStatusData> {

    override fun map(input: TicketStatusEntity): TicketStatusData {
        // Resolved once from the stored value and passed through as the ticket type of the result.
        val ticketType = TicketType.getTicketTypeFromEntity(input.ticketType)
        // The currency is derived from currencyId twice, here and again for cashoutData. The lotto
        // ticket type is matched against enum names exactly, so an unmatched or null stored value
        // leaves it null. Null bonus or payout types are turned into empty strings before the
        // payment type is worked out. cashoutData stays null when the entity has no cashout
        // record.
        return TicketStatusData(
            ticketType = ticketType,
            uberTicketId = input.uberTicketId,
            ticketId = input.ticketId,
            tid = input.tid,
            ticketStatus = TicketStatus.getTicketStatus(input.ticketStatus),
            lcMemberId = input.lcMemberId,
            payInTime = input.payInTime,
            numberOfRows = input.numberOfRows,
            totalOdd = input.totalOdd,
            combinationNumber = input.combinationNumber,
            systemDescription = input.systemDescription,
            systemDetails = mapSystemDetails(input.systemDetails),
            currencyId = input.currencyId,
            currency = input.currencyId.toCurrencyLocale(),
            amount = input.amount,
            amountPerCombination = input.amountPerCombination,
            minPotentialPayment = input.minPotentialPayment,
            potentialPayment = input.potentialPayment,
            potentialNetoPayment = input.potentialNetoPayment,
            taxPotentialPayment = input.taxPotentialPayment,
            maxPotentialPayment = input.maxPotentialPayment,
            potentialPaymentWithoutBonus = input.potentialPaymentWithoutBonus,
            realPayment = input.realPayment,
            realNetoPayment = input.realNetoPayment,
            payoutType = input.payoutType,
            payInBonusType = input.payInBonusType,
            bonus = input.bonus,
            taxAmount = input.taxAmount,
            taxPayment = input.taxPayment,
            minBonus = input.minBonus,
            maxBonus = input.maxBonus,
            roundId = input.roundId,
            betRowDetails = mapBetRows(input.betRowDetails),
            simulazzia = input.simulazzia,
            payedByPos = input.payedByPos,
            jackpotCode = input.jackpotCode,
            lotoTicketType = LottoTicketType.entries.find { it.name == input.lotoTicketType },
            predefinedTicketType = input.predefinedTicketType,
            additionalTicketDetails = input.additionalTicketDetails.let { mapAdditionalDetails(it) },
            paymentType = MybetsPaymentType.getPaymentType(
                input.payInBonusType.orEmpty(),
                input.payoutType.orEmpty()
            ),
            cashoutData = input.cashoutEntity?.let { mapCashoutData(it, input.currencyId.toCurrencyLocale()) }
        )
    }

    /**
     * Field-by-field copy of the system description parts; no values are changed or checked.
     */
    private fun mapSystemDetails(systemEntity: TicketStatusSystemDetailsEntity): TicketStatusSystemDetailsData {
        return TicketStatusSystemDetailsData(
            desc = systemEntity.desc,
            first = systemEntity.first,
            numberCount = systemEntity.numberCount,
            params = systemEntity.params
        )
    }

    /**
     * Builds one data row per entity row in the same order, so an empty list gives an empty list.
     * The pair returned by getTicketStatusHomeVisitor is unpacked into the home and visitor
     * fields, while the unsplit rowRepresentation is kept as well.
     */
    private fun mapBetRows(entityList: List<TicketStatusBetRowDetailEntity>): List<TicketStatusBetRowDetailData> {
        return entityList.map { entity ->
            val (homeTeam, awayTeam) = entity.rowRepresentation.getTicketStatusHomeVisitor()

            // Optional nested parts stay optional: a missing repeat bet or special group maps to
            // null rather than to a default object.
            TicketStatusBetRowDetailData(
                rowRepresentation = entity.rowRepresentation,
                rowAdditionalInfo = entity.rowAdditionalInfo,
                home = homeTeam,
                visitor = awayTeam,
                eventStartTime = entity.eventStartTime,
                betRepresentation = entity.betRepresentation,
                betRepresentationShortName = entity.betRepresentationShortName,
                odd = entity.odd,
                repeatBetDataDTO = entity.repeatBetDataDTO?.let { mapRepeatBet(it) },
                eventStatus = entity.eventStatus,
                winStatus = entity.winStatus,
                rowNumber = entity.rowNumber,
                result = entity.result,
                betEventResult = entity.betEventResult,
                sport = entity.sport,
                gameId = entity.gameId,
                score = entity.score,
                specialGroup = mapSpecialGroup(entity.specialGroup),
                subGameId = entity.subGameId,
                sportId = entity.sportId,
                shortSubGameName = entity.shortSubGameName,
                currentMatchTime = entity.currentMatchTime,
                matchTime = entity.matchTime,
            )
        }
    }

    /**
     * Copies the identifiers needed to place the same bet again; only called when the row has
     * repeat-bet data.
     */
    private fun mapRepeatBet(entity: TicketStatusRepeatBetEntity): TicketStatusRepeatBetData {
        return TicketStatusRepeatBetData(
            eventId = entity.eventId,
            gameId = entity.gameId,
            matchNumber = entity.matchNumber,
            oddId = entity.oddId,
            specialOddValue = entity.specialOddValue,
            subGameId = entity.subGameId
        )
    }

    /**
     * A null group gives null, so rows without a special group keep that absence in the data
     * model.
     */
    private fun mapSpecialGroup(entity: TicketStatusSpecialGroupEntity?): TicketStatusSpecialGroupData? =
        entity?.let {
            TicketStatusSpecialGroupData(
                id = it.id,
                name = it.name
            )
        }

    /**
     * Copies the extra ticket details. A missing draw result list becomes an empty list, so
     * consumers of the data model never have to null-check drawResults.
     */
    private fun mapAdditionalDetails(entity: TicketStatusAdditionalTicketDetailsEntity): TicketStatusAdditionalTicketDetailsData {
        return TicketStatusAdditionalTicketDetailsData(
            drawResults = entity.drawResults?.let { mapDrawResults(it) } ?: emptyList(),
            eventStartTime = entity.eventStartTime,
            gameLocalizedName = entity.gameLocalizedName,
            balls = entity.balls,
            result = entity.result,
            externalRound = entity.externalRound,
        )
    }

    /**
     * Maps each drawn number one to one, keeping list order, which matters when results are shown
     * in draw sequence.
     */
    private fun mapDrawResults(entityList: List<TicketStatusDrawNumberEntity>): List<TicketStatusDrawNumberData> {
        return entityList.map { entity ->
            TicketStatusDrawNumberData(
                value = entity.value,
                ordinal = entity.ordinal,
                bonusType = entity.bonusType,
                color = entity.color
            )
        }
    }

    /**
     * The currency is passed in by the caller rather than read from the cashout entity, so it
     * matches the currency on the parent ticket. The stored state string picks the cashout state,
     * and only an exact, case-sensitive match counts. For example, "AWAITING_CONF" gives
     * AwaitingConfirmation, while "success" or any unknown value falls back to Initial. Success
     * takes the payout time and amount, Error resolves its type through getByCacheValue, and
     * Loading carries the amount that was sent.
     */
    private fun mapCashoutData(
        cashoutEntity: CashoutEntity,
        currency: String
    ) = CashoutData(
        id = cashoutEntity.id,
        cashoutPayout = cashoutEntity.cashoutPayout,
        lastPayoutUpdate = cashoutEntity.lastPayoutUpdate,
        state = when (cashoutEntity.state) {
            "SUCCESS" -> TicketCashoutState.Success(
                time = cashoutEntity.succesPayoutTime,
                payout = cashoutEntity.successPayout
            )

            "INITIAL" -> TicketCashoutState.Initial()
            "AWAITING_CONF" -> TicketCashoutState.AwaitingConfirmation()
            "ERROR" -> TicketCashoutState.Error(
                time = cashoutEntity.errorTime,
                errorType = TicketCashoutPayErrorType.getByCacheValue(cashoutEntity.errorType)
            )

            "LOADING" -> TicketCashoutState.Loading(cashoutEntity.sentAmount)

            else -> TicketCashoutState.Initial()
        },
        hasPayoutChange = cashoutEntity.hasPayoutChange,
        currency = currency
    )
}
