/*
 * Turns lotto bet selections into pay-in requests, sends them through a lotto repository and saves
 * successful tickets locally. The first payin builds an ExternalLottoTicketPay from the offer,
 * amount, combination, system, voucher and free-bet inputs. It puts the calculator's fixed numbers
 * first, adds user and session data from the user provider, then hands the request to the second
 * payin. That overload picks a single-ticket or multi-round repository call by whether
 * numberOfTickets is set, and maps response statuses into a LottoTicketPayInResponseWrapper.
 * quickPayIn repeats the first payin with random combinations across consecutive events.
 */
package com.cydedor.common_data.network.lotto

import com.cydedor.common_data.di.DependencyContainer
import com.cydedor.common_data.di.ServiceContainer
import com.cydedor.common_data.network.BaseBackend
import com.cydedor.common_data.settings.ApplicationSettingsLoader
import com.cydedor.common_data.settings.LocaleSettings
import com.cydedor.data.repository.entities.LottoTicketRepository
import com.cydedor.data.repository.implementations.LottoRepositoryImpl
import com.cydedor.data.repository.implementations.UserDataRepositoryImpl
import com.cydedor.data.repository.numbers.lotto.additionalgame.LottoSubgameData
import com.cydedor.data.repository.numbers.lotto.offer.event.LottoEventOfferData
import com.cydedor.data.repository.payment.vouchers.VouchersData
import com.cydedor.data.repository.remoteConfig.data.SigurosSystemData
import com.cydedor.data.repository.sources.entities.LottoDataProvider
import com.cydedor.data.repository.sources.entities.UserDataProvider
import com.cydedor.data.ticket.TicketCalculator
import com.cydedor.dto.LottoPayInRequest
import com.cydedor.dto.LottoTicket
import com.cydedor.dto.LottoTicketPayInResponseWrapper
import com.cydedor.dto.lotto.LottoDateWinnerWrapper
import com.cydedor.models.lotto.ExternalLottoTicketPay
import com.cydedor.models.lotto.LottoOffer
import com.cydedor.models.lotto.OddValue

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.delay

