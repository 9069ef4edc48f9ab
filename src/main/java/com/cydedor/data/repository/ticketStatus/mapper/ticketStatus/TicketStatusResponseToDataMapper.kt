/*
 * Converts a ticket-status network response, in which almost every field may be null, into a
 * TicketStatusData model. The public map builds the top-level object and hands each nested part to
 * a private helper: system details, bet rows (each with an optional repeat bet and special group),
 * additional details with their draw results, and cashout data. Missing numbers become zero,
 * missing flags become false and missing text becomes an empty string. Missing nested objects
 * become default-constructed data or empty lists, except repeat bets, special groups and cashout,
 * which stay null. The mapper keeps no state, so one instance can serve any number of calls.
 */
package com.cydedor.data.repository.ticketStatus.mapper.ticketStatus

import com.cydedor.data.Mapper
import com.cydedor.data.repository.cashout.models.CashoutData
import com.cydedor.data.repository.mybets.models.betSlipDetails.numbers.LottoTicketType
import com.cydedor.data.repository.mybets.models.enums.MybetsPaymentType
import com.cydedor.data.repository.mybets.models.enums.TicketStatus
import com.cydedor.data.repository.mybets.models.enums.TicketType
import com.cydedor.data.repository.ticketStatus.TicketStatusAdditionalTicketDetailsData
import com.cydedor.data.repository.ticketStatus.TicketStatusBetRowDetailData
import com.cydedor.data.repository.ticketStatus.TicketStatusData
import com.cydedor.data.repository.ticketStatus.TicketStatusDrawNumberData
import com.cydedor.data.repository.ticketStatus.TicketStatusRepeatBetData
import com.cydedor.data.repository.ticketStatus.TicketStatusSpecialGroupData
import com.cydedor.data.repository.ticketStatus.TicketStatusSystemDetailsData
import com.cydedor.data.repository.ticketStatus.getTicketStatusHomeVisitor
import com.cydedor.data.repository.ticketStatus.toCurrencyLocale
import com.cydedor.data.service.model.ticketStatus.TicketStatusAdditionalTicketDetailsResponse
import com.cydedor.data.service.model.ticketStatus.TicketStatusBetRowDetailResponse
import com.cydedor.data.service.model.ticketStatus.TicketStatusDrawNumberResponse
import com.cydedor.data.service.model.ticketStatus.TicketStatusRepeatBetResponse
import com.cydedor.data.service.model.ticketStatus.TicketStatusResponse
import com.cydedor.data.service.model.ticketStatus.TicketStatusSpecialGroupResponse
import com.cydedor.data.service.model.ticketStatus.TicketStatusSystemDetailsResponse

class TicketStatusResponseToDataMapper() : Mapper<TicketStatusResponse, TicketStatusData> {

