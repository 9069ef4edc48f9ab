/*
 * Turns four kinds of ticket DTO into the same MyBetSlipResponse shape: a pay-in request ticket, a
 * virtual bet slip, an external lotto ticket and an external sports ticket. Each function builds a
 * fresh response and copies amounts and pay-in time onto it. It then sets or derives a total odd
 * and appends one BetRowDetail per row or picked number. The functions share no state and can be
 * called in any order.
 */
package com.cydedor.commonui.ui.screens.account.viewModel.ticketDetails

import com.cydedor.dto.TicketPayInRequest
import com.cydedor.dto.mybets.BetRowDetail
import com.cydedor.dto.mybets.LottoTicketDetails
import com.cydedor.dto.mybets.MyBetSlipResponse
import com.cydedor.dto.ticket.lotto.ExternalLottoTicketDTO
import com.cydedor.dto.ticket.sportbet.ExternalTicketDTO
import com.cydedor.dto.ticket.virtual.BetSlipDTO
import java.util.Date

fun TicketPayInRequest.Ticket.toMyBetSlipResponse(): MyBetSlipResponse {
    val betSlipResponse = MyBetSlipResponse()
    betSlipResponse.amount = amount
    betSlipResponse.betRowDetails = ArrayList()
    betSlipResponse.ticketType = betSlipType.name

    betSlipResponse.payInTime = time.timeInMillis
    betSlipResponse.potentialPayment = potentialPayout
    betSlipResponse.maxPotentialPayment = payout

    // The total odd is the product of every row's odd, so 1.5 and 2.0 give 3.0. An empty
    // betSlipRows list makes reduce throw.
    betSlipResponse.totalOdd = betSlipRows.map { row -> row.odd.value }
        .reduce { acc, odd -> acc * odd }

    betSlipRows.forEach { row ->
        val rowDetail = BetRowDetail()
        rowDetail.odd = row.odd.value
        rowDetail.eventStatus = row.winstatus.winstatus
        rowDetail.rowRepresentation = row.winstatus.subgame.game.name
        rowDetail.betRepresentation = row.winstatus.subgame.name

        betSlipResponse.betRowDetails.add(rowDetail)
    }

    betSlipResponse.lotoTicketDetails = LottoTicketDetails()
    // Drawn numbers are joined with commas only, so 3, 17 and 42 become "3,17,42".
    betSlipResponse.lotoTicketDetails.result = drawnNumbers.joinToString(",") { row -> row.value.toString() }

    return betSlipResponse
}

fun BetSlipDTO.toMyBetSlipResponse(): MyBetSlipResponse {
    val betSlipResponse = MyBetSlipResponse()
    betSlipResponse.amount = amount

    betSlipResponse.betRowDetails = ArrayList()
    betSlipResponse.ticketType = betSlipType

    betSlipResponse.payInTime = time.timeInMillis
    betSlipResponse.realPayment = payout

    betSlipResponse.taxPayment = payoutTax
    betSlipResponse.taxAmount = taxAmount

    betSlipResponse.minPotentialPayment = potentialPayout
    // Minimum and maximum potential payment both take the same potentialPayout value.
    betSlipResponse.maxPotentialPayment = potentialPayout

    // A row without an odd counts as 1.0 here so it leaves the product unchanged, while its row
    // detail below shows 0.0. An empty rows list still makes reduce throw.
    betSlipResponse.totalOdd = betSlipRows.map { row -> row.odd?.value ?: 1.0 }
        .reduce { acc, odd -> acc * odd }

    betSlipRows.forEach { row ->
        val rowDetail = BetRowDetail()

        rowDetail.odd = row.odd?.value ?: 0.0
        rowDetail.eventStatus = row.odd?.winStatus
        // A missing start time falls back to the clock time at conversion, so it changes between
        // calls.
        rowDetail.eventStartTime = row.event?.startTime?.timeInMillis ?: Date().time
        rowDetail.result = row.event?.score
        rowDetail.betRepresentation = row.odd?.betEvent?.description
        rowDetail.betRepresentationShortName = row.odd?.betEvent?.name
        // Participant names are joined with " - ", so two names give "A - B". The result is null
        // when the event or its participants are null.
        rowDetail.rowRepresentation = row.event?.participants?.joinToString(" - ") { it.name}

        betSlipResponse.betRowDetails.add(rowDetail)
    }

    return betSlipResponse
}

