/*
 * Builds Lucky Six pay-in requests and passes them, along with ticket-status lookups, to the Lucky
 * Six repository. It also reads and stores a few client settings: the currency, the default stake
 * and web view heights. generateRequest turns the chosen subgames into one ticket. Each subgame
 * becomes one slip row with its odd, win status and event id. The forward-round,
 * tickets-per-round, voucher, freebet and speed-draw options then adjust the request. Callers pass
 * the finished request to payInLucky6Ticket or payInLucky6MultiTickets.
 */
package com.cydedor.common_data.network.lucky

import com.cydedor.common_data.di.DependencyContainer
import com.cydedor.common_data.di.ServiceContainer
import com.cydedor.common_data.network.BaseBackend
import com.cydedor.data.repository.numbers.lucky6.offer.Lucky6GameData
import com.cydedor.data.repository.numbers.lucky6.offer.Lucky6SubgameData
import com.cydedor.data.repository.payment.vouchers.VouchersData
import com.cydedor.dto.BetSlipType
import com.cydedor.dto.EventOfferOddWinStatus
import com.cydedor.dto.TicketPayInRequest
import com.cydedor.dto.TicketPayInResponse
import com.cydedor.dto.mls6.LuckyPayinTicketRequest
import com.cydedor.dto.mls6.LuckyTicketPayInResponse
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Lucky6Backend @Inject constructor(
    httpInjector: ServiceContainer,
    val dataProviderInjector: DependencyContainer,
) : BaseBackend(dataProviderInjector, httpInjector) {

    private val lucky6Repository = dataProviderInjector.getLucky6Repository()
    private val preferenceWrapper = httpInjector.preferences
    val calculator = dataProviderInjector.ticketCalculator

    /**
     * Builds a fresh request on each call and sends nothing itself. A null argument leaves its
     * request field unset, except freebetType, which also sets useVoucherFunds.
     */
    fun generateRequest(
        language: String,
        amount: Double,
        lucky6Game: Lucky6GameData?,
        subGames: List<Lucky6SubgameData>,
        forwardPaymentRounds: Int?,
        numOfTicketsPerRound: Int?,
        voucher: VouchersData?,
        freebetType: String?,
        isSpeedMls6: Boolean?,
    ): LuckyPayinTicketRequest {
        val request = LuckyPayinTicketRequest()

        val ticket = LuckyPayinTicketRequest.Ticket()
        val betSlipRows = ArrayList<LuckyPayinTicketRequest.BetSlipRow>()

        for (offer in subGames) {
            val slipRow = LuckyPayinTicketRequest.BetSlipRow()
            val eventOfferOdd = TicketPayInRequest.EventOfferOdd()
            // winStatusId serves as both the odd id and externalOddId, while the subgame id
            // becomes externalOddType and the bet event id.
            eventOfferOdd.id = offer.winStatusId
            eventOfferOdd.value = offer.oddValue
            // valueOf throws IllegalArgumentException when winStatus is not an exact constant
            // name, which aborts the whole request build.
            eventOfferOdd.winStatus = EventOfferOddWinStatus.valueOf(offer.winStatus)

            // With no game, gameId and eventId stay unset on every row.
            lucky6Game?.apply {
                eventOfferOdd.gameId = id
                // With both forward rounds and tickets per round set, the next draw is targeted
                if (forwardPaymentRounds != null && numOfTicketsPerRound != null) {
                    // Example: with drawId 1200, both forward rounds and tickets per round given,
                    // each row targets event 1201.
                    eventOfferOdd.eventId = drawId + 1L
                } else {
                    eventOfferOdd.eventId = drawId
                }
            }

            eventOfferOdd.externalOddId = offer.winStatusId
            eventOfferOdd.externalOddType = offer.id.toString()
            val betEvent = TicketPayInRequest.BetEvent()
            betEvent.id = offer.id
            betEvent.name = offer.name
            betEvent.description = offer.description
            eventOfferOdd.betEvent = betEvent
            slipRow.eventOfferOdd = eventOfferOdd

            betSlipRows.add(slipRow)
        }

        ticket.slipRows = betSlipRows
        ticket.betSlipType = BetSlipType.LUCKY6
        request.currency = applicationSettings?.currency
        request.ticket = ticket
        // A new random UUID per call gives each built request its own identifier.
        request.uuid = UUID.randomUUID().toString()

        if (forwardPaymentRounds != null) {
            request.numberOfRounds = forwardPaymentRounds
            request.currency = applicationSettings?.currency
            // The currency code is rewritten from GHS to GH only on this forward-payment path.
            // Without forwardPaymentRounds, GHS is sent as is.
            if ((applicationSettings?.currency ?: null) == "GHS") {
                request.currency = "GH"
            }
        }

        if (numOfTicketsPerRound != null) {
            request.numberOfTicketsPerRound = numOfTicketsPerRound
            // Giving a ticket count per round also turns on random number generation.
            request.generateRandomNumbers = true
        }

        // The voucher id goes on both the ticket and the request.
        voucher?.let {
            ticket.voucherId = it.id
            request.voucherId = it.id
        }
        ticket.amount = amount

        // Any non-null freebetType, even an empty one, turns on voucher funds.
        request.useVoucherFunds = freebetType != null
        if (freebetType != null) {
            request.bonusType = freebetType
        }

        if (isSpeedMls6 != null) {
            // True selects the fast draw type and false the regular one.
            request.drawType = if (isSpeedMls6) {
                "LUCKY_SIX_FAST"
            } else {
                "LUCKY_SIX"
            }
        }
        request.language = language

        return request
    }

    fun getCurrency(): String {
        // Falls back to RSD when settings or their currency are missing.
        return applicationSettings?.currency ?: "RSD"
    }

    fun getLucky6DefaultPayment(): Float {
        return preferenceWrapper.getFloat("mls6:default:payment")
    }

    fun getSavedWebViewHeight(url: String): Int {
        return dataProviderInjector.getUserDataRepository().getWebViewHeight(url)
    }

    fun getTicketStatus(uuid: String?): LuckyTicketPayInResponse? {
        return lucky6Repository.getTicketStatus(uuid)
    }

    fun payInLucky6MultiTickets(request: LuckyPayinTicketRequest) {
        lucky6Repository.payInMultiTicket(request)
    }

    fun payInLucky6Ticket(request: LuckyPayinTicketRequest): TicketPayInResponse? {
        return lucky6Repository.payInLucky6Ticket(request)
    }

    fun saveWebViewHeight(url: String, height: Int) {
        // The repository takes height before url, which is the reverse of this method's parameter
        // order.
        dataProviderInjector.getUserDataRepository().saveWebViewHeight(height, url)
    }
}