@Singleton
class LottoBackend @Inject constructor(
    httpInjector: ServiceContainer,
    dataProviderInjector: DependencyContainer

) : BaseBackend(dataProviderInjector,httpInjector) {


    private val userDataProvider: UserDataProvider = dataProviderInjector.userDataProvider

    private val userDataRepository: UserDataRepositoryImpl = dataProviderInjector.getUserDataRepository()

    private val lottoDataProvider: LottoDataProvider =
        dataProviderInjector.lottoDataProvider


    /**
     * Built here from the injected data provider rather than taken from the container like the
     * ticket repository below.
     */
    private val lottoRepository = LottoRepositoryImpl(lottoDataProvider)
    private val lottoTicketRepository: LottoTicketRepository = dataProviderInjector.getLottoTicketRepository()
    fun getSettingsFeature(): ApplicationSettingsLoader {
        return settingsFeature
    }

    fun getTopWinners(): LottoDateWinnerWrapper?{
        // Winners are requested in the language of the current locale.
        return lottoRepository.getLottoWinnerTickets(localeSettings.getLocale().language)
    }

    private val settingsFeature: ApplicationSettingsLoader =
        dataProviderInjector.appSettings

    private val calculator: TicketCalculator = dataProviderInjector.ticketCalculator

    fun payin(
        game: LottoEventOfferData,
        brutoPayin: Double,
        combination: List<Int>,
        system: List<Int>,
        numberOfTickets: Int,
        selectedSystem: SigurosSystemData?,
        subgame: LottoSubgameData?,
        voucher: VouchersData?,
        freeBet: String?
    ): LottoTicketPayInResponseWrapper{
        val request = LottoPayInRequest()
        var ticket = ExternalLottoTicketPay()
        var correctedCombination = combination.toList()
        var correctedSystem = system.toMutableList()

        voucher?.let {
            ticket.setAmount(it.voucherValue)
            ticket.setVoucherId(it.id)
        }

        // A zero amount falls back to a minimum from settings: a one-number combination uses the
        // single-bet minimum, any other size the general minimum.
        if (brutoPayin == 0.0){
            if (combination.size == 1)
                ticket.setAmount(settingsFeature.getSettings().getLottoMinimalSingleBetPayinAmount())
            else
                ticket.setAmount(settingsFeature.getSettings().getLottoMinimalPayinAmount())
        }
        else ticket.setAmount(brutoPayin)

        ticket.eventId = game.eventId

        // A negative game id marks the opposite-balls ticket type, but a selected system below
        // replaces this type because it is applied later.
        if (game.gameId < 0) ticket.lottoTicketType = "BALLS_OPPOSITE"





        //system override
        if (subgame !=null){
            correctedCombination = mutableListOf()
            ticket.subgameId = subgame.id.toLong()
            correctedSystem  = mutableListOf()
            correctedSystem.add(1)
        }

        selectedSystem?.let {
            ticket.lottoTicketType = it.type
            correctedSystem = mutableListOf()
            correctedSystem.add(1)
        }

        // Positions are 1-based and count past the fixed numbers. With 2 fixes and 4 numbers, the
        // first system number is at index 3 and the system length is 2.
        ticket.systemFirstNumberIndex = getFixesNumber()+1
        ticket.systemLength = correctedCombination.size - getFixesNumber()

        // Any non-null freeBet switches the ticket to voucher funds and records freeBet as its
        // bonus type.
        ticket.setUseVoucherFunds(freeBet != null)
        if (ticket.getUseVoucherFunds())
            ticket.bonusType = freeBet

        // The count is left unset for a single ticket, so the second payin takes its single-ticket
        // path.
        if (numberOfTickets > 1) request.setNumberOfTickets(numberOfTickets)

        ticket.numbers = adjustCombination(getFixesList(),correctedCombination)
        ticket.systemParams = correctedSystem

        request.ticket = ticket
        request.setUserId(userDataProvider.getCurrentUser().userId)
        request.setSessionId(userDataProvider.getCurrentUser().sessionToken)
        request.setLanguageId(userDataProvider.marketConfig.languageId)
        request.uuid = UUID.randomUUID().toString()


        // The UUID is fresh on every call, so each retry is a new request.
        return payin(request,game)


    }

    /**
     * Places forwardPaymentRounds × numOfTicketsPerRound single tickets and ignores every
     * response. numOfBalls must not exceed ballsTotalNumber, or the loop that draws distinct
     * numbers can never fill the set.
     */
    suspend fun quickPayIn(
        game: LottoEventOfferData,
        brutoPayin: Double,
        forwardPaymentRounds: Int,
        numOfTicketsPerRound: Int,
        numOfBalls: Int,
        voucher: VouchersData?,
        freeBet: String?
    ){

        val firstBallNum = 1
        val lastBallNum = game.ballsTotalNumber.toInt()


        for (counter in 0..<forwardPaymentRounds) {
            // Round n targets the event n + 1 after the given one: eventId 100 with 3 rounds bets
            // on 101, 102 and 103.
            val gameData = game.copy(eventId = game.eventId +  counter + 1L)
            for (ticketCounter in 0..<numOfTicketsPerRound){
                val combination = mutableSetOf<Int>()
                while (combination.size < numOfBalls){
                    combination.add((firstBallNum..lastBallNum).random())
                }
                // The system is the full combination size, with no selected system or subgame.
                payin(gameData, brutoPayin, combination.toList(), listOf(combination.size),1,null,null,voucher, freeBet)
                // Waits 500 ms between consecutive pay-ins. Being a suspend call, it is why this
                // function must run in a coroutine.
                delay(500)
            }


        }





    }

    /**
     * Puts fixes first in their own order, then the other numbers without duplicates: fixes [7,3]
     * with [3,5,7,9] gives [7,3,5,9].
     */
    private fun adjustCombination(fixes: List<Int>, combination: List<Int>): List<Int> {
        if (fixes.isEmpty()) return combination
        return fixes.plus(combination.filter { it !in fixes }).toList()
    }

    fun saveWebViewHeight(url: String, height: Int){
        userDataRepository.saveWebViewHeight(height, url)
    }

    fun getSavedWebViewHeight(url: String): Int{
        return userDataRepository.getWebViewHeight(url)
    }

    fun getCurrentOffer(gameId: Long, eventId: Long): LottoOffer?{
        // The game id is narrowed to Int, so values outside the Int range wrap.
        return lottoRepository.getCurrentGameLottoOffer(gameId.toInt(), eventId)
    }

    private fun getFixesList(): List<Int>{
        return calculator.fixes
    }

    private fun getFixesNumber(): Int{
        // Treats a null fixes list as zero fixed numbers.
        return if (calculator.fixes!=null)  calculator.fixes.size else 0
    }

    fun getCalculator(): TicketCalculator{
        return calculator
    }

    fun payin(
        request: LottoPayInRequest,
        offer: LottoEventOfferData
    ): LottoTicketPayInResponseWrapper {

        // A null numberOfTickets means one ticket. Any set count goes to the multi-round endpoint.
        if (request.numberOfTickets ==null) {
            val response = lottoRepository.payinLottoTicket(request)

            var payinResult = "NULL_MESSAGE"
            // Only PAID or OK counts as success. Every other status leaves the NULL_MESSAGE
            // result.
            if (response.status == "PAID" || response.status == "OK") payinResult = "SUCCESS_PAYIN"

            if (payinResult == "SUCCESS_PAYIN") {
                // On success, fetches the full ticket by its id so the wrapper and the local copy
                // carry server details.
                val lottoTicket =
                    lottoTicketRepository.getLottoTicketDetails(response.ticketId)

                val responseWrapper = LottoTicketPayInResponseWrapper(
                    response.message,
                    payinResult,
                    payinResult == "SUCCESS_PAYIN",
                    request,
                    lottoTicket.tid.toString()
                )

                val ticket = LottoTicket(lottoTicket)

                responseWrapper.ticket = ticket

                responseWrapper.setJackpotCode(response.getJackpotCode());

                // The offer is converted and attached before saving, so the stored ticket keeps
                // its game data.
                ticket.offer = offer.toJavaLottoOffer()

                userDataRepository.saveLottoTicket(ticket)

                return responseWrapper
            } else {
                // A WARNING status also passes the status on to the wrapper, and success stays
                // false.
                return if (response.status != null && response.status == "WARNING")
                    LottoTicketPayInResponseWrapper(
                        response.message,
                        payinResult,
                        false,
                        request,
                        response.ticketId,
                        response.status
                    )
                else LottoTicketPayInResponseWrapper(
                    response.message,
                    payinResult,
                    payinResult == "SUCCESS_PAYIN",
                    request,
                    response.ticketId
                )
            }
        }
        else{
            // Returns one response per placed ticket.
            val response = lottoRepository.payinMultipleRounds(request)

            var payinResult = "NULL_MESSAGE"


            // forEach is inline, so this return leaves payin itself at the first response not PAID
            // or OK, wrapping the whole list.
            response.forEach {
                if (it.status == "PAID" || it.status == "OK") payinResult = "SUCCESS_PAYIN"
                else return LottoTicketPayInResponseWrapper(response)
            }



            // Reached only when every response succeeded, and reports the first one. An empty list
            // leaves the result NULL_MESSAGE and makes response[0] throw
            // IndexOutOfBoundsException.
            return LottoTicketPayInResponseWrapper(
                response[0].message,
                payinResult,
                true,
                request,
                response[0].ticketId
            )
        }
    }


    /**
     * Copies each field into a new LottoOffer. Odd values and winner numbers are mapped into new
     * objects element by element.
     */
    fun LottoEventOfferData.toJavaLottoOffer(): LottoOffer {
        val javaOffer = LottoOffer()

        javaOffer.eventId = this.eventId
        javaOffer.gameId = this.gameId
        javaOffer.name = this.name
        javaOffer.time = this.time
        javaOffer.extraRoundCode = this.extraRoundCode
        javaOffer.ballsTotalNumber = this.ballsTotalNumber
        javaOffer.ballsToDraw = this.ballsToDraw
        javaOffer.ballsToBet = this.ballsToBet
        javaOffer.allowBetTimeBefore = this.allowBetTimeBefore
        javaOffer.ballsToPick = this.ballsToPick

        // Convert OddValue list
        javaOffer.oddValues = this.oddValues.map { oddValue ->
            OddValue().apply {
                ballNumber = oddValue.ballNumber
                value = oddValue.value
            }
        }

        // Convert Number list (winnerNumbers)
        javaOffer.winerNumbers = this.winerNumbers.map { number ->
            com.cydedor.dto.Number().apply {
                color = number.color
                ordinal = number.ordinal
                value = number.value
            }
        }

        return javaOffer
    }

}