fun ExternalLottoTicketDTO.toMyBetSlipResponse(): MyBetSlipResponse {
    val betSlipResponse = MyBetSlipResponse()
    betSlipResponse.amount = this.amount

    betSlipResponse.betRowDetails = ArrayList()
    betSlipResponse.lotoTicketDetails = LottoTicketDetails()

    betSlipResponse.ticketType = "LOTTO"
    // The total odd is copied from the DTO and not rebuilt from the numbers.
    betSlipResponse.totalOdd = totalOdd

    betSlipResponse.potentialPayment = this.payment
    betSlipResponse.maxPotentialPayment = this.maxPotentialNetoPayment

    this.numbers.forEach { number ->
        val rowDetail = BetRowDetail()

        // Each picked number becomes one row, and its value is stored both as the odd and as the
        // text representation.
        rowDetail.odd = number?.value ?: 0.0
        rowDetail.betRepresentation = number.value.toString()

        betSlipResponse.betRowDetails.add(rowDetail)
    }

    // The !! throws NullPointerException when the offer has no winning-number list. An empty list
    // yields a null result rather than an empty string.
    val winerNumbers = offer.winerNumbers!!
    betSlipResponse.lotoTicketDetails.result = if (winerNumbers.isNotEmpty()) {
        winerNumbers.joinToString(",") { it.value.toString() }
    } else {
        null
    }

    return betSlipResponse
}

fun ExternalTicketDTO.toMyBetSlipResponse(): MyBetSlipResponse {
    val myBetSlipResponse = MyBetSlipResponse()

    myBetSlipResponse.amount = this.brutoAmount.split(" ").firstOrNull()?.toDouble() ?: 0.0
    myBetSlipResponse.betRowDetails = ArrayList()

    myBetSlipResponse.ticketType = "SPORTS_BETTING"
    myBetSlipResponse.payInTime = this.time.timeInMillis

    myBetSlipResponse.potentialPayment = this.potentialPayment?.split(" ")?.firstOrNull()?.toDouble() ?: 0.0
    myBetSlipResponse.taxAmount = this.taxAmount?.split(" ")?.firstOrNull()?.toDouble() ?: 0.0

    myBetSlipResponse.minPotentialPayment = this.minPotentialPayment.split(" ").firstOrNull()?.toDouble() ?: 0.0
    myBetSlipResponse.maxPotentialPayment = this.brutoPayment.split(" ").firstOrNull()?.toDouble() ?: 0.0

    myBetSlipResponse.totalOdd = this.totalOdd.toDouble()
    myBetSlipResponse.ticketId = this.printId

    // The server's total odd is kept, as a system ticket's is not the product of its rows; only a
    // zero one is rebuilt as the product of each row's first odd. A row with no odds counts as
    // 1.0, and an empty rows list makes reduce throw.
    if (myBetSlipResponse.totalOdd == 0.0) {
        myBetSlipResponse.totalOdd = this.rows.map { row -> row.odds.firstOrNull()?.odd ?: 1.0 }
            .reduce { acc, odd -> acc * odd }
    }

    myBetSlipResponse.systemDescription = this.systems?.firstOrNull()?.params
    // A null or non-numeric combination number becomes 0.
    myBetSlipResponse.combinationNumber = combinationNumber?.toIntOrNull() ?: 0

    rows.forEach { row ->
        val rowDetail = BetRowDetail()

        // Only the first odd of each row is used. A row with no odds gets 0.0, and null for its
        // bet representation, row representation and status.
        rowDetail.odd = row.odds.firstOrNull()?.odd ?: 0.0
        rowDetail.eventStartTime = row.match.startTime.timeInMillis

        rowDetail.betRepresentation = row.odds.firstOrNull()?.let {
            "${it.game.shortName} - ${it.subGame.name}"
        }
        // Home and visitor are joined with a colon, so "Home" and "Away" give "Home:Away".
        rowDetail.rowAdditionalInfo = "${row.match.home}:${row.match.visitor}"
        rowDetail.rowRepresentation = row.odds.firstOrNull()?.game?.name

        rowDetail.eventStatus = row.odds.firstOrNull()?.status
        rowDetail.result = row.match.result ?: ""
        // A missing result or short name becomes an empty string rather than null.
        rowDetail.shortSubGameName = row.odds.firstOrNull()?.game?.shortName ?: ""

        myBetSlipResponse.betRowDetails.add(rowDetail)
    }

    return myBetSlipResponse
}
