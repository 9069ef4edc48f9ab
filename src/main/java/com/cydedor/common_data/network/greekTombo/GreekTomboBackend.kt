/*
 * Builds lotto pay-in requests from Greek Tombo offer data, submits them, and also offers tax
 * calculation, web view height storage and animation URL helpers. The public payIn copies the
 * optional offer data into a LottoOffer, fills an ExternalLottoTicketPay with amount, system,
 * numbers, ticket type and voucher settings, and wraps it in a LottoPayInRequest with the current
 * user's ids and a fresh UUID. The private payIn then sends the request as a single ticket or over
 * multiple rounds and turns the repository status into a response wrapper. All collaborators come
 * from the injected DependencyContainer when the singleton is built.
 */
package com.cydedor.common_data.network.greekTombo

import com.cydedor.common_data.di.DependencyContainer
import com.cydedor.data.repository.numbers.greekTombo.offer.GreekTomboOfferData
import com.cydedor.data.repository.payment.vouchers.VouchersData
import com.cydedor.data.ticket.CalculationResult
import com.cydedor.data.ticket.TaxPayinExplanation
import com.cydedor.data.ticket.TaxPayoutExplanation
import com.cydedor.dto.LottoPayInRequest
import com.cydedor.dto.LottoTicket
import com.cydedor.dto.LottoTicketPayInResponseWrapper
import com.cydedor.dto.Number
import com.cydedor.dto.ticket.lotto.ExternalLottoTicketDTO
import com.cydedor.models.lotto.ExternalLottoTicketPay
import com.cydedor.models.lotto.LottoOffer
import com.cydedor.models.lotto.OddValue
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GreekTomboBackend @Inject constructor(dataProviderInjector: DependencyContainer) {

    private val appSettingsProvider = dataProviderInjector.applicationSettingsProvider

    private val lottoRepository = dataProviderInjector.getLottoRepository()
    private val lottoTicketRepository = dataProviderInjector.getLottoTicketRepository()
    private val userDataProvider = dataProviderInjector.userDataProvider
    private val userDataRepository = dataProviderInjector.getUserDataRepository()
    private val localeSettings =  dataProviderInjector.commonSettings
    private val taxAndBonusCalculationRule = dataProviderInjector.taxAndBonusCalculationRule

    fun getSavedWebViewHeight(url: String) = userDataRepository.getWebViewHeight(url)

    fun saveWebViewHeight(url: String, height: Int) {
        userDataRepository.saveWebViewHeight(height, url)
    }

    // Fixed numbers go first, followed by the remaining numbers of the combination
    private fun adjustCombination(fixes: List<Int>, combination: List<Int>): List<Int> {
        if (fixes.isEmpty())
            return combination
        return (fixes + combination.filter { !fixes.contains(it) }).toMutableList()
    }

    /**
     * This and the two methods below pass the calculation to the shared rule under the "LOTTO"
     * product tag.
     */
    fun calculateTaxIn(calculationResult: CalculationResult): Double =
        taxAndBonusCalculationRule.calculateTaxIn(calculationResult, "LOTTO")

    fun calculateTaxInAsJson(calculationResult: CalculationResult): TaxPayinExplanation? =
        taxAndBonusCalculationRule.calculateTaxPayinJson(calculationResult, "LOTTO")

    fun calculateTaxOutAsJson(calculationResult: CalculationResult): TaxPayoutExplanation? =
        taxAndBonusCalculationRule.calculateTaxPayoutJson(calculationResult, "LOTTO")

    /**
     * A size of 2 to 5 picks its own game code, and any other size, such as 1 or 6, falls back to
     * "G2".
     */
    private fun getTomboGame(size: Int) = when (size) {
        2 -> "G2"
        3 -> "G3"
        4 -> "G4"
        5 -> "G5"
        else -> "G2"
    }

    /**
     * The URL is formed as base/language path/type? followed by key=value pairs joined with '&'.
     * For example, language "en", path "/p", type "t" and one parameter k=v give base/en/p/t?k=v.
     * With no parameters the URL ends in '?', and with no animation config the result is an empty
     * string.
     */
    fun getNumbersGameAnimationUrl(animationType: String): String {
        return appSettingsProvider.getSettings().numbersGameAnimationConfig?.let {
            "${it.baseURL}/${localeSettings.getLocale().language}${it.path}/$animationType?" +
                    it.queryParameters.entries.joinToString("&") { parameter ->
                val key = parameter.key
                val value = parameter.value
                "$key=$value"
            }
        }.orEmpty()
    }

    fun payIn(
        isContra: Boolean = false,
        gameData: GreekTomboOfferData?,
        brutoPayIn: Double,
        combination: List<Int>,
        numberOfTickets: Int,
        system: List<Int>? = null,
        fixes: List<Int>? = null,
        voucher: VouchersData?,
        freeBet: String?
    ): LottoTicketPayInResponseWrapper {
        val request = LottoPayInRequest()
        val pay = ExternalLottoTicketPay()
        // With null gameData, every field gets a zero or empty default, except extraRoundCode,
        // which stays null.
        val offer = LottoOffer().apply {
            eventId = gameData?.eventId ?: 0L
            gameId = gameData?.gameId ?: 0L
            name = gameData?.name ?: ""
            time = gameData?.time ?: 0L
            extraRoundCode = gameData?.extraRoundCode
            ballsTotalNumber = gameData?.ballsTotalNumber ?: 0L
            ballsToBet = gameData?.ballsToBet ?: 0L
            allowBetTimeBefore = gameData?.allowBetTimeBefore ?: 0L
            ballsToPick = gameData?.ballsToPick ?: 0L
        }

        // Odd values are copied into new OddValue objects, and a null source list leaves an empty
        // list on the offer.
        val oddValues = ArrayList<OddValue>()
        gameData?.oddValues?.let {
            it.forEach {
                oddValues.add(OddValue().apply {
                    value = it.value
                    ballNumber = it.ballNumber
                })
            }
        }
        offer.oddValues = oddValues

        // Winning numbers are copied into new Number objects in the same way.
        val spring = ArrayList<Number>()
        gameData?.winerNumbers?.let {
            it.forEach {
                spring.add(Number().apply {
                    value = it.value
                    color = it.color
                    ordinal = it.ordinal
                })
            }
        }
        offer.winerNumbers = spring


        if (voucher != null) {
            pay.voucherId = voucher.id
        }

        // A zero amount means the minimum configured stake applies. A one-number combination uses
        // the single-bet minimum, and any other size uses the general minimum.
        if (brutoPayIn == 0.0) {
            if (combination.size == 1) {
                pay.amount = appSettingsProvider.getSettings().lottoMinimalSingleBetPayinAmount
            } else {
                pay.amount = appSettingsProvider.getSettings().lottoMinimalPayinAmount
            }
        } else {
            pay.amount = brutoPayIn
        }

        pay.eventId = offer.eventId

        // For contra tickets, the system starts at the first number after the fixes, counting from
        // one, and spans the rest. For example, 2 fixes and 6 numbers give start index 3 and
        // length 4.
        if (isContra) {
            pay.systemFirstNumberIndex=(fixes?.size?:0)+1
            pay.setSystemLength( combination.size-(fixes?.size?:0))
        }

        // Without a system, this is an empty list; the combination size only sets its initial
        // capacity.
        pay.systemParams =  system?.toMutableList() ?: ArrayList<Int>(combination.size)

        // When fixes are given, they are moved to the front so that the contra index above points
        // past them.
        pay.numbers = if (fixes == null) combination.toMutableList() else adjustCombination(fixes, combination.toMutableList())

        pay.lottoTicketType = when {
            isContra -> "BALLS_OPPOSITE"
            else -> getTomboGame(combination.size)
        }

        // A non-null freeBet turns on voucher funds and is stored as the bonus type.
        pay.setUseVoucherFunds(freeBet != null)

        if (pay.useVoucherFunds) {
            pay.bonusType = freeBet
        }

        request.ticket = pay
        // The ticket count is set only when it is above one. The private payIn treats a null count
        // as the single-ticket path.
        if (numberOfTickets > 1) {
            request.setNumberOfTickets(numberOfTickets)
        }
        request.userId = (userDataProvider.getCurrentUser().userId)
        request.sessionId = (userDataProvider.getCurrentUser().sessionToken)
        request.languageId = (userDataProvider.getMarketConfig().languageId)
        request.uuid = (UUID.randomUUID().toString())

        return payIn(request, offer)
    }

    private fun payIn(request: LottoPayInRequest, offer: LottoOffer): LottoTicketPayInResponseWrapper {
        // Single ticket: on PAID or OK, the full ticket details are fetched and the locally built
        // offer is attached. Any other status yields a failed wrapper.
        return if (request.numberOfTickets == null) {

            val lottoTicketPayinResponse = lottoRepository.payinLottoTicket(request)
            if (lottoTicketPayinResponse.status == "PAID" || lottoTicketPayinResponse.status == "OK") {
                val lottoTicketResponse: ExternalLottoTicketDTO =
                    lottoTicketRepository.getLottoTicketDetails(lottoTicketPayinResponse.ticketId)
                val response = LottoTicketPayInResponseWrapper(lottoTicketPayinResponse.message, "SUCCESS_PAYIN", true, request, lottoTicketPayinResponse.ticketId )
                response.ticket = LottoTicket(lottoTicketResponse).apply { this.offer = offer }
                response.ticketId = lottoTicketPayinResponse.ticketId
                response.jackpotCode = lottoTicketPayinResponse.jackpotCode
                response
            } else {
                LottoTicketPayInResponseWrapper(lottoTicketPayinResponse.message, "NULL_MESSAGE",false,request, lottoTicketPayinResponse.ticketId)

            }
        } else {
            // Multiple rounds: the first round whose status is not PAID or OK returns a wrapper
            // built from the whole result list, with the first round's ticket id. If every round
            // succeeds, a success wrapper is built from the first round's message and ticket id.
            val lottoTicketPayinResponse = lottoRepository.payinMultipleRounds(request)

            lottoTicketPayinResponse.forEach {
                val status = if (it.status == "PAID" || it.status == "OK") {
                    "SUCCESS_PAYIN"
                } else {
                    "NULL_MESSAGE"
                }
                if (status != "SUCCESS_PAYIN") {
                    val response = LottoTicketPayInResponseWrapper(lottoTicketPayinResponse)
                    response.ticketId = lottoTicketPayinResponse[0].ticketId
                    return response
                }
            }
            LottoTicketPayInResponseWrapper(lottoTicketPayinResponse[0].message, "SUCCESS_PAYIN", true, request, lottoTicketPayinResponse[0].ticketId)
        }
    }

}
