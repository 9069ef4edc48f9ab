/*
 * Builds the network pay-in request for a predefined jackpot ticket. Session, voucher, user and
 * language ids pass straight through. The ticket's match list becomes one request row per match,
 * and each row carries exactly one odd: the sub-game the user selected.
 */
package com.cydedor.data.repository.ticket.data

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.ticket.network.model.JackpotTicketPayInRequest
import com.cydedor.data.datasource.ticket.network.model.PredefinedExternalWebTicket
import com.cydedor.data.datasource.ticket.network.model.PredefinedPayinOdd
import com.cydedor.data.datasource.ticket.network.model.PredefinedRow
import com.cydedor.data.repository.jackpotmillionaire.data.JackpotPayInTicketData

class PayInJackpotTicketRequestMapper : Mapper<JackpotPayInTicketData, JackpotTicketPayInRequest> {
    override fun map(input: JackpotPayInTicketData): JackpotTicketPayInRequest {
        val ticketRequest = input.ticketData
        val sessionId = input.sessionId
        val voucherId = input.voucherId
        val userId = input.userId
        val languageId = input.languageId

        // The systems list is always empty and the origin is always 7. The round id is sent as a
        // string, and odd-change checking is always switched on for this request.
        return JackpotTicketPayInRequest(
            sessionId = sessionId,
            externalWebTicket = PredefinedExternalWebTicket(
                systems = emptyList(),
                amount = ticketRequest.fixedStake.toInt(),
                id = null,
                origin = 7,
                roundId = ticketRequest.roundId.toString(),
                predefinedTicketId = ticketRequest.id,
                rows = ticketRequest.matchList.map { matchItemData ->
                    val selectedSubGame = matchItemData.odds.find { it.subGameId == matchItemData.selectedOddId }
                    // The selected odd is the first entry in odds whose subGameId equals
                    // selectedOddId. If none matches, the row still gets one odd, but all four of
                    // its fields are null. The special odd value and the price are parsed from
                    // strings, so any text that is not a number becomes null instead of failing.
                    PredefinedRow(
                        matchNumber = matchItemData.matchNumber,
                        odds = listOf(
                            PredefinedPayinOdd(
                                specialOddValue = selectedSubGame?.specialOddValue?.toDoubleOrNull(),
                                bettingGameId = selectedSubGame?.gameId,
                                bettingSubGameId = selectedSubGame?.subGameId,
                                odd = selectedSubGame?.value?.toDoubleOrNull()
                            )
                        ),
                    )
                }
            ),
            userId = userId,
            languageId = languageId,
            checkOddChange = true,
            voucherId = voucherId,
        )
    }
}
