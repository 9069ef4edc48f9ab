/*
 * Holds the state behind the Lucky 6 screens: a draft ticket with its computed payout and inline
 * notice, the draw offer, jackpots, results and statistics, saved combinations, and the live draw
 * feed. UI calls change _luckyViewState through update, recompute the quota with the shared
 * backend calculator in calculateQuota, then usually run checkPaymentAndPayout, which may replace
 * the notice based on amount, balance and ticket-amount limits. Network work goes through the base
 * class's execute with a block, an optional blockOnMain step that applies the result, and an
 * optional errHandler. payIn builds a request from the draft and, for a single ticket, polls
 * checkStatus until the ticket is paid or rejected. A socket client feeds draw updates into
 * updateLuckyDraw from construction on; startSocket opens its connection and endSocket closes it.
 */
package com.cydedor.lucky6.viewModel

import com.cydedor.common_data.network.lucky.Lucky6Backend
import com.cydedor.common_data.network.lucky.MLS6SocketClient
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseInlineNotification
import com.cydedor.commonui.ui.base.BaseInlineNotificationType
import com.cydedor.commonui.ui.base.BaseMinAmountNotification
import com.cydedor.commonui.ui.base.BaseMinAmountPerCombinationNotification
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.base.GenericMessage
import com.cydedor.commonui.ui.scaffold.LuckyMultipleTicketPayinSuccessInlineNotification
import com.cydedor.commonui.ui.scaffold.PaymentMethod
import com.cydedor.commonui.ui.scaffold.PaymentMethodData
import com.cydedor.commonui.ui.scaffold.TicketInlineNotification
import com.cydedor.commonui.ui.scaffold.TicketPaidInlineNotification
import com.cydedor.commonui.ui.scaffold.TicketType
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.metrics.MetricEmitter
import com.cydedor.data.metrics.MetricEvent
import com.cydedor.data.repository.numbers.common.NumbersAnimationParams
import com.cydedor.data.repository.numbers.common.NumbersCombinationData
import com.cydedor.data.repository.numbers.common.NumbersCombinationsParams
import com.cydedor.data.repository.numbers.common.WebViewHeightParams
import com.cydedor.data.repository.numbers.common.favorites.SetNumbersFavoriteParams
import com.cydedor.data.repository.numbers.lucky6.offer.Lucky6DrawData
import com.cydedor.data.repository.numbers.lucky6.offer.Lucky6OfferParams
import com.cydedor.data.repository.numbers.lucky6.results.Lucky6ResultsParams
import com.cydedor.data.repository.numbers.lucky6.statistics.Lucky6StatisticsParams
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.TicketAmountConfigData
import com.cydedor.data.repository.sources.DataSourceLayer
import com.cydedor.data.repository.specifications.Lucky6Criteria
import com.cydedor.data.usecase.analytics.LogTicketPayinParams
import com.cydedor.data.usecase.analytics.LogTicketPayinUseCase
import com.cydedor.data.usecase.balance.GetLocalUserBalanceUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import com.cydedor.data.usecase.marketConfig.GetCurrencyUseCase
import com.cydedor.data.usecase.numbers.common.DeleteNumbersCombinationUseCase
import com.cydedor.data.usecase.numbers.common.GetNumbersJackpotsUseCase
import com.cydedor.data.usecase.numbers.common.GetSavedNumbersCombinationsUseCase
import com.cydedor.data.usecase.numbers.common.GetWebViewSavedHeightUseCase
import com.cydedor.data.usecase.numbers.common.SaveNumbersCombinationUseCase
import com.cydedor.data.usecase.numbers.common.SaveWebViewHeightUseCase
import com.cydedor.data.usecase.numbers.common.SetFavoriteNumbersCombinationUseCase
import com.cydedor.data.usecase.numbers.lucky6.GetLucky6OfferUseCase
import com.cydedor.data.usecase.numbers.lucky6.GetLucky6ResultsUseCase
import com.cydedor.data.usecase.numbers.lucky6.GetLucky6StatisticsUseCase
import com.cydedor.data.usecase.remoteConfig.GetLucky6ConfigUseCase
import com.cydedor.data.usecase.remoteConfig.GetNumbersAnimationConfigUseCase
import com.cydedor.data.usecase.remoteConfig.GetTicketAmountUseCase
import com.cydedor.data.usecase.session.ObserveSessionTokenUseCase
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import com.cydedor.dto.TicketStatus
import com.cydedor.exceptions.APIAuthenticationException
import com.cydedor.exceptions.APIException
import com.cydedor.exceptions.CombinationExistsException
import com.cydedor.exceptions.CombinationLimitReachedException
import com.cydedor.exceptions.TicketPaymentNotAcceptedException
import com.cydedor.exceptions.TicketPaymentPendingException
import com.cydedor.lucky6.models.Lucky6DraftTicketKt
import com.cydedor.lucky6.models.Lucky6TicketInfo
import com.cydedor.lucky6.ui.screens.game.views.LuckyTabItem
import com.cydedor.lucky6.ui.screens.statisticsandresults.StatisticsTab
import com.cydedor.lucky6.utils.Lucky6CalculationRule
import com.cydedor.models.lucky.Lucky6Color
import com.cydedor.models.lucky.Lucky6GameType
import com.cydedor.models.lucky.LuckyDraw
import com.cydedor.models.lucky.LuckyGameValue
import com.cydedor.models.update.ApplicationSettings
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Passes the IO dispatcher to BaseViewModel; sessionExpiredUseCase is internal so the
 * SessionExpiredCheck helpers in this package can call it.
 */
