/*
 * Converts a TicketStatusData model into a TicketStatusEntity for the database, including its
 * rows, system details, additional details and optional cash-out data. map is the single public
 * entry point and calls one private helper for each nested structure; each helper builds a new
 * entity field by field. Enums are stored as names or cache keys. The cash-out state, whose
 * concrete type varies, is flattened into one CashoutEntity whose extra columns depend on that
 * type.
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
import com.cydedor.data.repository.cashout.models.TicketCashoutState
import com.cydedor.data.repository.ticketStatus.TicketStatusAdditionalTicketDetailsData
import com.cydedor.data.repository.ticketStatus.TicketStatusBetRowDetailData
import com.cydedor.data.repository.ticketStatus.TicketStatusData
import com.cydedor.data.repository.ticketStatus.TicketStatusDrawNumberData
import com.cydedor.data.repository.ticketStatus.TicketStatusRepeatBetData
import com.cydedor.data.repository.ticketStatus.TicketStatusSpecialGroupData
import com.cydedor.data.repository.ticketStatus.TicketStatusSystemDetailsData
import com.cydedor.data.repository.ticketStatus.getTicketStatusHomeVisitor
import com.cydedor.data.repository.ticketStatus.toCurrencyId

/**
 * Implements the shared Mapper contract and holds no state, so one instance can map any number of
 * tickets.
 */
class TicketStatusDataToEntityMapper : Mapper<TicketStatusData, TicketStatusEntity> {

    /**
     * Keeps the list order and copies each draw number's value, ordinal, bonus type and color
     * unchanged; an empty list gives an empty list.
     */
    private fun mapDrawResults(entityList: List<TicketStatusDrawNumberData>): List<TicketStatusDrawNumberEntity> {
        return entityList.map {
            TicketStatusDrawNumberEntity(
                value = it.value,
                ordinal = it.ordinal,
                bonusType = it.bonusType,
                color = it.color
            )
        }
    }

    private fun mapRepeatBet(entity: TicketStatusRepeatBetData): TicketStatusRepeatBetEntity {
        return TicketStatusRepeatBetEntity(
            oddId = entity.oddId,
            eventId = entity.eventId,
            matchNumber = entity.matchNumber,
            gameId = entity.gameId,
            specialOddValue = entity.specialOddValue,
            subGameId = entity.subGameId,
        )
    }

    /**
     * A null group maps to null rather than to an entity, so rows without a special group keep
     * that field empty.
     */
    private fun mapSpecialGroup(entity: TicketStatusSpecialGroupData?): TicketStatusSpecialGroupEntity? {
        return entity?.let {
            TicketStatusSpecialGroupEntity(id = it.id, name = it.name)
        }
    }

    /**
     * Rows are mapped one to one and in order. A row's repeat bet is converted only when present;
     * otherwise the entity receives null.
     */
    private fun mapBetRows(dataList: List<TicketStatusBetRowDetailData>): List<TicketStatusBetRowDetailEntity> {
        return dataList.map { data ->

            val (home, visitor) = data.rowRepresentation.getTicketStatusHomeVisitor()

            // The arguments are positional, so their order must match the entity constructor
            // exactly. Swapping two of the same type, such as the many strings, would still
            // compile but store values in the wrong columns.
            TicketStatusBetRowDetailEntity(
                data.rowRepresentation,
                data.rowAdditionalInfo,
                data.eventStartTime,
                data.betRepresentation,
                data.betRepresentationShortName,
                data.odd,
                data.repeatBetDataDTO?.let { mapRepeatBet(it) },
                data.eventStatus,
                data.winStatus,
                data.rowNumber,
                data.result,
                data.betEventResult,
                data.sport,
                data.gameId,
                data.score,
                mapSpecialGroup(data.specialGroup),
                data.subGameId,
                data.sportId,
                data.shortSubGameName,
                data.currentMatchTime,
                data.matchTime
            )
        }
    }

