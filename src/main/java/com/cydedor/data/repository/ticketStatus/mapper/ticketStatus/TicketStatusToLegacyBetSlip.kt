/*
 * Converts the repository's ticket status model into the legacy MyBetSlipResponse DTO. It copies
 * the fields one by one and rebuilds each nested part: system details, bet rows, additional ticket
 * details and lotto ticket details. Enum fields become their names, several numeric fields are
 * narrowed with toInt(), and the nullable system params and draw results become empty collections
 * instead of null. Each bet row's repeat-bet data goes through toRepeatBetLegacy below. The
 * mapping reads only the receiver and returns a new object.
 */
package com.cydedor.data.repository.ticketStatus.mapper.ticketStatus

import android.text.TextUtils
import com.cydedor.data.repository.ticketStatus.TicketStatusData
import com.cydedor.data.repository.ticketStatus.TicketStatusRepeatBetData
import com.cydedor.dto.LottoSystem
import com.cydedor.dto.mybets.AdditionalTicketDetails
import com.cydedor.dto.mybets.BetRowDetail
import com.cydedor.dto.mybets.DrawNumber
import com.cydedor.dto.mybets.LottoTicketDetails
import com.cydedor.dto.mybets.MyBetSlipResponse
import com.cydedor.dto.mybets.RepeatBetDataDTO
import com.cydedor.dto.mybets.SystemDetails
import okhttp3.internal.toLongOrDefault

/**
 * Builds the result inside apply, so bare names refer to the new MyBetSlipResponse and
 * this@toMyBetSlipResponse refers to the source. Dropping the label on the right-hand side would
 * copy a field onto itself.
 */