@HiltViewModel
class Lucky6ViewModel @Inject constructor(
    private val lucky6Backend: Lucky6Backend,
    internal val sessionExpiredUseCase: SessionExpiredUseCase,
    private val logTicketPayinUseCase: LogTicketPayinUseCase,
    private val getLucky6OfferUseCase: GetLucky6OfferUseCase,
    private val getLucky6ResultsUseCase: GetLucky6ResultsUseCase,
    private val getLucky6StatisticsUseCase: GetLucky6StatisticsUseCase,
    private val getSavedCombinationsUseCase: GetSavedNumbersCombinationsUseCase,
    private val saveCombinationUseCase: SaveNumbersCombinationUseCase,
    private val deleteCombinationUseCase: DeleteNumbersCombinationUseCase,
    private val setFavoriteUseCase: SetFavoriteNumbersCombinationUseCase,
    private val getLocalUserBalanceUseCase: GetLocalUserBalanceUseCase,
    private val getNumbersJackpotsUseCase: GetNumbersJackpotsUseCase,
    private val observeSessionTokenUseCase: ObserveSessionTokenUseCase,
    private val getLocaleCodeUseCase: GetLocaleCodeUseCase,
    private val getCurrencyUseCase: GetCurrencyUseCase,
    private val getNumbersAnimationConfigUseCase: GetNumbersAnimationConfigUseCase,
    private val getSaveWebViewHeightUseCase: GetWebViewSavedHeightUseCase,
    private val saveWebViewHeightUseCase: SaveWebViewHeightUseCase,
    private val getTicketAmountUseCase: GetTicketAmountUseCase,
    private val getLucky6ConfigUseCase: GetLucky6ConfigUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel(coroutineDispatcher) {

    /**
     * Must stay declared above _luckyViewState: that initializer calls getDefaultPayment, which
     * reads this flow, and Kotlin runs property initializers in declaration order, so declaring it
     * later would read it before it is set. Until getTicketAmountConfig succeeds it holds the
     * default TicketAmountConfigData, so the first draft amount and all limit checks use those
     * defaults.
     */
    private val _ticketAmountConfigState = MutableStateFlow(TicketAmountConfigData())
    /**
     * One socket client per view model: the init collector reads from it, startSocket connects it
     * and endSocket disconnects it.
     */
    private val mlS6SocketClient = MLS6SocketClient()

    /**
     * Selects the fast draw variant: getLucky6Offer uses it as its default and overwrites it with
     * its isSpeedy argument, startSocket picks the socket URL from it and payIn sends it with each
     * request.
     */
    var isSpeedMls6: Boolean = false
    /**
     * Memory-layer criteria whose speed flag getLucky6Offer keeps in step with isSpeedMls6.
     */
    private val fromMemory = Lucky6Criteria(DataSourceLayer.MEMORY, 0L)

    /**
     * Internal so ResultStateCollector can write isSuccess into it. The initial draft amount comes
     * from getDefaultPayment over the default config, not the fetched one.
     */
    internal val _luckyViewState = MutableStateFlow(
        Lucky6UIState(
            draftTicket = Lucky6DraftTicketKt(
                amount = getDefaultPayment()
            )
        )
    )

    private val _lucky6OfferViewState = MutableStateFlow(Lucky6OfferViewState())
    private val _jackpotsViewState = MutableStateFlow(Lucky6JackpotsViewState())
    private val _resultsAndStatisticViewState = MutableStateFlow(Lucky6ResultsAndStatisticViewState())
    private val _favoritesViewState = MutableStateFlow(Lucky6FavoritesViewState())
    /**
     * Empty until getCurrentLanguage succeeds; payIn sends whatever it holds as the request
     * language.
     */
    private val _currentLanguage = MutableStateFlow("")
    /**
     * Currency code appended to amounts in the notices of checkPaymentAndPayout; empty until
     * getCurrency succeeds.
     */
    private val _currencyState = MutableStateFlow("")
    private val _luckyUrlState = MutableStateFlow("")
    /**
     * Height saved for the animation URL, loaded by getSavedWebViewHeight; 0 until then.
     */
    private val _webViewHeightState = MutableStateFlow(0)

    init {
        // Collection starts at construction, so draws reach updateLuckyDraw once startSocket
        // connects; the three config lookups below run alongside and fill their flows only when
        // they succeed.
        execute(block = {
            mlS6SocketClient.observeData()
                .collect { luckyDraw -> updateLuckyDraw(luckyDraw) }
        })
        getCurrentLanguage()
        getCurrency()
        getTicketAmountConfig()
    }

    /**
     * Read from the provider on every access rather than cached; calculateQuota passes it into
     * each calculation rule.
     */
    val applicationSettings: ApplicationSettings?
        get() = lucky6Backend.dataProviderInjector.applicationSettingsProvider.getSettings()

    /**
     * Read-only views of the private flows for the screens.
     */
    internal val currency: StateFlow<String> get() = _currencyState
    internal val favoritesViewState: StateFlow<Lucky6FavoritesViewState> get() = _favoritesViewState
    internal val jackpotViewState: StateFlow<Lucky6JackpotsViewState> get() = _jackpotsViewState
    internal val lucky6OfferViewState: StateFlow<Lucky6OfferViewState> get() = _lucky6OfferViewState
    internal val luckyUrlState: StateFlow<String> get() = _luckyUrlState
    val luckyViewState: StateFlow<Lucky6UIState> get() = _luckyViewState
    internal val resultsAndStatisticViewState: StateFlow<Lucky6ResultsAndStatisticViewState> get() = _resultsAndStatisticViewState
    internal val webViewHeightState: StateFlow<Int> get() = _webViewHeightState

    /**
     * Shifts a date by a number of seconds through a Calendar, e.g. 12:00:00 plus 18 gives
     * 12:00:18; a negative count moves it back.
     */
    private fun addingTimeInterval(date: Date, numberOfSeconds: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.SECOND, numberOfSeconds)
        return calendar.time
    }

    /**
     * Builds the ticket summary for a draft. The backend calculator is shared, so its rule is
     * replaced with one for this draft before calculate runs; otherwise the previous draft's rule
     * would apply. A null amount is treated as 0.0. Callers run this inside
     * MutableStateFlow.update, whose lambda can run more than once under contention, so the rule
     * may be set repeatedly.
     */
    private fun calculateQuota(draftTicket: Lucky6DraftTicketKt): Lucky6TicketInfo {
        lucky6Backend.calculator.setRule(Lucky6CalculationRule(draftTicket, applicationSettings))
        val calculationResult = lucky6Backend.calculator.calculate(draftTicket.amount ?: 0.0)

        val ticketInfo = Lucky6TicketInfo().apply {
            numberOfBalls = draftTicket.selectedBalls.size
            amount = draftTicket.amount ?: 0.0
            quota = draftTicket.getQuotaForGame()
            payout = calculationResult.payout
            this.calculationResult = calculationResult
            isNewDraw = draftTicket.isNewDraw
        }

        return ticketInfo
    }

    /**
     * Replaces the ticket's inline notice with the first limit the current ticket breaks, or with
     * null when none applies. Does nothing if no ticketInfo has been computed yet. Example: amount
     * 0.5 with minLuckyAmount 1.0 gives the minimum-amount notice even if the payout limit is also
     * exceeded.
     */
    private fun checkPaymentAndPayout() {
        var inlineNotification: TicketInlineNotification? = null

        _luckyViewState.value.ticketInfo?.let { ticketInfo ->
            val minLuckyAmount = _ticketAmountConfigState.value.minLuckyAmount
            val maxLuckyPayout = _ticketAmountConfigState.value.maxLuckyPayout
            val minLuckyPerCombination = _ticketAmountConfigState.value.minLuckyPerCombination
            val calculationResult = ticketInfo.calculationResult

            // The first matching branch wins, so this order decides which problem the user sees.
            inlineNotification = when {
                _luckyViewState.value.draftTicket.gameType == Lucky6GameType.GAME_NUMBERS &&
                        _luckyViewState.value.draftTicket.selectedBalls.size < 6 -> {
                    BaseInlineNotification(
                        messageRes = StringResources.minimal_6_balls_per_ticket,
                        notificationType = BaseInlineNotificationType.ERROR
                    )
                }
                // The minimum shows formatted with the currency code, which is empty until
                // getCurrency succeeds.
                ticketInfo.amount < minLuckyAmount -> {
                    BaseMinAmountNotification(formatPayout(minLuckyAmount) + " " + _currencyState.value)
                }
                // Applies only to logged-in users and uses the balance last passed to setAmount or
                // setUserBalance; the message comes from the selected payment method.
                ticketInfo.amount > _luckyViewState.value.userBalance &&
                        _luckyViewState.value.isUserLoggedIn -> {
                    BaseInlineNotification(
                        messageRes = _luckyViewState.value.paymentMethod.errorMessageRes,
                        notificationType = BaseInlineNotificationType.ERROR
                    )
                }
                _ticketAmountConfigState.value.maxLuckyPayment < ticketInfo.amount -> {
                    BaseInlineNotification(
                        messageRes = StringResources.max_payment_reached,
                        notificationType = BaseInlineNotificationType.ERROR
                    )
                }
                // Compares against the payout the calculator produced in calculateQuota.
                maxLuckyPayout < ticketInfo.payout -> {
                    BaseInlineNotification(
                        messageRes = StringResources.max_payout_reached,
                        notificationType = BaseInlineNotificationType.ERROR
                    )
                }
                // Systems of more than six balls need minLuckyPerCombination for each combination
                // the calculator reports: with 28 combinations at 0.1 the ticket needs 2.8, so an
                // amount of 2.0 shows both 0.1 and 2.8 with the currency.
                calculationResult != null && ticketInfo.numberOfBalls > 6 &&
                        calculationResult.combinations * minLuckyPerCombination > ticketInfo.amount -> {
                    BaseMinAmountPerCombinationNotification(
                        formatPayout(minLuckyPerCombination) + " " + _currencyState.value,
                        formatPayout(calculationResult.combinations * minLuckyPerCombination) +
                                " " + _currencyState.value
                    )
                }
                else -> null
            }

            // Written even when null, which clears any notice the caller set just before.
            _luckyViewState.update { it.copy(inlineTicketNotification = inlineNotification) }
        }
    }

    /**
     * Checks the status of a paid ticket and ends the payment flow. PENDING waits REQUEST_DELAY_MS
     * and calls itself with counter + 1; PAID or SUCCESS shows the paid notice; any other status
     * or a null response throws. amount is the ticket stake, used to estimate the remaining
     * balance.
     */
    private suspend fun checkStatus(
        ticketUid: String?,
        paymentMethodData: PaymentMethodData?,
        amount: Double,
        counter: Int = 0
    ) {
        // On failure the payin is logged as failed, isOngoingPayment is cleared and the
        // throwable's message is shown, or a generic retry text when it has none.
        execute(
            errHandler = { throwable ->
                logTicketPayin(status = "fail", error = throwable.message)
                _luckyViewState.update {
                    it.copy(
                        isOngoingPayment = false,
                        inlineTicketNotification = throwable.message?.let { message ->
                            BaseInlineNotification(
                                message = message,
                                notificationType = BaseInlineNotificationType.ERROR
                            )
                        } ?: BaseInlineNotification(
                            messageRes = StringResources.there_was_an_error_try_again,
                            notificationType = BaseInlineNotificationType.ERROR
                        )
                    )
                }
            },
            block = {
                lucky6Backend.getTicketStatus(ticketUid)?.let { response ->
                    when (response.status) {
                        // Polls every 2 seconds while the ticket is still pending
                        TicketStatus.PENDING -> {
                            // counter starts at 0 and the throw happens only once it passes
                            // MAX_ATTEMPTS, so counters 0 through 101 each make a status request.
                            if (counter > MAX_ATTEMPTS) {
                                throw TicketPaymentPendingException("PENDING REQUEST")
                            }
                            delay(REQUEST_DELAY_MS)
                            // Each retry nests a further execute call through this method,
                            // carrying the same uid, payment data and amount.
                            checkStatus(ticketUid, paymentMethodData, amount, counter + 1)
                        }

                        TicketStatus.PAID, TicketStatus.SUCCESS -> {

                            val userBalance = getLocalUserBalanceUseCase.execute()
                            // Remaining balance is the locally stored betting balance minus the
                            // stake, e.g. 100.0 minus 5.0 gives 95.0; both it and the currency are
                            // null if the local lookup failed.
                            val newBalance = if(userBalance.isSuccess) userBalance.data?.bettingBalance?.minus(amount)
                                        else null

                            val balanceCurrency = if (userBalance.isSuccess) userBalance.data?.currencyCode
                                        else null

                            logTicketPayin(status = "success")
                            // The balance appears only for wallet payments; other methods pass
                            // null for it.
                            _luckyViewState.update {
                                it.copy(
                                    isOngoingPayment = false,
                                    inlineTicketNotification = TicketPaidInlineNotification(
                                        balance = if(paymentMethodData?.paymentMethod == PaymentMethod.WALLET) newBalance else null,
                                        currency = balanceCurrency,
                                        jackpotCode = response.jackPotCode
                                    )
                                )
                            }
                        }

                        else -> throw TicketPaymentNotAcceptedException(response.message)
                    }
                } ?: throw TicketPaymentNotAcceptedException(null)
            }
        )
    }

    /**
     * On failure the language keeps its previous value, initially empty.
     */
    private fun getCurrentLanguage() {
        execute(
            block = { getLocaleCodeUseCase.execute() },
            blockOnMain = {
                if (it.isSuccess) {
                    _currentLanguage.update { _ -> it.data }
                }
            }
        )
    }

    private fun getCurrency() {
        execute(
            block = { getCurrencyUseCase.execute() },
            blockOnMain = {
                if (it.isSuccess) {
                    _currencyState.update { _ -> it.data }
                }
            }
        )
    }

    /**
     * Until this succeeds, limits and the default amount come from the defaults of
     * TicketAmountConfigData.
     */
    private fun getTicketAmountConfig() {
        execute(
            block = { getTicketAmountUseCase.execute() },
            blockOnMain = {
                if (it.isSuccess) {
                    _ticketAmountConfigState.update { _ -> it.data }
                }
            }
        )
    }

    /**
     * A configured minimum wins: minLuckyAmount 1.0 gives 1.0, while a minimum of 0.0 falls back
     * to defaultLuckyAmount.
     */
    private fun getDefaultPayment() = _ticketAmountConfigState.value.run {
        if (minLuckyAmount == 0.0) {
            defaultLuckyAmount
        } else {
            minLuckyAmount
        }
    }

    /**
     * Loads the draws for the normal or fast game, picks the next playable one and publishes it to
     * both the offer and the draft ticket. An empty draw list is retried after one second while
     * counter is below 4, so up to five requests are made in total. Any path that returns null,
     * including a failed result and the call that starts a retry, resets the offer to empty lists
     * and clears the draft's currentDraw. Only authentication errors get a reaction: they start
     * the session-expired flow.
     */
    fun getLucky6Offer(counter: Int = 0, isSpeedy: Boolean = isSpeedMls6) {
        execute(
            errHandler = { throwable ->
                if (throwable is APIAuthenticationException) {
                    execute(block = { sessionExpiredUseCase.execute(SessionExpiredParams(isLogout = false, shouldTriggerAuthentication = true)) })
                }
            },
            block = {
                isSpeedMls6 = isSpeedy
                fromMemory.setIsSpeedy(isSpeedy)

                getLucky6OfferUseCase.execute(
                    Lucky6OfferParams(drawType = if (isSpeedy) "LUCKY_SIX_FAST" else "LUCKY_SIX")
                ).let { result ->
                    if (result.isSuccess) {
                        val drawsList = result.data.draws
                        if (drawsList.isNotEmpty()) {
                            val now = Date()
                            // The next draw is the first one starting more than 18 seconds from now
                            val currentServerTime = addingTimeInterval(now, 18)
                            // Draws are scanned in list order and item.time is compared as epoch
                            // milliseconds: with now at 12:00:00 the cutoff is 12:00:18, so a draw
                            // at 12:00:10 is skipped and one at 12:05:00 is chosen. nextDraw stays
                            // null if no draw is late enough.
                            var nextDraw: Lucky6DrawData? = null
                            for (item in drawsList) {
                                if (item.time > currentServerTime.time) {
                                    nextDraw = item
                                    break
                                }
                            }

                            // Removes the draw stored as nextDraw before this fetch, not the one
                            // just chosen.
                            val listOfDraws = drawsList
                                .filter { draw -> draw.id != _lucky6OfferViewState.value.nextDraw?.id }

                            // Games of the chosen draw keyed by id; with duplicate ids the last
                            // one is kept.
                            val gamePairs = nextDraw?.games?.associateBy { it.id } ?: emptyMap()
                            return@execute Triple(nextDraw, listOfDraws, gamePairs)
                        } else if (counter < 4) {
                            delay(1000)
                            getLucky6Offer(counter + 1, isSpeedy)
                        } else return@execute null
                    }
                }

                return@execute null
            },
            blockOnMain = { triple ->
                val nextDraw = triple?.first
                val listOfDraws = triple?.second
                val gamePairs = triple?.third

                _lucky6OfferViewState.update {
                    // Built from scratch, so any other field of the offer state returns to its
                    // default.
                    Lucky6OfferViewState(
                        listOfDraws ?: emptyList(),
                        nextDraw,
                        gamePairs ?: emptyMap()
                    )
                }

                _luckyViewState.update {
                    // The draft follows the offer's next draw, becoming null when none was found.
                    it.copy(draftTicket = it.draftTicket.copy(currentDraw = nextDraw))
                }
            }
        )
    }

    /**
     * Failures leave the previous results in place; the draw type string matches the one used for
     * offers and statistics.
     */
    fun getLucky6Results(isSpeedy: Boolean) {
        execute(
            block = {
                getLucky6ResultsUseCase.execute(
                    Lucky6ResultsParams(drawType = if (isSpeedy) "LUCKY_SIX_FAST" else "LUCKY_SIX")
                )
            },
            blockOnMain = {
                if (it.isSuccess) {
                    _resultsAndStatisticViewState.update { state -> state.copy(results = it.data) }
                }
            }
        )
    }

    /**
     * Loads saved combinations. On success the snackbar message is set when showMessage is true
     * and cleared otherwise, so a plain refresh also removes a pending message; failures change
     * nothing.
     */
    fun getLucky6Saved(showMessage: Boolean = false) {
        execute(
            block = { getSavedCombinationsUseCase.execute(NumbersCombinationsParams("LUCKY6")) },
            blockOnMain = { result ->
                result.takeIf { it.isSuccess }?.let {
                    _favoritesViewState.update { state ->
                        state.copy(
                            favoritesSnackBarMessage = if (showMessage) {
                                GenericMessage(StringResources.combination_saved_general)
                            } else {
                                null
                            },
                            favoritesInfoData = it.data
                        )
                    }
                }
            }
        )
    }

    /**
     * Failures leave the previous statistics in place.
     */
    fun getLucky6Statistics(isSpeedy: Boolean) {
        execute(
            block = {
                getLucky6StatisticsUseCase.execute(
                    Lucky6StatisticsParams(
                        drawType = if (isSpeedy) "LUCKY_SIX_FAST" else "LUCKY_SIX"
                    )
                )
            },
            blockOnMain = {
                if (it.isSuccess) {
                    _resultsAndStatisticViewState.update { state -> state.copy(statistics = it.data) }
                }
            }
        )
    }

    /**
     * The config key is lucky6, or lucky6_2min for the fast game; a found URL also triggers
     * loading the WebView height saved for it.
     */
    fun getLuckyAnimationUrl(isSpeedy: Boolean) {
        execute(
            block = {
                getNumbersAnimationConfigUseCase.execute(
                    params = NumbersAnimationParams("lucky6${if (isSpeedy) "_2min" else ""}")
                )
            },
            blockOnMain = {
                if (it.isSuccess) {
                    _luckyUrlState.update { _ -> it.data }
                    getSavedWebViewHeight(it.data)
                }
            }
        )
    }

    /**
     * Replaces the jackpot state with whatever data the result carries, without an isSuccess
     * check.
     */
    fun getLuckyJackpots() {
        execute(
            block = { getNumbersJackpotsUseCase.execute("1") },
            blockOnMain = {
                _jackpotsViewState.update { _ -> Lucky6JackpotsViewState(jackpots = it.data) }
            }
        )
    }

    /**
     * Heights are stored per URL, the same key saveWebViewHeight writes under.
     */
    fun getSavedWebViewHeight(url: String) {
        execute(
            block = { getSaveWebViewHeightUseCase.execute(url) },
            blockOnMain = {
                if (it.isSuccess) {
                    _webViewHeightState.update { _ -> it.data }
                }
            }
        )
    }

    /**
     * Each token emission sets isUserLoggedIn from its success, which turns the balance checks in
     * checkPaymentAndPayout and checkIsPaymentEnabled on or off.
     */
    fun observeSessionToken() {
        execute(block = {
            observeSessionTokenUseCase.execute().collect { token ->
                _luckyViewState.update { it.copy(isUserLoggedIn = token.isSuccess) }
            }
        })
    }

    /**
     * Pays in the draft ticket. Without a session token it only flips goToLogin. Otherwise
     * isOngoingPayment is set before the request and cleared on each outcome: by checkStatus for a
     * single ticket, right after the multi-ticket call, or in the error handler.
     */
    fun payIn(paymentMethodData: PaymentMethodData?) {
        if (lucky6Backend.user.sessionToken == null) {
            toggleLogin()
            return
        }

        _luckyViewState.update { it.copy(isOngoingPayment = true) }

        // Each failure is sent as a metric and logged; an APIException reports its code, anything
        // else its message.
        execute(
            errHandler = { exception ->
                MetricEmitter.logMetricEvent(
                    MetricEvent.Builder()
                        .key("lucky_ticket_payin_failed")
                        .withAttribute("Error", exception.message ?: "-")
                )
                if (exception is APIException) {
                    logTicketPayin(status = "fail", error = exception.code)
                } else {
                    logTicketPayin(status = "fail", error = exception.message)
                }

                _luckyViewState.update { currentState ->
                    when (exception) {
                        is APIAuthenticationException -> {
                            // Authentication errors only end the payment here, with no notice.
                            currentState.copy(isOngoingPayment = false)
                        }

                        is APIException -> {
                            // The exception code holds the server's error body, parsed as JSON to
                            // detect an expired session and otherwise searched for
                            // INSUFFICIENT_FUNDS.
                            val errorBody = exception.code
                            if (errorBody != null) {
                                if (isSessionExpiredException(errorBody)) {
                                    execute(
                                        block = { sessionExpiredUseCase.execute(SessionExpiredParams(isLogout = false, shouldTriggerAuthentication = true)) }
                                    )
                                    currentState.copy(isOngoingPayment = false)
                                } else {
                                    val message = if (errorBody.contains("INSUFFICIENT_FUNDS")) {
                                        StringResources.insufficient_funds_error
                                    } else {
                                        StringResources.there_was_an_error_try_again
                                    }

                                    currentState.copy(
                                        isOngoingPayment = false,
                                        inlineTicketNotification = BaseInlineNotification(
                                            messageRes = message,
                                            notificationType = BaseInlineNotificationType.ERROR
                                        )
                                    )
                                }
                            } else {
                                currentState.copy(
                                    isOngoingPayment = false,
                                    inlineTicketNotification = BaseInlineNotification(
                                        messageRes = StringResources.there_was_an_error_try_again,
                                        notificationType = BaseInlineNotificationType.ERROR
                                    )
                                )
                            }
                        }

                        else -> {
                            // Other failures show the exception's localized message.
                            currentState.copy(
                                isOngoingPayment = false,
                                inlineTicketNotification = BaseInlineNotification(
                                    message = exception.localizedMessage,
                                    notificationType = BaseInlineNotificationType.ERROR
                                )
                            )
                        }
                    }
                }
            },
            block = {
                val state = _luckyViewState.value
                val draftTicket = state.draftTicket

                if (state.quickPlayRounds == null &&
                    state.quickPlayBetslips == null &&
                    state.numberOfTickets == 1) {

                    // Single-ticket path, taken when neither quick play field is set and one
                    // ticket is chosen; it passes the voucher and freebet of the chosen payment
                    // method and then polls the status.
                    val ticket = lucky6Backend.generateRequest(
                        language = _currentLanguage.value,
                        amount = draftTicket.amount ?: 0.0,
                        lucky6Game = draftTicket.getGame(),
                        subGames = draftTicket.getSubGames(draftTicket.gameType, draftTicket.getSubGameValue()),
                        forwardPaymentRounds = null,
                        numOfTicketsPerRound = null,
                        voucher = paymentMethodData?.voucher,
                        freebetType = paymentMethodData?.freebet?.playableBonusType,
                        isSpeedMls6 = isSpeedMls6
                    )

                    // A null response gives checkStatus a null uid.
                    val payInTicket = lucky6Backend.payInLucky6Ticket(ticket)
                    checkStatus(payInTicket?.uuid, paymentMethodData, amount = draftTicket.amount ?: 0.0)

                } else {
                    // Multi-ticket path: a numberOfTickets other than 1 becomes the forward
                    // rounds, e.g. 3 tickets give 3 rounds; with 1 ticket the quick play rounds
                    // are used. The voucher is dropped and the freebet type comes from the state.
                    val ticket = lucky6Backend.generateRequest(
                        language = _currentLanguage.value,
                        amount = draftTicket.amount ?: 0.0,
                        lucky6Game = draftTicket.getGame(),
                        subGames = draftTicket.getSubGames(draftTicket.gameType, draftTicket.getSubGameValue()),
                        forwardPaymentRounds = if (state.numberOfTickets != 1) {
                            state.numberOfTickets
                        } else {
                            state.quickPlayRounds
                        },
                        numOfTicketsPerRound = state.quickPlayBetslips,
                        voucher = null,
                        freebetType = state.freebetType,
                        isSpeedMls6 = isSpeedMls6
                    )
                    // No status polling here: the success notice follows as soon as this call
                    // returns without throwing.
                    lucky6Backend.payInLucky6MultiTickets(ticket)
                    _luckyViewState.update {
                        it.copy(
                            isOngoingPayment = false,
                            inlineTicketNotification = LuckyMultipleTicketPayinSuccessInlineNotification(StringResources.potential_success_payin)
                        )
                    }
                }
            }
        )
    }

    /**
     * Plays the favorite combination, else the first saved one, through selectBalls; nothing
     * happens when no favorites are loaded or the list is empty.
     */
    fun playMy6() {
        _favoritesViewState.value.favoritesInfoData?.let { data ->
            (data.favoriteCombination ?: data.combinations.firstOrNull())?.combination?.let { ks ->
                selectBalls(ks.map { it.toInt() })
            }
        }
    }

    /**
     * Randomizes the draft, recomputes the quota and sets the six-ball notice;
     * checkPaymentAndPayout then replaces that notice with its own result.
     */
    fun randomizeBalls() {
        var notification: TicketInlineNotification? = null

        _luckyViewState.update { currentState ->
            val result = currentState.draftTicket.randomizeBalls()

            notification = if (result.gameType == Lucky6GameType.GAME_NUMBERS &&
                result.selectedBalls.size < 6
            ) {
                BaseInlineNotification(
                    messageRes = StringResources.minimal_6_balls_per_ticket,
                    notificationType = BaseInlineNotificationType.ERROR
                )
            } else {
                null
            }

            currentState.copy(
                draftTicket = result,
                ticketInfo = calculateQuota(result),
                inlineTicketNotification = notification
            )
        }

        checkPaymentAndPayout()
    }

    /**
     * Clears both the message and the loaded data, so playMy6 does nothing until favorites are
     * loaded again.
     */
    fun resetFavoritesState() {
        _favoritesViewState.update { it.copy(favoritesSnackBarMessage = null, favoritesInfoData = null) }
    }

    /**
     * Clears the draft's draw without touching the offer state.
     */
    fun resetOffer() {
        _luckyViewState.update { it.copy(draftTicket = it.draftTicket.copy(currentDraw = null)) }
    }

    /**
     * Saves the selected balls as a combination; an empty selection sends nothing. Limit and
     * duplicate cases can arrive either as exceptions or as response statuses, and both routes
     * show the same snackbar texts; OK reloads the list with a confirmation, and other statuses
     * are ignored.
     */
    fun saveCombination() {
        val selectedBalls = _luckyViewState.value.draftTicket.selectedBalls
        if (selectedBalls.isNotEmpty()) {
            execute(
                errHandler = {
                    when (it) {
                        is APIAuthenticationException -> execute(block = { sessionExpiredUseCase.execute(SessionExpiredParams(isLogout = false, shouldTriggerAuthentication = true)) })
                        is CombinationLimitReachedException -> {
                            _favoritesViewState.update { state ->
                                state.copy(
                                    favoritesSnackBarMessage = GenericMessage(
                                        StringResources.limit_reached
                                    )
                                )
                            }
                        }

                        is CombinationExistsException -> {
                            _favoritesViewState.update { state ->
                                state.copy(
                                    favoritesSnackBarMessage = GenericMessage(
                                        StringResources.combination_exists
                                    )
                                )
                            }
                        }
                    }
                },
                block = {
                    saveCombinationUseCase.execute(
                        NumbersCombinationsParams(
                            gameType = "LUCKY6",
                            combinationToSave = selectedBalls.map { it.toLong() }
                        )
                    )
                },
                blockOnMain = {
                    if (it.isSuccess) {
                        when (it.data.status) {
                            "OK" -> getLucky6Saved(true)
                            "COMBINATION_LIMIT_REACHED" -> {
                                _favoritesViewState.update { state ->
                                    state.copy(favoritesSnackBarMessage = GenericMessage(StringResources.limit_reached))
                                }
                            }

                            "COMBINATION_EXISTS" -> {
                                _favoritesViewState.update { state ->
                                    state.copy(
                                        favoritesSnackBarMessage = GenericMessage(
                                            StringResources.combination_exists
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * No result is applied to state; getSavedWebViewHeight reads the value back by the same URL.
     */
    fun saveWebViewHeight(url: String, height: Int) {
        execute(block = {
            saveWebViewHeightUseCase.execute(
                params = WebViewHeightParams(url, height)
            )
        })
    }

    /**
     * Replaces the selection with the given balls after clearing colors and games. A single ball
     * switches to the in-first-five number game through toggleGame, which keeps balls for that
     * type; otherwise the quota and the six-ball notice are recomputed. checkPaymentAndPayout then
     * runs, after already running inside toggleGame in the one-ball case.
     */
    fun selectBalls(balls: List<Int>) {
        _luckyViewState.update {
            it.copy(
                draftTicket = it.draftTicket
                    .clearColors()
                    .clearGames()
                    .selectBalls(balls)
            )
        }

        // Read after the update so it sees the new selection.
        if (_luckyViewState.value.draftTicket.selectedBalls.size == 1) {
            toggleGame(Lucky6GameType.GAME_NUM_IN_FIRST_5, LuckyGameValue.NUMBER, 0.0)
        } else {
            _luckyViewState.update { state ->
                val ticketInfo = calculateQuota(state.draftTicket)

                val notification = if (state.draftTicket.gameType == Lucky6GameType.GAME_NUMBERS &&
                    state.draftTicket.selectedBalls.size < 6
                ) {
                    BaseInlineNotification(
                        messageRes = StringResources.minimal_6_balls_per_ticket,
                        notificationType = BaseInlineNotificationType.ERROR
                    )
                } else {
                    null
                }

                state.copy(
                    ticketInfo = ticketInfo,
                    inlineTicketNotification = notification
                )
            }
        }
        checkPaymentAndPayout()
    }

    /**
     * Clears balls and games before toggling the color. The row count becomes the number of chosen
     * colors, e.g. two colors give rowNumber 2, overriding the calculator's value.
     */
    fun selectFirstColorToBeDrawn(color: Lucky6Color) {
        var notification: TicketInlineNotification? = null

        _luckyViewState.update { currentState ->
            val result = currentState.draftTicket.clearBalls().clearGames().toggleFirstColorToBeDrawn(color)

            notification = if (result.gameType == Lucky6GameType.GAME_NUMBERS &&
                result.selectedBalls.size < 6
            ) {
                BaseInlineNotification(
                    messageRes = StringResources.minimal_6_balls_per_ticket,
                    notificationType = BaseInlineNotificationType.ERROR
                )
            } else {
                null
            }
            val ticketInfo = calculateQuota(result)
            // Set on the fresh result after calculate, so it is not reset by calculateQuota.
            ticketInfo.calculationResult?.rowNumber = result.firstColorsToBeDrawn.size

            currentState.copy(
                draftTicket = result,
                ticketInfo = ticketInfo,
                inlineTicketNotification = notification
            )
        }
    }

    fun selectTab(tab: LuckyTabItem) {
        _luckyViewState.update { it.copy(selectedTab = tab) }
    }

    /**
     * Replaces everything with the balls of one column: index 0 gives 1, 9, 17, 25, 33 and 41,
     * index 7 gives 8 through 48 in steps of 8; an index outside 0..7 selects nothing.
     */
    fun selectWholeColumn(columnIndex: Int) {
        var notification: TicketInlineNotification? = null

        _luckyViewState.update { currentState ->
            val clearedDraft = currentState.draftTicket
                .clearColors()
                .clearBalls()
                .clearGames()

            // Balls 1..48 are laid out in 8 columns
            val selectedIndices = (1..48).filter { (it - 1) % 8 == columnIndex }
            val result = clearedDraft.selectBalls(selectedIndices)

            notification = if (result.gameType == Lucky6GameType.GAME_NUMBERS &&
                result.selectedBalls.size < 6
            ) {
                BaseInlineNotification(
                    messageRes = StringResources.minimal_6_balls_per_ticket,
                    notificationType = BaseInlineNotificationType.ERROR
                )
            } else {
                null
            }

            currentState.copy(
                draftTicket = result,
                ticketInfo = calculateQuota(result),
                inlineTicketNotification = notification
            )
        }
    }

    /**
     * Stores the stake, payment method and balance, then reruns the checks. The row count is the
     * color count when colors are chosen, 1 when any game is set, and otherwise the calculator's
     * own value.
     */
    fun setAmount(amount: Double, paymentMethod: PaymentMethod, userBalance: Double) {
        _luckyViewState.update {
            val draftTicketUpdate = it.draftTicket.copy(amount = amount)
            val ticketInfo = calculateQuota(draftTicketUpdate)

            if (draftTicketUpdate.firstColorsToBeDrawn.isNotEmpty()) {
                ticketInfo.calculationResult?.rowNumber = draftTicketUpdate.firstColorsToBeDrawn.size
            } else if (draftTicketUpdate.gameMap.isNotEmpty()) {
                ticketInfo.calculationResult?.rowNumber = 1
            }

            it.copy(
                draftTicket = draftTicketUpdate,
                ticketInfo = ticketInfo,
                paymentMethod = paymentMethod,
                userBalance = userBalance
            )
        }
        checkPaymentAndPayout()
    }

    /**
     * Full screen or mini preview decides whether changeRoundManually shows the new-round notice.
     */
    fun setIsFullScreen(isFullScreen: Boolean) {
        _luckyViewState.update { it.copy(isFullScreen = isFullScreen) }
    }

    /**
     * Marks the combination as favorite and replaces the favorites data with the response.
     */
    fun setMostFavoriteCombination(combination: NumbersCombinationData) {
        execute(
            errHandler = { throwable ->
                if (throwable is APIAuthenticationException) {
                    execute(block = { sessionExpiredUseCase.execute(SessionExpiredParams(isLogout = false, shouldTriggerAuthentication = true)) })
                }
            },
            block = {
                setFavoriteUseCase.execute(
                    SetNumbersFavoriteParams(
                        gameType = "LUCKY6",
                        id = combination.id,
                        isFavoriteCombination = true,
                        combination = combination.combination,
                        favoriteCombinationID = combination.id
                    )
                )
            },
            blockOnMain = {
                if (it.isSuccess) {
                    _favoritesViewState.update { state -> state.copy(favoritesInfoData = it.data) }
                }
            }
        )
    }

    /**
     * Acts as a toggle: choosing the current count again resets it to 1, e.g. 3 then 3 gives 1,
     * while 3 then 5 gives 5. Any count other than 1 sends payIn down the multi-ticket path.
     */
    fun setNumberOfTickets(numberOfTickets: Int) {
        _luckyViewState.update {
            val num = if (it.numberOfTickets == numberOfTickets) 1 else numberOfTickets
            it.copy(numberOfTickets = num)
        }
    }

    /**
     * Randomizes first whether quick play is turned on or off. On sets 1 round and 5 betslips,
     * which send payIn down the multi-ticket path; off clears both.
     */
    fun setQuickPlay(quickPlay: Boolean) {
        randomizeBalls()

        _luckyViewState.update {
            it.copy(
                quickPlay = quickPlay,
                quickPlayRounds = if (quickPlay) 1 else null,
                quickPlayBetslips = if (quickPlay) 5 else null
            )
        }
    }

    fun setQuickPlayBetslips(betslips: Int) {
        _luckyViewState.update { it.copy(quickPlayBetslips = betslips) }
    }

    fun setQuickPlayRounds(rounds: Int) {
        _luckyViewState.update { it.copy(quickPlayRounds = rounds) }
    }

    fun setUserBalance(userBalance: Double) {
        _luckyViewState.update { it.copy(userBalance = userBalance) }
    }

    /**
     * The URL is chosen from isSpeedMls6 when the config result arrives, so the flag's value at
     * that moment decides which socket is used.
     */
    fun startSocket() {
        execute(
            block = { getLucky6ConfigUseCase.execute() },
            blockOnMain = {
                if (it.isSuccess) {
                    mlS6SocketClient.startConnection(
                        url = if(isSpeedMls6) it.data.lucky6FastSocketUrl else it.data.lucky6SocketUrl
                    )
                }
            },
        )
    }

    /**
     * Toggles one ball after clearing colors and games. As in selectBalls, ending with exactly one
     * ball switches to the in-first-five number game; otherwise only the quota is recomputed and
     * the six-ball notice comes from checkPaymentAndPayout.
     */
    fun toggleBall(number: Int) {
        _luckyViewState.update {
            it.copy(draftTicket = it.draftTicket.clearColors().clearGames().toggleBallSelection(number))
        }

        if (_luckyViewState.value.draftTicket.selectedBalls.size == 1) {
            toggleGame(Lucky6GameType.GAME_NUM_IN_FIRST_5, LuckyGameValue.NUMBER, 0.0)
        } else {
            _luckyViewState.update {
                val ticketInfo = calculateQuota(it.draftTicket)
                it.copy(ticketInfo = ticketInfo)
            }
        }

        checkPaymentAndPayout()
    }

    /**
     * Balls survive only for the in-first-five and number games; colors are always cleared. The
     * row count is fixed at 1 after calculation.
     */
    fun toggleGame(type: Lucky6GameType, value: LuckyGameValue, specialOddValue: Double) {
        var notification: TicketInlineNotification? = null

        _luckyViewState.update { currentState ->
            var currentTicket = currentState.draftTicket

            if (type != Lucky6GameType.GAME_NUM_IN_FIRST_5 && type != Lucky6GameType.GAME_NUMBERS) {
                currentTicket = currentTicket.clearBalls()
            }

            val updatedTicket = currentTicket
                .clearColors()
                .toggleGame(type, value, specialOddValue)

            val ticketInfo = calculateQuota(updatedTicket)
            ticketInfo.calculationResult?.rowNumber = 1

            notification = if (updatedTicket.gameType == Lucky6GameType.GAME_NUMBERS &&
                updatedTicket.selectedBalls.size < 6
            ) {
                BaseInlineNotification(
                    messageRes = StringResources.minimal_6_balls_per_ticket,
                    notificationType = BaseInlineNotificationType.ERROR
                )
            } else {
                null
            }

            currentState.copy(
                draftTicket = updatedTicket,
                ticketInfo = ticketInfo,
                inlineTicketNotification = notification
            )
        }

        checkPaymentAndPayout()
    }

    /**
     * Flips rather than sets, so a second call undoes the first.
     */
    fun toggleLogin() {
        _luckyViewState.update { it.copy(goToLogin = !it.goToLogin) }
    }

    fun toggleResults() {
        _resultsAndStatisticViewState.update { it.copy(activeTab = StatisticsTab.RESULTS) }
    }

    fun toggleShowSaved(isVisible: Boolean) {
        _favoritesViewState.update { it.copy(showSaved = isVisible) }
    }

    fun toggleStatistic() {
        _resultsAndStatisticViewState.update { it.copy(activeTab = StatisticsTab.STATISTIC) }
    }

    fun updateMiniPreview(isMiniPreview: Boolean) {
        _luckyViewState.update { it.copy(isMiniTicketPreview = isMiniPreview) }
    }

    /**
     * Handles each draw pushed by the socket. A change into COUNTDOWN, judged against the stored
     * animationState, triggers a jackpot reload. A drawRound of 0 is filled in from the known next
     * round, e.g. nextDrawRound 120 turns it into 119 and keeps 120; a real round 130 makes the
     * next round 131; with both at 0 nothing changes. The incoming draw object itself is modified.
     */
    internal fun updateLuckyDraw(luckyDraw: LuckyDraw) {
        if (_luckyViewState.value.animationState != "COUNTDOWN" &&
            luckyDraw.status?.name == "COUNTDOWN"
        ) {
            getLuckyJackpots()
        }

        _luckyViewState.update { currentState ->
            val currentRound = currentState.nextDrawRound
            if (luckyDraw.drawRound == 0L && currentRound != 0L) {
                luckyDraw.drawRound = currentRound - 1
            }

            val nextRound = if (luckyDraw.drawRound != 0L) luckyDraw.drawRound + 1 else currentRound

            currentState.copy(
                luckyDraw = luckyDraw,
                animationState = luckyDraw.status?.name,
                nextDrawRound = nextRound
            )
        }
    }

    /**
     * Advances to the following draw locally without a fetch. Setting animationState to STATE
     * first means the next COUNTDOWN from the socket counts as a new countdown and reloads
     * jackpots.
     */
    fun changeRoundManually() {
        setAnimationState("STATE")

        // The current draw is removed and the next is the smallest id above it: with ids 10, 11,
        // 12 and nextDraw 10 the list becomes 11, 12 and 11 is next. With no current draw nothing
        // is removed and the next draw becomes null.
        execute(
            block = {
                val nextDraw = _lucky6OfferViewState.value.nextDraw
                val currentId = nextDraw?.id

                val listOfDraws = _lucky6OfferViewState.value.listOfDraws

                val updatedListOfDraws = listOfDraws.filter { currentId == null || it.id != currentId }
                val nextDrawUpdated = updatedListOfDraws
                    .filter { currentId != null && (it.id) > (currentId) }
                    .minByOrNull { it.id }

                updatedListOfDraws to nextDrawUpdated
            },
            blockOnMain = { (listOfDraws, nextDrawUpdated) ->
                _lucky6OfferViewState.update { it.copy(listOfDraws = listOfDraws, nextDraw = nextDrawUpdated) }

                var notification: TicketInlineNotification? = null

                _luckyViewState.update { currentState ->
                    val updatedTicket = currentState.draftTicket.copy(currentDraw = nextDrawUpdated)

                    // The new-round notice appears only in full screen or mini preview; otherwise
                    // any existing notice is cleared.
                    notification = if (currentState.isFullScreen || currentState.isMiniTicketPreview) {
                        BaseInlineNotification(
                            messageRes = StringResources.new_round_is_active,
                            notificationType = BaseInlineNotificationType.STANDARD,
                            showConfirmButton = true
                        )
                    } else {
                        null
                    }

                    currentState.copy(
                        draftTicket = updatedTicket,
                        inlineTicketNotification = notification
                    )
                }

                if (listOfDraws.size == 1) {
                    // Runs when only one draw remains in the list.
                    getLucky6Offer()
                    getLuckyJackpots()
                }
            }
        )
    }


    /**
     * Checks a candidate amount rather than the stored one: false without ticketInfo, false when a
     * logged-in user's balance is below it, and false when a system of more than six balls gets
     * less than combinations times minLuckyPerCombination.
     */
    fun checkIsPaymentEnabled(amount: Double): Boolean {
        return _luckyViewState.value.ticketInfo?.let {
            val calculationResult = it.calculationResult
            val minLuckyPerCombination = _ticketAmountConfigState.value.minLuckyPerCombination

            when {
                _luckyViewState.value.isUserLoggedIn && amount > _luckyViewState.value.userBalance -> {
                    false
                }
                calculationResult != null && it.numberOfBalls > 6 &&
                        calculationResult.combinations * minLuckyPerCombination > amount -> {
                    false
                }
                else -> true
            }
        } ?: false
    }

    /**
     * Resets the draft, ticket count, quick play and full screen, which also returns payIn to the
     * single-ticket path. The amount resets through setDefaultAmount with the fetched
     * minLuckyAmount, while the constructor used getDefaultPayment.
     */
    fun clearAll() {
        _luckyViewState.update {
            val updatedDraftTicket = it.draftTicket
                .clearBalls()
                .clearColors()
                .clearGames()
                .setDefaultAmount(_ticketAmountConfigState.value.minLuckyAmount)

            val ticketInfo = calculateQuota(updatedDraftTicket)

            val notification = if (updatedDraftTicket.gameType == Lucky6GameType.GAME_NUMBERS &&
                updatedDraftTicket.selectedBalls.size < 6
            ) {
                BaseInlineNotification(
                    messageRes = StringResources.minimal_6_balls_per_ticket,
                    notificationType = BaseInlineNotificationType.ERROR
                )
            } else {
                null
            }

            it.copy(
                draftTicket = updatedDraftTicket,
                ticketInfo = ticketInfo,
                numberOfTickets = 1,
                quickPlay = false,
                quickPlayRounds = null,
                quickPlayBetslips = null,
                inlineTicketNotification = notification,
                isFullScreen = false
            )
        }
    }

    fun clearSnackBarMessage() {
        _favoritesViewState.update { it.copy(favoritesSnackBarMessage = null) }
    }

    fun clearStatisticAndResults() {
        _resultsAndStatisticViewState.update { it.copy(activeTab = null) }
    }

    /**
     * Hides both the statistics screen and the saved list.
     */
    fun closeScreens() {
        _resultsAndStatisticViewState.update { it.copy(activeTab = null) }
        _favoritesViewState.update { it.copy(showSaved = false) }
    }

    /**
     * Deletes a saved combination and, on success, reloads the list without a message.
     */
    fun deleteFavoriteCombination(combinationId: Long) {
        execute(
            errHandler = { throwable ->
                if (throwable is APIAuthenticationException) {
                    execute(block = { sessionExpiredUseCase.execute(SessionExpiredParams(isLogout = false, shouldTriggerAuthentication = true)) })
                }
            },
            block = {
                deleteCombinationUseCase.execute(NumbersCombinationsParams("LUCKY6", combinationToDeleteID = combinationId))
            },
            blockOnMain = {
                if (it.isSuccess) {
                    getLucky6Saved()
                }
            }
        )
    }

    /**
     * Removes one column's balls, e.g. index 1 removes 2, 10, 18, 26, 34 and 42, and keeps colors
     * and games, unlike selectWholeColumn.
     */
    fun deselectWholeColumn(columnIndex: Int) {
        var notification: TicketInlineNotification? = null

        _luckyViewState.update { currentState ->
            val selectedIndices = (1..48).filter { (it - 1) % 8 == columnIndex }
            val result = currentState.draftTicket.removeBalls(selectedIndices)

            notification = if (result.gameType == Lucky6GameType.GAME_NUMBERS &&
                result.selectedBalls.size < 6
            ) {
                BaseInlineNotification(
                    messageRes = StringResources.minimal_6_balls_per_ticket,
                    notificationType = BaseInlineNotificationType.ERROR
                )
            } else {
                null
            }

            val ticketInfo = calculateQuota(result)

            currentState.copy(
                draftTicket = result,
                ticketInfo = ticketInfo,
                inlineTicketNotification = notification
            )
        }
    }

    fun dismissInlineNotification() {
        _luckyViewState.update { it.copy(inlineTicketNotification = null) }
    }

    fun endSocket() {
        mlS6SocketClient.disconnect()
    }

    /**
     * Parses the error body as JSON and reads its message field; a message containing 401 in any
     * case, or the fixed server phrase, counts as an expired session. A null body or one that is
     * not valid JSON gives false.
     */
    private fun isSessionExpiredException(errorBody: String?): Boolean {
        return try {
            if (errorBody != null) {
                val json = JSONObject(errorBody)
                val message = json.optString("message")
                message.contains("401", ignoreCase = true) ||
                        message.contains("Sesiju nije moguce validirati")
            } else false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Each payin outcome is logged with the Lucky 6 ticket type, the status text and an optional
     * error.
     */
    private fun logTicketPayin(status: String, error: String? = null) {
        execute(block = { logTicketPayinUseCase.execute(LogTicketPayinParams(TicketType.LUCKY_6.value, status, error)) })
    }

    /**
     * Only changeRoundManually sets this directly; socket draws overwrite it in updateLuckyDraw.
     */
    private fun setAnimationState(animationState: String) {
        _luckyViewState.update { it.copy(animationState = animationState) }
    }
}


private const val LUCKY_6_TYPE: String = "LUCKY6"
/**
 * A ticket that stays pending gets 102 status requests, about 202 seconds at REQUEST_DELAY_MS,
 * before checkStatus gives up.
 */
private const val MAX_ATTEMPTS = 100
private const val REQUEST_DELAY_MS = 2000L