    /**
     * A null drawResults list is treated as empty, so the entity always gets a list, possibly with
     * no items.
     */
    private fun mapAdditionalDetails(entity: TicketStatusAdditionalTicketDetailsData): TicketStatusAdditionalTicketDetailsEntity {
        return TicketStatusAdditionalTicketDetailsEntity(
            drawResults = mapDrawResults(entity.drawResults.orEmpty()),
            eventStartTime = entity.eventStartTime,
            gameLocalizedName = entity.gameLocalizedName,
            balls = entity.balls,
            result = entity.result,
            externalRound = entity.externalRound
        )
    }

    private fun mapSystemDetails(data: TicketStatusSystemDetailsData): TicketStatusSystemDetailsEntity {
        return TicketStatusSystemDetailsEntity(
            desc = data.desc,
            first = data.first,
            numberCount = data.numberCount,
            params = data.params
        )
    }

    /**
     * Every branch stores the shared id, cashout payout, update time, change flag and the state's
     * cachingValue. Error adds errorType.cacheValue and its time, Success adds the paid payout and
     * its time, and Loading adds the sent amount. Any other state, such as Initial, stores only
     * the shared fields, and the omitted named parameters keep their constructor defaults.
     */
    private fun mapCashoutData(input: CashoutData): CashoutEntity {
        // Binding the state to it lets each branch read that state type's own fields after the
        // smart cast.
        return when (val it = input.state) {
            is TicketCashoutState.Error -> {
                CashoutEntity(
                    id = input.id,
                    cashoutPayout = input.cashoutPayout,
                    lastPayoutUpdate = input.lastPayoutUpdate,
                    state = input.state.cachingValue,
                    errorType = it.errorType.cacheValue,
                    errorTime = it.time,
                    hasPayoutChange = input.hasPayoutChange
                )
            }

            is TicketCashoutState.Success -> {
                CashoutEntity(
                    id = input.id,
                    successPayout = it.payout,
                    succesPayoutTime = it.time,
                    cashoutPayout = input.cashoutPayout,
                    lastPayoutUpdate = input.lastPayoutUpdate,
                    state = input.state.cachingValue,
                    hasPayoutChange = input.hasPayoutChange
                )
            }

            is TicketCashoutState.Loading -> {
                CashoutEntity(
                    id = input.id,
                    cashoutPayout = input.cashoutPayout,
                    lastPayoutUpdate = input.lastPayoutUpdate,
                    state = input.state.cachingValue,
                    sentAmount = it.sentAmount,
                    hasPayoutChange = input.hasPayoutChange
                )
            }

            else -> {
                CashoutEntity(
                    id = input.id,
                    cashoutPayout = input.cashoutPayout,
                    lastPayoutUpdate = input.lastPayoutUpdate,
                    state = input.state.cachingValue,
                    hasPayoutChange = input.hasPayoutChange
                )
            }
        }
    }

    /**
     * currencyId keeps a positive stored id and otherwise derives one from the currency string: 12
     * stays 12, while 0 or -1 falls back to input.currency.toCurrencyId(). The ticket status is
     * stored by enum name, and a null lotoTicketType becomes an empty string. cashoutEntity is
     * null when the ticket has no cash-out data.
     */
    override fun map(input: TicketStatusData): TicketStatusEntity {

        return TicketStatusEntity(
            ticketType = input.ticketType.ticketStatusCacheKey,
            ticketId = input.ticketId,
            uberTicketId = input.uberTicketId,
            tid = input.tid,
            ticketStatus = input.ticketStatus.name,
            lcMemberId = input.lcMemberId,
            payInTime = input.payInTime,
            numberOfRows = input.numberOfRows,
            totalOdd = input.totalOdd,
            combinationNumber = input.combinationNumber,
            systemDescription = input.systemDescription,
            systemDetails = mapSystemDetails(input.systemDetails),
            currencyId = input.currencyId.takeIf { it > 0 } ?: input.currency.toCurrencyId(),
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
            lotoTicketType = input.lotoTicketType?.name.orEmpty(),
            additionalTicketDetails = mapAdditionalDetails(input.additionalTicketDetails),
            payoutType = input.payoutType,
            payInBonusType = input.payInBonusType,
            predefinedTicketType = input.predefinedTicketType,
            cashoutEntity = input.cashoutData?.let { mapCashoutData(it) }
        )
    }
}