fun TicketStatusData.toMyBetSlipResponse(): MyBetSlipResponse {
    return MyBetSlipResponse().apply {
        ticketStatus = this@toMyBetSlipResponse.ticketStatus.name
        tid = this@toMyBetSlipResponse.tid
        lcMemberId = this@toMyBetSlipResponse.lcMemberId.toInt()
        amount = this@toMyBetSlipResponse.amount
        amountPerCombination = this@toMyBetSlipResponse.amountPerCombination
        numberOfRows = this@toMyBetSlipResponse.numberOfRows.toInt()
        currencyId = this@toMyBetSlipResponse.currencyId.toInt()
        // Starts empty and is filled by the addAll below with one BetRowDetail per source row, in
        // the source order.
        betRowDetails = ArrayList()
        ticketType = this@toMyBetSlipResponse.ticketType.name
        payInTime = this@toMyBetSlipResponse.payInTime
        potentialPayment = this@toMyBetSlipResponse.potentialPayment
        potentialNetoPayment = this@toMyBetSlipResponse.potentialNetoPayment
        taxPotentialPayment = this@toMyBetSlipResponse.taxPotentialPayment
        potentialPaymentWithoutBonus = this@toMyBetSlipResponse.potentialPaymentWithoutBonus
        realPayment = this@toMyBetSlipResponse.realPayment
        bonus = this@toMyBetSlipResponse.bonus
        taxAmount = this@toMyBetSlipResponse.taxAmount
        taxPayment = this@toMyBetSlipResponse.taxPayment
        minBonus = this@toMyBetSlipResponse.minBonus
        maxBonus = this@toMyBetSlipResponse.maxBonus
        // A ticket with no cashout data gets a payout of 0.0 instead of null.
        cashOutPayout = this@toMyBetSlipResponse.cashoutData?.cashoutPayout ?: 0.0
        minPotentialPayment = this@toMyBetSlipResponse.minPotentialPayment
        maxPotentialPayment = this@toMyBetSlipResponse.maxPotentialPayment
        ticketId = this@toMyBetSlipResponse.ticketId
        totalOdd = this@toMyBetSlipResponse.totalOdd
        systemDescription = this@toMyBetSlipResponse.systemDescription
        combinationNumber = this@toMyBetSlipResponse.combinationNumber.toInt()
        jackpotCode = this@toMyBetSlipResponse.jackpotCode
        // A null lotto ticket type stays null; otherwise the enum name is stored.
        lotoTicketType = this@toMyBetSlipResponse.lotoTicketType?.name
        payoutType = this@toMyBetSlipResponse.payoutType
        payInBonusType = this@toMyBetSlipResponse.payInBonusType
        predefinedTicketType = this@toMyBetSlipResponse.predefinedTicketType
        systemDetails = SystemDetails().apply {
            desc = this@toMyBetSlipResponse.systemDetails.desc
            first = this@toMyBetSlipResponse.systemDetails.first
            numberCount = this@toMyBetSlipResponse.systemDetails.numberCount
            // Null params give an empty IntArray, so readers of systemDetails never see null here.
            params = this@toMyBetSlipResponse.systemDetails.params?.map { it.toInt() }?.toIntArray() ?: IntArray(0)
        }

        betRowDetails.addAll(
            this@toMyBetSlipResponse.betRowDetails.map { betRow ->
                BetRowDetail().apply {
                    sportId = betRow.sportId
                    score = betRow.score
                    rowNumber = betRow.rowNumber
                    rowAdditionalInfo = betRow.rowAdditionalInfo
                    rowRepresentation = betRow.rowRepresentation
                    betRepresentationShortName = betRow.betRepresentationShortName
                    betEventResult = betRow.betEventResult
                    odd = betRow.odd
                    eventStartTime = betRow.eventStartTime
                    betRepresentation = betRow.betRepresentation
                    eventStatus = betRow.eventStatus
                    winStatus = betRow.winStatus
                    result = betRow.result
                    shortSubGameName = betRow.shortSubGameName
                    gameId = betRow.gameId.toInt()
                    subGameId = betRow.subGameId
                    // Rows without repeat-bet data keep null; the others are converted field by
                    // field.
                    repeatBetDataDTO = betRow.repeatBetDataDTO?.toRepeatBetLegacy()
                    // This is a plain copy of the row's current match time; the with block only
                    // supplies the value as this.
                    kotlin.with(betRow.currentMatchTime) { currentMatchTime = this }
                    matchTime = betRow.matchTime
                }
            }
        )

        additionalTicketDetails = AdditionalTicketDetails().apply {
            // Null draw results become an empty list; each entry is copied into a new DrawNumber.
            val drawNumbers = this@toMyBetSlipResponse.additionalTicketDetails.drawResults
                ?.map { drawNumber ->
                    DrawNumber().apply {
                        value = drawNumber.value
                        color = drawNumber.color
                        ordinal = drawNumber.ordinal
                        bonusType = drawNumber.bonusType
                    }
                } ?: mutableListOf()

            result = this@toMyBetSlipResponse.additionalTicketDetails.result
            eventStartTime = this@toMyBetSlipResponse.additionalTicketDetails.eventStartTime
            // Keeps the round text as given, dots included, unlike the cleaned value stored in
            // lotoTicketDetails below.
            externalRound = this@toMyBetSlipResponse.additionalTicketDetails.externalRound.toString()
            balls = this@toMyBetSlipResponse.additionalTicketDetails.balls
            gameLocalizedName = this@toMyBetSlipResponse.additionalTicketDetails.gameLocalizedName
            this.drawResults = drawNumbers
        }
        // The same system params and numberCount also feed this LottoSystem; null params leave its
        // list empty.
        lotoTicketDetails = LottoTicketDetails().apply {
            lottoSystem = LottoSystem().apply {
                params = ArrayList<Int>().apply {
                    with(this@toMyBetSlipResponse.systemDetails.params) {
                        if (this != null) {
                            addAll(this)
                        }
                    }
                }

                numberCount = this@toMyBetSlipResponse.systemDetails.numberCount
            }
            gameLocalizedName = this@toMyBetSlipResponse.additionalTicketDetails.gameLocalizedName
            eventStartTime = this@toMyBetSlipResponse.additionalTicketDetails.eventStartTime
            // Dots are stripped; a numeric round is stored as a number, anything else as text
            val externalRoundStringNumber = this@toMyBetSlipResponse.additionalTicketDetails.externalRound.replace(".", "")
            // Example: "1.234" becomes "1234", which is stored as round 1234 with an empty
            // externalRoundString. "R.12" becomes "R12", which is stored as round 0 with
            // externalRoundString "R12". A digit string too long for a Long also yields 0 through
            // toLongOrDefault.
            externalRound = if (TextUtils.isDigitsOnly(externalRoundStringNumber)) externalRoundStringNumber.toLongOrDefault(0) else 0
            externalRoundString = if (TextUtils.isDigitsOnly(externalRoundStringNumber)) "" else externalRoundStringNumber
            result = this@toMyBetSlipResponse.additionalTicketDetails.result
        }
    }
}

/**
 * Copies the repeat-bet fields as they are, except gameId and subGameId, which are narrowed with
 * toInt().
 */
fun TicketStatusRepeatBetData.toRepeatBetLegacy(): RepeatBetDataDTO {
    return RepeatBetDataDTO().apply {
        eventId = this@toRepeatBetLegacy.eventId
        gameId = this@toRepeatBetLegacy.gameId.toInt()
        matchNumber = this@toRepeatBetLegacy.matchNumber
        oddId = this@toRepeatBetLegacy.oddId
        specialOddValue = this@toRepeatBetLegacy.specialOddValue
        subGameId = this@toRepeatBetLegacy.subGameId.toInt()
    }
}