    override fun map(input: TicketStatusResponse): TicketStatusData {
        // ticketId prefers the server value and otherwise uses the text form of tid. currency is
        // derived only when currencyId is present, so a missing id gives an empty currency string
        // while currencyId itself becomes 0. lotoTicketType matches an enum entry by exact name,
        // and an unknown or null name gives null. paymentType is computed from payInBonusType and
        // payoutType with empty strings standing in for nulls, while those two raw fields are
        // passed through unchanged and may be null.
        return TicketStatusData(
            ticketType = TicketType.getTicketTypeFromResponse(input.ticketType ?: ""),
            ticketId = input.ticketId ?: input.tid.toString(),
            uberTicketId = input.uberTicketId ?: 0L,
            tid = input.tid,
            ticketStatus = TicketStatus.getTicketStatus(input.ticketStatus ?: ""),
            lcMemberId = input.lcMemberId ?: 0L,
            payInTime = input.payInTime ?: 0L,
            numberOfRows = input.numberOfRows ?: 0L,
            totalOdd = input.totalOdd ?: 0.0,
            combinationNumber = input.combinationNumber ?: 0L,
            systemDescription = input.systemDescription ?: "",
            systemDetails = input.systemDetails?.let {
                // A missing systemDetails block becomes a default TicketStatusSystemDetailsData,
                // so callers never receive null here.
                mapSystemDetails(it)
            } ?: TicketStatusSystemDetailsData(),
            currencyId = input.currencyId ?: 0L,
            currency = input.currencyId?.let { it.toCurrencyLocale() } ?: "",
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
            payoutType = input.payoutType,
            payInBonusType = input.payInBonusType,
            bonus = input.bonus ?: 0.0,
            taxAmount = input.taxAmount ?: 0.0,
            taxPayment = input.taxPayment ?: 0.0,
            minBonus = input.minBonus ?: 0.0,
            maxBonus = input.maxBonus ?: 0.0,
            roundId = input.roundId ?: 0L,
            betRowDetails = input.betRowDetails?.let { mapBetRows(it) } ?: listOf(),
            simulazzia = input.simulazzia ?: false,
            payedByPos = input.payedByPos ?: false,
            jackpotCode = input.jackpotCode ?: "",
            lotoTicketType = LottoTicketType.entries.firstOrNull { it.name == input.lotoTicketType },
            predefinedTicketType = input.predefinedTicketType,
            additionalTicketDetails = input.additionalTicketDetails?.let { mapAdditionalDetails(it) } ?: TicketStatusAdditionalTicketDetailsData(),
            paymentType = MybetsPaymentType.getPaymentType(input.payInBonusType ?: "",  input.payoutType ?: ""),
            cashoutData = mapCashoutData(input)
        )
    }

    /**
     * Produces cashout data only when uberTicketId and cashOutPayout are both present and the
     * payout is strictly positive. For example, a payout of 12.5 with uberTicketId 9 yields
     * CashoutData(9, 12.5, currency). A payout of 0.0 or -1.0 yields null, as does a missing id.
     * The currency is derived from currencyId the same way as in map.
     */
    private fun mapCashoutData(input: TicketStatusResponse): CashoutData? {
        if (input.uberTicketId != null && input.cashOutPayout != null) {
            // The non-null assertions here and below depend on the null check one line up; the
            // values are read again from input rather than smart-cast.
            if (input.cashOutPayout!! > 0.0) {
                val uberId = input.uberTicketId
                val cashoutAmount = input.cashOutPayout
                return CashoutData(
                    id = uberId!!,
                    cashoutPayout = cashoutAmount!!,
                    currency =  input.currencyId?.let { it.toCurrencyLocale() } ?: ""
                )
            }
            // A present but non-positive payout is treated the same as a missing one.
            return null
        }
        return null
    }

    /**
     * Inside with(response), the bare names refer to the response's fields. eventStartTime is
     * widened with toLong() and externalRound is turned into text; either one becomes 0 or an
     * empty string when absent.
     */
    private fun mapAdditionalDetails(response: TicketStatusAdditionalTicketDetailsResponse): TicketStatusAdditionalTicketDetailsData {
        return with(response) {
            TicketStatusAdditionalTicketDetailsData(
                drawResults = mapDrawResults(drawResults ?: listOf()),
                eventStartTime = eventStartTime?.toLong() ?: 0L,
                gameLocalizedName = gameLocalizedName ?: "",
                balls = balls ?: "",
                result = result ?: "",
                externalRound = externalRound?.toString() ?: ""
            )
        }
    }

    /**
     * Maps draw numbers one to one, keeping their order. Null value or ordinal becomes 0, and null
     * bonusType or color becomes an empty string.
     */
    private fun mapDrawResults(responseList: List<TicketStatusDrawNumberResponse>): List<TicketStatusDrawNumberData> {
        return responseList.map { mappingElement ->
            TicketStatusDrawNumberData(
                value = mappingElement.value ?: 0,
                ordinal = mappingElement.ordinal ?: 0,
                bonusType = mappingElement.bonusType ?: "",
                color = mappingElement.color ?: ""
            )
        }
    }

    /**
     * params is copied across as is, without a default, so it may still be null.
     */
    private fun mapSystemDetails(systemDetailsResponse: TicketStatusSystemDetailsResponse): TicketStatusSystemDetailsData {
        return TicketStatusSystemDetailsData(
            desc = systemDetailsResponse.desc ?: "",
            first = systemDetailsResponse.first ?: 0,
            numberCount = systemDetailsResponse.numberCount ?: 0,
            params = systemDetailsResponse.params
        )
    }

    /**
     * Maps each bet row in order. home and visitor are the first and second parts of the pair that
     * getTicketStatusHomeVisitor returns for rowRepresentation; that call runs twice per row. A
     * null representation or a null pair gives empty strings for both. repeatBetDataDTO and
     * specialGroup stay null when absent, unlike the other nested values, which all get defaults.
     */
    private fun mapBetRows(responseList: List<TicketStatusBetRowDetailResponse>): List<TicketStatusBetRowDetailData> {
        return responseList.map { mappingElement ->
            TicketStatusBetRowDetailData(
                home = mappingElement.rowRepresentation?.getTicketStatusHomeVisitor()?.first ?: "",
                visitor = mappingElement.rowRepresentation?.getTicketStatusHomeVisitor()?.second ?: "",
                rowRepresentation = mappingElement.rowRepresentation ?: "",
                rowAdditionalInfo = mappingElement.rowAdditionalInfo ?: "",
                eventStartTime = mappingElement.eventStartTime ?: 0L,
                betRepresentation = mappingElement.betRepresentation ?: "",
                betRepresentationShortName = mappingElement.betRepresentationShortName ?: "",
                odd = mappingElement.odd ?: 0.0,
                repeatBetDataDTO = mappingElement.repeatBetDataDTO?.let { repeatBet ->
                    mapRepeatBet(repeatBet)
                },
                eventStatus = mappingElement.eventStatus ?: "",
                winStatus = mappingElement.winStatus ?: "",
                rowNumber = mappingElement.rowNumber ?: 0,
                result = mappingElement.result ?: "",
                betEventResult = mappingElement.betEventResult ?: "",
                sport = mappingElement.sport ?: "",
                gameId = mappingElement.gameId ?: 0L,
                score = mappingElement.score ?: "",
                specialGroup = mappingElement.specialGroup?.let {
                    // Runs only when the row carries a special group; otherwise the row's
                    // specialGroup field is null.
                    mapSpecialGroup(it)
                },
                subGameId = mappingElement.subGameId ?: 0,
                sportId = mappingElement.sportId ?: 0,
                shortSubGameName = mappingElement.shortSubGameName ?: "",
                currentMatchTime = mappingElement.currentMatchTime ?: "",
                matchTime = mappingElement.matchTime ?: ""
            )
        }
    }

    /**
     * Every missing identifier becomes 0 and a missing specialOddValue becomes 0.0. A zero here
     * can therefore mean either "absent" or a real zero.
     */
    private fun mapRepeatBet(repeatBet: TicketStatusRepeatBetResponse): TicketStatusRepeatBetData {
        return TicketStatusRepeatBetData(
            eventId = repeatBet.eventId ?: 0L,
            gameId = repeatBet.gameId ?: 0L,
            matchNumber = repeatBet.matchNumber ?: 0,
            oddId = repeatBet.oddId ?: 0L,
            specialOddValue = repeatBet.specialOddValue ?: 0.0,
            subGameId = repeatBet.subGameId ?: 0L
        )
    }

    /**
     * A missing id becomes 0 and a missing name becomes an empty string.
     */
    private fun mapSpecialGroup(specialGroup: TicketStatusSpecialGroupResponse): TicketStatusSpecialGroupData {
        return TicketStatusSpecialGroupData(
            id = specialGroup.id ?: 0,
            name = specialGroup.name ?: ""
        )
    }
}
