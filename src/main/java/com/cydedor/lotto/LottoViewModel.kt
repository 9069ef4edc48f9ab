/*
 * Backs the lotto screen. One LottoViewState flow holds the ticket being built: picked numbers,
 * fixes, systems, stake, Siguros choice and subgame. Separate flows hold favourites, results, the
 * complete offer, statistics, additional games, config, the animation url and the web view height.
 * Ticket actions such as toggleNumber, toggleNumbers, toggleSystem, ballFixToggle, setSiguros and
 * setSubgame give the calculator from lottoBackend.getCalculator() a new LottoCalculationRule and
 * then call calculate. Most of them then write the new state and run checkPaymentAmount, which
 * chooses the inline ticket notification. Setting selectedDraw starts getDataForSelectedDraw,
 * which loads the draw's event offer, results and statistics, while loadCompleteOffer chooses the
 * current game and draw. payTicket and quickPayTicket submit tickets through lottoBackend and
 * report the outcome through metrics, analytics and notifications.
 */
package com.cydedor.lotto

import androidx.lifecycle.viewModelScope
import com.cydedor.common_data.network.lotto.LottoBackend
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseInlineNotification
import com.cydedor.commonui.ui.base.BaseInlineNotificationType
import com.cydedor.commonui.ui.base.BaseMinAmountNotification
import com.cydedor.commonui.ui.base.BaseMinAmountPerCombinationNotification
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.base.GenericMessage
import com.cydedor.commonui.ui.scaffold.GeneralLocalizedInlineNotification
import com.cydedor.commonui.ui.scaffold.PaymentMethod
import com.cydedor.commonui.ui.scaffold.PaymentMethodData
import com.cydedor.commonui.ui.scaffold.TicketInlineNotification
import com.cydedor.commonui.ui.scaffold.TicketPaidInlineNotification
import com.cydedor.commonui.ui.scaffold.TicketType
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.metrics.MetricEmitter
import com.cydedor.data.metrics.MetricEvent
import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.numbers.common.NumbersAnimationParams
import com.cydedor.data.repository.numbers.common.NumbersCombinationData
import com.cydedor.data.repository.numbers.common.NumbersCombinationsInfoData
import com.cydedor.data.repository.numbers.common.NumbersCombinationsParams
import com.cydedor.data.repository.numbers.common.WebViewHeightParams
import com.cydedor.data.repository.numbers.common.favorites.SetNumbersFavoriteParams
import com.cydedor.data.repository.numbers.lotto.additionalgame.LottoAdditionalGameData
import com.cydedor.data.repository.numbers.lotto.additionalgame.LottoSubgameData
import com.cydedor.data.repository.numbers.lotto.offer.LottoCompleteOfferData
import com.cydedor.data.repository.numbers.lotto.offer.LottoCompleteOfferParams
import com.cydedor.data.repository.numbers.lotto.offer.LottoDrawData
import com.cydedor.data.repository.numbers.lotto.offer.LottoEventData
import com.cydedor.data.repository.numbers.lotto.offer.event.LottoEventOfferData
import com.cydedor.data.repository.numbers.lotto.offer.event.LottoEventOfferParams
import com.cydedor.data.repository.numbers.lotto.results.LottoResultsByGameParams
import com.cydedor.data.repository.remoteConfig.data.SigurosSystemData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.LottoConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.TicketAmountConfigData
import com.cydedor.data.usecase.analytics.LogTicketPayinParams
import com.cydedor.data.usecase.analytics.LogTicketPayinUseCase
import com.cydedor.data.usecase.balance.GetLocalUserBalanceUseCase
import com.cydedor.data.usecase.marketConfig.GetCurrencyUseCase
import com.cydedor.data.usecase.numbers.common.DeleteNumbersCombinationUseCase
import com.cydedor.data.usecase.numbers.common.GetNumbersJackpotsUseCase
import com.cydedor.data.usecase.numbers.common.GetNumbersStatisticsForGameUseCase
import com.cydedor.data.usecase.numbers.common.GetSavedNumbersCombinationsUseCase
import com.cydedor.data.usecase.numbers.common.GetWebViewSavedHeightUseCase
import com.cydedor.data.usecase.numbers.common.SaveNumbersCombinationUseCase
import com.cydedor.data.usecase.numbers.common.SaveWebViewHeightUseCase
import com.cydedor.data.usecase.numbers.common.SetFavoriteNumbersCombinationUseCase
import com.cydedor.data.usecase.numbers.lotto.GetCompleteLottoOfferUseCase
import com.cydedor.data.usecase.numbers.lotto.GetLottoAdditionalGamesUseCase
import com.cydedor.data.usecase.numbers.lotto.GetLottoEventOfferUseCase
import com.cydedor.data.usecase.numbers.lotto.GetLottoResultsByGameUseCase
import com.cydedor.data.usecase.remoteConfig.GetLottoConfigUseCase
import com.cydedor.data.usecase.remoteConfig.GetNumbersAnimationConfigUseCase
import com.cydedor.data.usecase.remoteConfig.GetTicketAmountUseCase
import com.cydedor.data.usecase.session.ObserveSessionTokenUseCase
import com.cydedor.data.usecase.ticketStatus.socialMedia.GetTicketSharingLinkForSocialMediaUseCase
import com.cydedor.data.usecase.ticketStatus.socialMedia.TicketSharingLinkParams
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import com.cydedor.exceptions.APIAuthenticationException
import com.cydedor.exceptions.APIException
import com.cydedor.exceptions.CombinationExistsException
import com.cydedor.exceptions.CombinationLimitReachedException
import com.cydedor.lotto.base.LottoTabItem
import com.cydedor.lotto.util.LottoCalculationRule
import com.cydedor.lotto.util.LottoMath
import com.cydedor.models.update.ApplicationSettings
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.min
import kotlin.random.Random
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Hilt injects the view model with the backend, the use cases and the IO dispatcher, which is
 * passed on to BaseViewModel. The calculator reached through lottoBackend.getCalculator() is
 * shared by every ticket action, so each action sets a rule on it before calling calculate. The
 * value it returns is what the action stores as calculationResult.
 */
@HiltViewModel
class LottoViewModel @Inject constructor(
    private val lottoBackend: LottoBackend,
    internal val sessionExpiredUseCase: SessionExpiredUseCase,

    private val logTicketPayinUseCase: LogTicketPayinUseCase,
    private val getSavedCombinationsUseCase: GetSavedNumbersCombinationsUseCase,
    private val saveCombinationUseCase: SaveNumbersCombinationUseCase,
    private val deleteCombinationUseCase: DeleteNumbersCombinationUseCase,
    private val setFavoriteUseCase: SetFavoriteNumbersCombinationUseCase,
    private val getLottoResultsByGameUseCase: GetLottoResultsByGameUseCase,
    private val getCompleteLottoOfferUseCase: GetCompleteLottoOfferUseCase,
    private val getLocalUserBalanceUseCase: GetLocalUserBalanceUseCase,
    private val getNumbersStatisticsForGameUseCase: GetNumbersStatisticsForGameUseCase,
    private val getTicketSharingLinkForSocialMediaUseCase: GetTicketSharingLinkForSocialMediaUseCase,
    private val getLottoConfigUseCase: GetLottoConfigUseCase,
    private val getCurrencyUseCase: GetCurrencyUseCase,
    private val getNumbersJackpotsUseCase: GetNumbersJackpotsUseCase,
    private val observeSessionTokenUseCase: ObserveSessionTokenUseCase,
    private val getNumbersAnimationConfigUseCase: GetNumbersAnimationConfigUseCase,
    private val getSaveWebViewHeightUseCase: GetWebViewSavedHeightUseCase,
    private val saveWebViewHeightUseCase: SaveWebViewHeightUseCase,
    private val getTicketAmountUseCase: GetTicketAmountUseCase,
    private val getLottoAdditionalGamesUseCase: GetLottoAdditionalGamesUseCase,
    private val getLottoEventOfferUseCase: GetLottoEventOfferUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
) : BaseViewModel(coroutineDispatcher) {

    // Holds the stake limits read by checkPaymentAmount, checkIsPaymentEnabled and clearTicket.
    // Until loadConfig succeeds it keeps the default TicketAmountConfigData.
    private val _ticketAmountConfigState = MutableStateFlow(TicketAmountConfigData())
    // Holds the game whose lottoOffer supplies the selectable draws. setCurrentGame and
    // loadCompleteOffer set it, removeExpiredOffer trims its draws, and clearObservers sets it
    // back to null.
    internal val selectedGame = MutableStateFlow<LottoEventData?>(null)
    // observeDrawSelection watches this flow, and every non-null value reloads the draw's data. A
    // MutableStateFlow does not emit a value equal to the one it holds, so setting the same draw
    // again starts no new load.
    internal val selectedDraw = MutableStateFlow<LottoDrawData?>(null)
    // Holds the main ticket and screen state. It is internal and mutable, and outside code gets
    // the read-only lottoViewState view of it.
    internal val _lottoViewState = MutableStateFlow(LottoViewState())

    private val _lottoFavoritesUiState = MutableStateFlow(LottoFavoritesViewState())
    private val _lottoResultsUiState = MutableStateFlow(LottoResultsViewState())
    // Stays null until loadCompleteOffer stores a result.
    private val _lottoCompleteOfferUiState = MutableStateFlow<LottoCompleteOfferData?>(null)
    private val _lottoStatisticsViewState = MutableStateFlow(LottoStatisticsViewState())
    private val _lottoAdditionalGamesViewState = MutableStateFlow(LottoAdditionalGamesViewState())
    private val _lottoConfigData = MutableStateFlow(LottoConfigData())
    // Stays empty until getLottoAnimationUrl succeeds.
    private val _lottoUrlState = MutableStateFlow("")
    // Stays 0 until a height saved for the current animation url is loaded.
    private val _webViewHeightState = MutableStateFlow(0)

    // The draw observer is started first, so any draw set later, for example by loadCompleteOffer,
    // reaches getDataForSelectedDraw.
    init {
        observeDrawSelection()

        loadConfig()
        loadCurrency()

        loadJackpots()
    }

    // Read anew on each access and passed into every LottoCalculationRule built here.
    private val appSettings: ApplicationSettings
        get() = lottoBackend.getSettingsFeature().settings

    // Validates the stake against the configured limits and shows the first failing rule as an inline notification.
    private fun checkPaymentAmount() {
        // The block returns the notification and the trailing lambda stores it, so a null result
        // clears any earlier notification. The checks run in this order and the first hit wins.
        // Example: 4 combinations with minLottoPerCombination 0.5 give a total minimum of 2.0, so
        // a stake of 1.5 shows the per-combination message even if it also exceeds the balance.
        execute(block = {
            val viewState = _lottoViewState.value
            val configState = _ticketAmountConfigState.value

            val betAmount = viewState.amount
            val totalTickets = viewState.combinations

            val minAmount = configState.lottoMinimalPayinAmount
            val maxPayout = configState.maxLottoPayout
            val maxBet = configState.maxLottoPayment
            val payout = viewState.calculationResult?.payout ?: 0.0
            val minimumStakePerCombination = configState.minLottoPerCombination
            val totalMinimumStake = totalTickets * minimumStakePerCombination

            val currency = viewState.currency

            if (totalTickets > 0 && betAmount < totalMinimumStake) {
                // Both the per-combination minimum and the total minimum are formatted with
                // formatPayout and followed by the currency from the state.
                BaseMinAmountPerCombinationNotification(
                    minimumStakePerCombination.formatPayout() + " " + currency,
                    totalMinimumStake.formatPayout() + " " + currency
                )

            } else if (betAmount > viewState.userBalance) {
                // The message comes from the selected payment method, so it depends on what
                // setAmount last stored.
                BaseInlineNotification(
                    messageRes = viewState.paymentMethod.errorMessageRes,
                    notificationType = BaseInlineNotificationType.ERROR,
                )
            } else if (maxBet < betAmount) {
                BaseInlineNotification(
                    messageRes = StringResources.max_payment_reached,
                    notificationType = BaseInlineNotificationType.ERROR,
                )
            } else if (betAmount < minAmount) {
                BaseMinAmountNotification(
                    minAmount.formatPayout() + " " + currency
                )
            } else if (totalTickets == 0 && viewState.subgame == null) {
                BaseInlineNotification(
                    messageRes = StringResources.pick_one_system,
                    notificationType = BaseInlineNotificationType.ERROR,
                )
            } else if (maxPayout < payout) {
                BaseInlineNotification(
                    messageRes = StringResources.max_payout_reached,
                    notificationType = BaseInlineNotificationType.ERROR,
                )
            } else {
                null
            }
        }) { notification: TicketInlineNotification? ->
            _lottoViewState.update { it.copy(inlineTicketNotification = notification) }
        }
    }

    // Builds the system labels shown for the current selection, one label for each size from 1 up
    // to the smaller of getMaxSystem and getMaxCombinationSize. Example: 1 fix, 7 numbers and
    // ballsToBet 6 give maxSystem min(6, 5) = 5 and a maximum combination size of 6. The result is
    // "1 + 1/6" through "1 + 5/6". A null ballsToBet counts as 0 and yields an empty list.
    @Suppress("SameParameterValue")
    private fun getAvailableSystems(
        fixes: Int,
        numbers: Int,
        ballsToBet: Long?
    ): List<String> {

        val maxSystem = getMaxSystem(numbers, fixes, ballsToBet)
        val maxCombinationSize = getMaxCombinationSize(numbers, ballsToBet)

        // The denominator is the count of picked numbers that are not fixed.
        val denom = numbers - fixes
        val maxCalc = minOf(maxSystem, maxCombinationSize)

        val fixesPrefix = if (fixes > 0) "$fixes + " else ""
        // When maxCalc is below 1 the range is empty. Callers treat an empty list as no system,
        // and otherwise use its size as the selected system, which is the largest one.
        return (1..maxCalc).map { "$fixesPrefix$it/$denom" }
    }



    // Read-only view for the screen. Writes go through the methods below.
    val lottoViewState: StateFlow<LottoViewState>
        get() = _lottoViewState

    internal val lottoFavoritesUiState: StateFlow<LottoFavoritesViewState>
        get() = _lottoFavoritesUiState

    internal val lottoResultsUiState: StateFlow<LottoResultsViewState>
        get() = _lottoResultsUiState

    internal val lottoCompleteOfferUiState: StateFlow<LottoCompleteOfferData?>
        get() = _lottoCompleteOfferUiState

    internal val lottoStatisticsViewState: StateFlow<LottoStatisticsViewState>
        get() = _lottoStatisticsViewState

    internal val lottoAdditionalGamesViewState: StateFlow<LottoAdditionalGamesViewState>
        get() = _lottoAdditionalGamesViewState

    internal val lottoConfigData: StateFlow<LottoConfigData>
        get() = _lottoConfigData

    internal val lottoUrlState: StateFlow<String>
        get() = _lottoUrlState

    internal val webViewHeightState: StateFlow<Int>
        get() = _webViewHeightState

    // Deletes a saved combination by its id. On success it reloads the favourites list, and a
    // failed result leaves the list as it is. A thrown exception goes to handleError, which sets
    // an error on the main view state.
    fun deleteCombination(combination: NumbersCombinationData) {
        execute(
            { exception -> handleError(exception) },
            block = {
                deleteCombinationUseCase.execute(
                    NumbersCombinationsParams(
                        gameType = "MY_NUMBER",
                        combinationToDeleteID = combination.id
                    )
                )
            },
            blockOnMain = {
                when (it.isSuccess) {
                    true -> getUsersFavorites()
                    false -> {}
                }
            }
        )
    }

    fun dismissInlineNotification() {
        _lottoViewState.update {
            it.copy(
                inlineTicketNotification = null
            )
        }
    }

    // On success the url is stored and the saved web view height for that same url is loaded right
    // after, so both states refer to one url. The result data is cast to String, and a failed
    // result changes nothing.
    fun getLottoAnimationUrl(animationType: String) {
        execute(
            block = {
                getNumbersAnimationConfigUseCase.execute(NumbersAnimationParams(animationType = animationType))
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    _lottoUrlState.update { result.data as String }
                    getSavedWebViewHeight(result.data as String)
                }
            }
        )
    }

    // Loads the height stored by saveWebViewHeight for this url. The data is cast to Int, and on
    // failure the previous height stays.
    fun getSavedWebViewHeight(url: String) {
        execute(
            block = {
                getSaveWebViewHeightUseCase.execute(url)
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    _webViewHeightState.update { (result.data as Int) }
                }
            }
        )
    }

    // Returns at once when no ticket has been played. playedTicketId is set only by a successful
    // payTicket, and clearShareState drops the link again.
    fun getTicketSharingLink() {
        val ticketId = lottoViewState.value.playedTicketId ?: return
        execute(
            block = {
                getTicketSharingLinkForSocialMediaUseCase.execute(
                    TicketSharingLinkParams(
                        null, ticketId, com.cydedor.data.repository.mybets.models.enums.TicketType.LOTTO
                    )
                )
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    _lottoViewState.update { it.copy(ticketSharingLink = result.data as String) }
                }
            }
        )
    }

    // With isAfterSaving true the favourites state gets the saved message. Otherwise any earlier
    // snackbar message is cleared while the combination list is replaced.
    fun getUsersFavorites(isAfterSaving: Boolean = false) {
        execute(
            block = {
                getSavedCombinationsUseCase.execute(
                    NumbersCombinationsParams(
                        gameType = "MY_NUMBER"
                    )
                )
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    _lottoFavoritesUiState.update {
                        it.copy(
                            favoritesSnackBarMessage = if (isAfterSaving)
                                GenericMessage(StringResources.combination_saved_general)
                            else
                                null,
                            favoritesInfoData = result.data as NumbersCombinationsInfoData
                        )
                    }
                }
            }
        )
    }

    // An authentication failure starts the session-expired flow with a new login prompt. It still
    // falls through to the else branch, so it also shows the generic error text. Only
    // CombinationLimitReachedException gets its own title and subtitle.
    fun handleError(exception: Throwable) {
        if (exception is APIAuthenticationException) {
            execute(
                block = {
                    sessionExpiredUseCase.execute(
                        SessionExpiredParams(
                            isLogout = false, shouldTriggerAuthentication = true
                        )
                    )
                }
            )
        }

        if (exception is CombinationLimitReachedException) {
            _lottoViewState.update {
                it.copy(
                    error = StringResources.you_cannot_have_more_than_10_combinations,
                    errorSubtitle = StringResources.favorite_save_unsuccessful
                )
            }
        } else {
            _lottoViewState.update {
                it.copy(
                    error = StringResources.there_was_an_error_try_again,
                    errorSubtitle = StringResources.error,
                )
            }
        }
    }



    // Retries loading the event offer for the draw up to three times before giving up.
    internal fun getDataForSelectedDraw(selectedDraw: LottoDrawData, attempt: Int = 0) {
        // attempt starts at 0, so the offer is requested at most three times. A failed result
        // calls this method again with attempt + 1, and after the third failure nothing changes on
        // screen.
        if (attempt < 3) {
            execute(block = {
                getLottoEventOfferUseCase.execute(
                    LottoEventOfferParams(
                        gameId = selectedDraw.gameId,
                        eventId = selectedDraw.eventId
                    )
                )
            }) { result ->
                if (result.isSuccess) {
                    // A successful offer also loads the game's last results and its statistics.
                    val event = result.data
                    getLottoResults(selectedDraw.gameId)
                    getLottoStatistics(selectedDraw.gameId.toLong())

                    // The current picks, subgame, systems and fixes count are kept when the draw
                    // changes. Only the combination count is recomputed for the new offer.
                    val numbers = _lottoViewState.value.numbers
                    val subgame = _lottoViewState.value.subgame
                    val selectedSystems = _lottoViewState.value.selectedSystems
                    val combinations = LottoMath.countCombinations(
                        numbers,
                        selectedSystems,
                        _lottoViewState.value.fixes.size
                    )

                    _lottoViewState.update {
                        it.copy(
                            offer = event,
                            combinations = combinations
                        )
                    }

                    // The calculator is switched to a system ticket, and its rule is rebuilt
                    // around the new event and the current selection.
                    lottoBackend.getCalculator().apply {
                        setSystemTicket()
                        setRule(
                            LottoCalculationRule(
                                event,
                                numbers,
                                selectedSystems,
                                subgame,
                                appSettings
                            )
                        )
                    }
                } else {
                    getDataForSelectedDraw(selectedDraw, attempt + 1)
                }
            }
        }
    }

    // Asks for at most 10 result rows for the game. A failed result leaves the results state as it
    // was.
    private fun getLottoResults(gameId: Int) {
        execute(
            block = {
                getLottoResultsByGameUseCase.execute(
                    LottoResultsByGameParams(
                        gameId = gameId,
                        rowLimit = 10
                    )
                )
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    _lottoResultsUiState.update {
                        it.copy(
                            lottoResultData = result.data
                        )
                    }
                }
            }
        )
    }

    // The empty errHandler drops exceptions thrown by the call. A failed result with an
    // API_AUTHENTICATION network error starts the session-expired flow without a new login prompt.
    private fun getLottoStatistics(gameId: Long) {
        execute(
            errHandler = {},
            block = {
                getNumbersStatisticsForGameUseCase.execute(gameId)
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    _lottoStatisticsViewState.update {
                        it.copy(gameStatistics = result.data)
                    }
                } else {
                    (result.error as? UIError.NetworkError)?.let { networkError ->
                        if (networkError.errorType == NetworkErrorType.API_AUTHENTICATION) {
                            sessionExpiredUseCase.execute(
                                SessionExpiredParams(isLogout = false, shouldTriggerAuthentication = false)
                            )
                        }
                    }
                }
            }
        )
    }

    // Returns the smaller of the picked count and ballsToBet, with a null ballsToBet read as 0.
    // Example: 8 numbers and ballsToBet 6 give 6.
    private fun getMaxCombinationSize(numbersCount: Int, ballsToBet: Long?): Int {
        val ballsToBet = ballsToBet?.toInt() ?: 0
        return if (numbersCount > ballsToBet) ballsToBet else numbersCount
    }

    // Both limits subtract the fixes and stop at 0. Example: 8 numbers, 2 fixes and ballsToBet 6
    // give min(6, 4) = 4.
    private fun getMaxSystem(numbersCount: Int, fixesCount: Int, ballsToBet: Long?): Int {
        val ballsToBet = ballsToBet?.toInt() ?: 0
        val maxSystemBySetNumbers = (numbersCount - fixesCount).coerceAtLeast(0)
        val maxSystemByBallsToBet = (ballsToBet - fixesCount).coerceAtLeast(0)
        return min(maxSystemBySetNumbers, maxSystemByBallsToBet)
    }

    // Only an APIException leads to another loadCompleteOffer call, and only while attempt is
    // below 3. Any other exception is dropped here.
    private fun onLoadCompleteOfferError(attempt: Int, throwable: Throwable) {
        if (throwable is APIException) {
            if (attempt < 3) {
                loadCompleteOffer(attempt + 1)
            }
        }
    }

    // The lotto config and the ticket amount limits load in two separate calls. Each one keeps its
    // default if its own call fails.
    private fun loadConfig() {
        execute(
            block = {
                getLottoConfigUseCase.execute()
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    _lottoConfigData.update {
                        result.data
                    }
                }
            }
        )

        execute(
            block = {
                getTicketAmountUseCase.execute()
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    _ticketAmountConfigState.update {
                        result.data
                    }
                }
            }
        )
    }

    // Values stored per event key in lottoSectionStatus. toggleExpand moves a key between the two
    // values, and toggleOpenClose adds a key as open or removes it.
    enum class PanelState {
        open,
        expanded,
    }


    // Sends the pay-in outcome for a LOTTO ticket to analytics, with an optional error reason.
    private fun logTicketPayin(status: String, message: String? = null) {
        execute(block = {
            val logTicketPayinParams =
                LogTicketPayinParams(ticketType = TicketType.LOTTO.value, outcome = status, errorReason = message)
            logTicketPayinUseCase.execute(logTicketPayinParams)
        })
    }

    // A successful result replaces the jackpots in the view state, and a failure leaves them
    // unchanged.
    private fun loadJackpots() {
        execute(
            block = { getNumbersJackpotsUseCase.execute("2") },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    _lottoViewState.update {
                        it.copy(jackpots = result.data)
                    }
                }
            }
        )
    }

    // Favourite-marking failures are handled the same way as other errors, through handleError.
    private fun setFavoriteCombinationFailure(exception: Throwable) {
        handleError(exception)
    }

    // Runs synchronously on the current state. The balance is compared only when the user is
    // logged in. Example: 3 combinations with 1.0 minimum each give a minimum of 3.0, so an amount
    // of 2.5 returns false. With 0 combinations only the balance check can return false.
    fun checkIsPaymentEnabled(amount: Double): Boolean {
        val minAmount = (_lottoViewState.value.combinations * (_ticketAmountConfigState.value?.minLottoPerCombination ?: 0.0))
        if (_lottoViewState.value.isUserLoggedIn && amount > _lottoViewState.value.userBalance)
            return false
        return !(_lottoViewState.value.combinations > 0 && amount < minAmount)
    }

    // For each non-null draw, map calls getDataForSelectedDraw. flowOn moves the upstream work to
    // Dispatchers.IO, and launchIn ties the collection to viewModelScope, so it ends when the view
    // model is cleared.
    private fun observeDrawSelection() {
        selectedDraw
            .filterNotNull()
            .map { draw -> getDataForSelectedDraw(draw) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    // Resets the ticket to its start values and sets the stake back to the minimal pay-in amount
    // from the limits.
    fun clearTicket() {
        val lottoMinimalPayinAmount = _ticketAmountConfigState.value!!.lottoMinimalPayinAmount
        _lottoViewState.update {
            // The calculation result is reset in place and kept on the state
            val calculationResult = it.calculationResult
            calculationResult?.combinations = 0L
            calculationResult?.rowNumber = 0
            // The calculator's fixes are cleared together with the fixes list in the state, so the
            // two agree on the next calculate.
            lottoBackend.getCalculator().clearFixes()

            it.copy(
                combinations = 0,
                rows = 0,
                calculationResult = calculationResult,
                systemViewData = null,
                systems = emptyList(),
                sigurosSystems = emptyList(),
                selectedSystems = emptyList(),
                fixes = emptyList(),
                amount = lottoMinimalPayinAmount,
                isLoading = false,
                isFixMode = false,
                numbers = emptyList(),
                selectedSiguros = null,
                drawCount = 1,
                isMultiDraw = false,
                minNumbersForSystem = 2,
                minNumbersForFix = 3,
                inlineTicketNotification = null,
                showSystemPanel = false,
                showShareComponent = false,
                isShareLoading = false,
                shareTicket = null
            )
        }
    }

    /**
     * Starts the session-expired flow: the session is dropped and the login is asked for again.
     */
    private suspend fun onSessionExpired() {
        sessionExpiredUseCase.execute(SessionExpiredParams(isLogout = false, shouldTriggerAuthentication = true))
    }

    // Records a failure metric and an analytics event with the exception message, or "-" when it
    // has none. An authentication error only stops the loader and starts the session-expired flow.
    // Any other error also shows the generic retry notification.
    private fun payTicketFailure(exception: Throwable) {
        MetricEmitter.logMetricEvent(
            MetricEvent.Builder()
                .key("lotto_ticket_payin_failed")
                .withAttribute("Error", exception.message?: "-")
        )
        logTicketPayin(status = "fail", message = exception.message?: "-")
        if (exception is APIAuthenticationException) {
            _lottoViewState.update {
                it.copy(
                    isLoading = false
                )
            }
            execute(block = { onSessionExpired() })
        } else {
            _lottoViewState.update {
                it.copy(
                    isLoading = false,
                    inlineTicketNotification = BaseInlineNotification(
                        messageRes = StringResources.there_was_an_error_try_again,
                        notificationType = BaseInlineNotificationType.ERROR
                    )
                )
            }
        }
    }

    // Reports failures like payTicketFailure does, but picks the notification by type. An
    // APIException shows the communication error, and anything else shows the unknown error text.
    private fun quickPayTicketFailure(error: Throwable) {
        MetricEmitter.logMetricEvent(
            MetricEvent.Builder()
                .key("lotto_ticket_payin_failed")
                .withAttribute("Error", error.message?: "-")
        )
        logTicketPayin(status = "fail", message = error.message?: "-")
        if (error is APIAuthenticationException) {
            _lottoViewState.update {
                it.copy(
                    isLoading = false
                )
            }
            execute(block = { onSessionExpired() })
        } else {
            val notification =
                if (error is APIException) BaseInlineNotification(
                    messageRes = StringResources.error_communication,
                    notificationType = BaseInlineNotificationType.ERROR
                )
                else BaseInlineNotification(
                    messageRes = StringResources.unknown_error,
                    notificationType = BaseInlineNotificationType.ERROR
                )

            _lottoViewState.update {
                it.copy(
                    isLoading = false,
                    inlineTicketNotification = notification
                )
            }
        }
    }

    // An authentication error starts the session-expired flow and shows no snackbar. Otherwise the
    // snackbar title depends on the exception type, and any type not listed shows the generic
    // retry text.
    private fun saveCombinationFailure(exception: Throwable) {
        if (exception is APIAuthenticationException) {
            execute(block = { onSessionExpired() })
        } else {
            val errorTitleRes = when (exception) {
                is CombinationLimitReachedException -> {
                    StringResources.limit_reached
                }

                is CombinationExistsException -> {
                    StringResources.combination_exists
                }

                else -> {
                    StringResources.there_was_an_error_try_again
                }
            }

            _lottoFavoritesUiState.update { it.copy(favoritesSnackBarMessage = GenericMessage(errorTitleRes)) }
        }
    }

    // Sets isLoading. The pay-in result handlers in payTicket and payTicketFailure clear it again.
    private fun startPaymentLoader() {
        _lottoViewState.update {
            it.copy(isLoading = true)
        }
    }

    // Toggles a ball between fixed and not fixed. The guard refuses a new fix once the fixes reach
    // numbers − 2 or ballsToBet − 1, and removing a fix is always allowed. Example: 7 numbers and
    // ballsToBet 6 give both limits as 5, so a sixth fix is refused. With no offer the limit is 0,
    // and no ball can be fixed.
    fun ballFixToggle(ballNumber: Int) {
        val ballsToBet = _lottoViewState.value.numbers
        val ballFixes = lottoBackend.getCalculator().fixes
        val balls2Fix = _lottoViewState.value.offer
        val max: Long = balls2Fix?.ballsToBet?.minus(1L) ?: 0L

        if (!ballFixes.contains(ballNumber)
            && (ballFixes.size >= ballsToBet.size - 2 || ballFixes.size >= max))
            return

        // The calculator is changed first, so the block below reads the updated fix list from it.
        lottoBackend.getCalculator().toggleSystem(ballNumber)
        // The systems are rebuilt from the new fix count, and the largest system, systems.size, is
        // selected. The Siguros options are those whose from value equals the number of picked
        // balls. The rule is set before calculate, so the result uses the new fixes.
        execute(block = {
            val stateData = _lottoViewState.value
            val fixes = lottoBackend.getCalculator().fixes
            val ballsToBet = stateData.numbers
            val systems = getAvailableSystems(fixes.size, ballsToBet.size, stateData.offer?.ballsToBet)
            val sigurosSystems = _lottoConfigData.value.sigurosOdds.filter { sigurosSystem -> sigurosSystem.from == ballsToBet.size }

            lottoBackend.getCalculator().setRule(
                LottoCalculationRule(
                    stateData.offer, stateData.numbers, listOf(systems.size), stateData.subgame,
                    appSettings
                )
            )

            stateData.copy(
                systems = systems,
                sigurosSystems = sigurosSystems,
                selectedSystems = listOf(systems.size),
                combinations = LottoMath.countCombinations(ballsToBet, listOf(systems.size), fixes.size),
                systemViewData = null,
                fixes = fixes,
                calculationResult = lottoBackend.getCalculator().calculate(stateData.amount)
            )
        }, blockOnMain = { state ->
            _lottoViewState.update { state }
            checkPaymentAmount()
        })
    }

    fun clearError() {
        _lottoViewState.update {
            it.copy(
                error = null,
                errorSubtitle = null
            )
        }
    }

    // Also drops the sharing link, so getTicketSharingLink must run again before the next share.
    fun clearShareState() {
        _lottoViewState.update {
            it.copy(
                showShareComponent = false,
                isShareLoading = false,
                shareTicket = null,
                ticketSharingLink = null
            )
        }
    }

    fun clearSnackBarMessage() {
        _lottoFavoritesUiState.update {
            it.copy(favoritesSnackBarMessage = null)
        }
    }

    fun clearCombinations() {
        _lottoFavoritesUiState.update {
            it.copy(favoritesInfoData = null)
        }
    }

    // Shows a STANDARD notification with no confirm button, built from either a plain message or a
    // string resource.
    fun createCommonNotification(message: String? = null, msgRes: Int? = null) {
        _lottoViewState.update {
            it.copy(
                inlineTicketNotification = BaseInlineNotification(
                    message = message,
                    messageRes = msgRes,
                    notificationType = BaseInlineNotificationType.STANDARD,
                    showConfirmButton = false
                )
            )
        }
    }

    // Setting both flows to null means a later setCurrentDraw with the same draw is a change again
    // and reloads its data. filterNotNull keeps the null itself from starting a load.
    fun clearObservers() {
        selectedDraw.value = null
        selectedGame.value = null
    }



    // The collect keeps running inside this execute for as long as its coroutine lives. The user
    // counts as logged in only when the token result succeeded and the token is not null or empty.
    fun observeSessionToken() {
        execute(block = {
            observeSessionTokenUseCase.execute().collect { token ->
                _lottoViewState.update { viewState ->
                    viewState.copy(isUserLoggedIn = token.isSuccess && !token.data.isNullOrEmpty())
                }
            }
        })
    }

    // A successful result stores the currency that checkPaymentAmount appends to its amounts.
    fun loadCurrency(){
        execute(block = {
            getCurrencyUseCase.execute()
        },
            blockOnMain = { result ->
                if (result.isSuccess)
                    _lottoViewState.update {
                        it.copy(currency = result.data)
                    }
            })
    }

    // Starts the loader, then calls lottoBackend.payin. A thrown exception sets isError, ends the
    // ongoing payment and goes to payTicketFailure. Any response code other than SUCCESS_PAYIN
    // counts as a failure. A WARNING status shows the backend's own message, and any other status
    // shows the generic retry text.
    fun payTicket(
        game: LottoEventOfferData,
        ticketPrice: Double,
        combination: List<Int>,
        system: List<Int>,
        betNumber: Int,
        sigurosSystem: SigurosSystemData?,
        subgame: LottoSubgameData?,
        paymentMethodData: PaymentMethodData?
    ) {
        startPaymentLoader()

        execute(
            { exception ->
                _lottoViewState.update { it.copy(isError = true, isOngoingPayment = false) }
                payTicketFailure(exception)
            },
            { //pay ticket
                val responseDto = lottoBackend.payin(
                    game = game,
                    brutoPayin = ticketPrice,
                    combination = combination,
                    system = system,
                    numberOfTickets = betNumber,
                    selectedSystem = sigurosSystem,
                    subgame = subgame,
                    voucher = paymentMethodData?.voucher,
                    freeBet = paymentMethodData?.freebet?.playableBonusType
                )
                if (responseDto.code != "SUCCESS_PAYIN") {
                    MetricEmitter.logMetricEvent(MetricEvent.Builder().key("lotto_ticket_payin_failed").withAttribute("Error", responseDto.code ?: "-"))
                    logTicketPayin("fail", responseDto.code)
                    _lottoViewState.update {
                        it.copy(
                            isLoading = false,
                            isOngoingPayment = false,
                            inlineTicketNotification = if(responseDto.status == "WARNING") BaseInlineNotification(message = responseDto.message, notificationType = BaseInlineNotificationType.ERROR) else {
                                BaseInlineNotification(
                                    messageRes = StringResources.there_was_an_error_try_again,
                                    notificationType = BaseInlineNotificationType.ERROR,
                                )
                            }
                        )
                    }
                } else {
                    // After a success the local balance is read again, and the stake is taken off
                    // it. Example: betting balance 100, ticketPrice 2 and betNumber 3 give 94.
                    // That figure is shown only for WALLET payments, and it is null when the
                    // balance read fails.
                    val balanceResult = getLocalUserBalanceUseCase.execute()
                    val availableBalance =
                        if (balanceResult.isSuccess) balanceResult.data?.bettingBalance?.minus(ticketPrice * betNumber) else null
                    val currencyCode =
                        if (balanceResult.isSuccess) balanceResult.data?.currencyCode else null
                    _lottoViewState.update {
                        it.copy(
                            inlineTicketNotification = TicketPaidInlineNotification(
                                balance = if (paymentMethodData?.paymentMethod == PaymentMethod.WALLET) availableBalance else null,
                                currency = currencyCode,
                                jackpotCode = responseDto.jackpotCode,
                            ),
                            isLoading = false,
                            isOngoingPayment = false,
                            submitSucceeded = true,
                            playedTicketId = responseDto.ticketId
                        )
                    }
                    logTicketPayin("success")
                }
            }
        )
    }

    // A failed result or an empty complete offer starts another call while attemptCount is below
    // 3, so up to four requests are made. Thrown errors take the separate retry path in
    // onLoadCompleteOfferError.
    fun loadCompleteOffer(attemptCount: Int = 0) {
        execute(
            { throwable ->
                onLoadCompleteOfferError(attemptCount, throwable)
            },
            {
                val result = getCompleteLottoOfferUseCase.execute(LottoCompleteOfferParams())
                if (!result.isSuccess || result.data.completeOffer.isEmpty()) {
                    if (attemptCount < 3) {
                        loadCompleteOffer(attemptCount + 1)
                        // Leaves this attempt so that only the retry writes the offer and the
                        // selection.
                        return@execute
                    }
                }

                // The whole result replaces the complete-offer state. The game already selected is
                // kept, and otherwise the first priority game is used.
                result.data.apply {
                    _lottoCompleteOfferUiState.update { this }
                    if (priorityLottoOffer.isNotEmpty()) {
                        val game: LottoEventData = priorityLottoOffer.first()
                        setCurrentGame(selectedGame.value ?: game)
                        var draw: LottoDrawData? = selectedDraw.value
                        // No draw selected yet: take the first draw of the game as is
                        if (draw == null) {
                            // When no draw was selected, the first draw of the first priority game
                            // is chosen. The local draw stays null, so the advancing step below is
                            // skipped on this pass.
                            game.lottoOffer.firstOrNull()?.let { setCurrentDraw(it) }
                        }
                        draw?.let { d ->
                            selectedGame.value?.let {
                                if (it.lottoOffer.isNotEmpty()) {
                                    var selectedDrawIndex = it.lottoOffer.indexOf(d)
                                    // d.time is treated as milliseconds and allowBetTimeBefore as
                                    // seconds, with one more second taken off. Example: time
                                    // 1_000_000 and allowBetTimeBefore 60 give a cutoff of
                                    // 939_000. From then on the next draw in the list is chosen,
                                    // if there is one.
                                    val drawAllowBetTimeInMilisBefore = (d.time - (d.allowBetTimeBefore * 1000)) - 1000;
                                    if (drawAllowBetTimeInMilisBefore <= System.currentTimeMillis() && selectedDrawIndex != -1 && selectedDrawIndex + 1 < it.lottoOffer.size) {
                                        selectedDrawIndex += 1
                                        draw = it.lottoOffer[selectedDrawIndex]
                                    }
                                    draw?.apply {
                                        // The draw is set again even when it did not change. The
                                        // StateFlow ignores an equal value, so this reloads only
                                        // when a later draw was picked.
                                        setCurrentDraw(this)
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }

    // A successful result replaces the list of additional games, and a failure leaves it
    // unchanged.
    fun loadAdditionalGames() {
        execute(
            block = {
                getLottoAdditionalGamesUseCase.execute()
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    _lottoAdditionalGamesViewState.update {
                        it.copy(additionalGames = result.data)
                    }
                }
            })
    }



    // Shows the potential-success notification before calling quickPayIn, and no loader is
    // started. The value quickPayIn returns is not read. A thrown exception goes to
    // quickPayTicketFailure, which replaces the notification.
    fun quickPayTicket(
        game: LottoEventOfferData,
        stake: Double,
        quotaId: Int,
        numberOfSuperDraws: Int,
        multiplier: Int,
        paymentMethod: PaymentMethodData?
    ) {
        execute({ quickPayTicketFailure(it) }, {
            _lottoViewState.update {
                it.copy(
                    isError = false,
                    inlineTicketNotification = GeneralLocalizedInlineNotification(StringResources.potential_success_payin)
                )
            }

            lottoBackend.quickPayIn(
                game,
                stake,
                quotaId,
                numberOfSuperDraws,
                multiplier,
                paymentMethod?.voucher,
                paymentMethod?.freebet?.playableBonusType
            )
        })
    }

    // Picks randomizer distinct numbers from 1 to ballsTotalNumber and hands them to
    // toggleNumbers, which replaces the whole selection. Example: randomizer 6 and 45 balls give
    // six different values in 1..45. The loop ends only after enough distinct values are found, so
    // randomizer must not exceed ballsTotalNumber. Without an offer nothing happens.
    fun randomizeNumbers() {
        val randomizerNumbers = _lottoViewState.value.randomizer
        val lottoEventOfferData = _lottoViewState.value.offer ?: return // Exit if null
        val size = lottoEventOfferData.ballsTotalNumber.toInt()

        // Use a Set to ensure all numbers are unique
        val uniqueSet = mutableSetOf<Int>()
        while (uniqueSet.size < randomizerNumbers) {
            uniqueSet.add(Random.nextInt(1, size + 1)) // Add until we have enough unique numbers
        }

        val list = uniqueSet.toList()
        toggleNumbers(randomizerNumbers, list)
    }

    fun removeExpiredOffer(eventId: Long) {
        execute(block = {
            val updatedGame = selectedGame.value?.run {
                // Drops the draw with this eventId from the selected game. When no game is
                // selected, selectedGame stays null.
                copy(lottoOffer = selectedGame.value?.lottoOffer?.filter { it -> it.eventId != eventId }.orEmpty())
            }.also {
                selectedGame.value = it
            }

            // Keep the selected draw if it is still offered, otherwise fall back to the first one
            selectedDraw.value = selectedDraw.value.let { currentDraw ->
                if (updatedGame?.lottoOffer.orEmpty().any { it.eventId == currentDraw?.eventId })
                    currentDraw
                else
                    updatedGame?.lottoOffer?.firstOrNull()
            }
        })
    }

    // Closes every modal, clears the login request and hides the results-not-found label.
    fun resetModals() {
        _lottoViewState.update {
            it.copy(
                showPaymentModal = false,
                showQuickPayModal = false,
                showConfirmationModal = false,
                showInsufficientFundsModal = false,
                launchLogin = false,
                showDepositModal = false
            )
        }
        _lottoResultsUiState.update {
            it.copy(
                shouldDisplayResultsNotFoundLabel = false
            )
        }
    }

    // Returns null and saves nothing when no numbers are picked. The result lambda checks
    // result?.isSuccess, so a null result changes nothing. A successful result is read by its
    // status. OK reloads the list with the saved message, the two known refusals show their
    // snackbar, and any other status is ignored.
    fun saveCombination() {
        execute(
            { saveCombinationFailure(it) },
            {
                val currentState = _lottoViewState.value
                if (currentState.numbers.isNullOrEmpty()) {
                    return@execute null
                }

                saveCombinationUseCase.execute(
                    NumbersCombinationsParams(
                        gameType = "MY_NUMBER",
                        combinationToSave = currentState.numbers.map { it.toLong() }
                    )
                )
            },
            { result ->
                if (result?.isSuccess == true) {
                    when ((result.data as NumbersCombinationsInfoData).status) {
                        "COMBINATION_LIMIT_REACHED" ->
                            _lottoFavoritesUiState.update {
                                it.copy(favoritesSnackBarMessage = GenericMessage(StringResources.limit_reached))
                            }

                        "COMBINATION_EXISTS" ->
                            _lottoFavoritesUiState.update {
                                it.copy(favoritesSnackBarMessage = GenericMessage(StringResources.combination_exists))
                            }

                        "OK" -> getUsersFavorites(true)
                    }
                }
            }
        )
    }

    // Stores the height for this url so a later getSavedWebViewHeight can restore it. The result
    // is not used.
    fun saveWebViewHeight(url: String, height: Int) {
        execute(block = {
            saveWebViewHeightUseCase.execute(WebViewHeightParams(url, height))
        })
    }

    // Recalculates with the rule already in the calculator, then runs checkPaymentAmount, so the
    // notification reflects the new stake and balance.
    fun setAmount(amount: Double, paymentMethod: PaymentMethod, userBalance: Double) {
        _lottoViewState.update {
            it.copy(
                amount = amount,
                calculationResult = lottoBackend.getCalculator().calculate(amount),
                paymentMethod = paymentMethod,
                userBalance = userBalance
            )
        }

        checkPaymentAmount()
    }

    // Makes the same updates as setAmount but leaves the inline notification untouched.
    fun setAmountWithoutCheck(amount: Double, paymentMethod: PaymentMethod, userBalance: Double) {
        _lottoViewState.update {
            it.copy(
                amount = amount,
                calculationResult = lottoBackend.getCalculator().calculate(amount),
                paymentMethod = paymentMethod,
                userBalance = userBalance
            )
        }
    }

    // Setting a draw different from the current one starts getDataForSelectedDraw through
    // observeDrawSelection.
    fun setCurrentDraw(draw: LottoDrawData) {
        selectedDraw.value = draw
    }

    // An index outside the selected game's draws is ignored, as is a call with no game selected.
    fun setCurrentDrawWithIndex(index: Int) {
        execute(block = {
            selectedGame.value?.lottoOffer?.let { offers ->
                if (index in offers.indices) {
                    setCurrentDraw(offers[index])
                }
            }
        })
    }

    fun setCurrentGame(game: LottoEventData) {
        selectedGame.value = game
    }

    // Marks the combination as favourite, sending its id both as id and as favoriteCombinationID.
    // On success the returned data replaces the favourites list, and a failed result keeps the
    // state. A thrown exception goes through handleError.
    fun setFavoriteCombination(combination: NumbersCombinationData) {
        execute(
            { setFavoriteCombinationFailure(it) },
            {
                setFavoriteUseCase.execute(
                    SetNumbersFavoriteParams(
                        gameType = "MY_NUMBER",
                        id = combination.id,
                        isFavoriteCombination = true,
                        combination = combination.combination,
                        favoriteCombinationID = combination.id
                    )
                )
            },
            {
                _lottoFavoritesUiState.update { state ->
                    it.takeIf { it.isSuccess }?.let { result ->
                        state.copy(favoritesInfoData = result.data as NumbersCombinationsInfoData)
                    } ?: state
                }
            }
        )
    }


    // Moves a section from open to expanded. Any other value, including a missing key, becomes
    // open. Example: calling it twice on a new key gives open and then expanded.
    fun toggleExpand(event: String) {
        val currentExpandedState = _lottoViewState.value.lottoSectionStatus
        val newExpandedEvents = currentExpandedState.toMutableMap()

        if (newExpandedEvents[event] == PanelState.open) {
            newExpandedEvents[event] = PanelState.expanded
        } else {
            newExpandedEvents[event] = PanelState.open
        }

        _lottoViewState.value = _lottoViewState.value.copy(
            lottoSectionStatus = newExpandedEvents,
        )
    }

    // Choosing the same count as the current one resets it to 1. Example: setting 3 when it is
    // already 3 leaves 1.
    fun setNumberOfTickets(numberOfTickets: Int) {
        _lottoViewState.update { state ->
            if(state.numberOfTickets == numberOfTickets)
                return@update state.copy(
                    numberOfTickets = 1
                )
            state.copy(
                numberOfTickets = numberOfTickets
            )
        }
    }

    fun setQuickPlayRounds(rounds: Int) {
        _lottoViewState.update { state ->
            state.copy(
                quickPlayRounds = rounds,
            )
        }
    }

    fun setUserBalance(userBalance: Double) {
        _lottoViewState.update { state ->
            state.copy(
                userBalance = userBalance,
            )
        }
    }

    // Flips the login request, and resetModals sets it back to false.
    fun toggleLogin() {
        _lottoViewState.update { state ->
            state.copy(
                launchLogin = !state.launchLogin,
            )
        }
    }

    fun showSharingButton(show: Boolean) {
        _lottoViewState.update { state ->
            state.copy(
                showShareButton = show,
            )
        }
    }

    // Only works once an offer is loaded. It goes full screen, clears the picks and selects one
    // random ball in 1..ballsTotalNumber through toggleNumber. The state update runs first, so
    // toggleNumber starts from an empty list.
    fun setQuickPlay(quickPlay: Boolean) {
        _lottoViewState.value.offer?.let { offer ->
            _lottoViewState.update { state ->
                state.copy(
                    isTicketFullScreen = true,
                    quickPlayBalls = 1,
                    quickPlay = quickPlay,
                    numbers = emptyList()
                )
            }
            toggleNumber(Random.nextInt(1, offer.ballsTotalNumber.toInt() + 1))
        }
    }

    // Draws numberOfBalls distinct values in 1..ballsTotalNumber, so the count must not exceed
    // ballsTotalNumber. toggleNumbers then replaces the selection with them.
    fun setQuickPlayBalls(numberOfBalls: Int) {
        _lottoViewState.value.offer?.let { offer ->
            val quickPicks = mutableSetOf<Int>()
            while (quickPicks.size < numberOfBalls) {
                quickPicks.add(Random.nextInt(1, offer.ballsTotalNumber.toInt() + 1))
            }
            _lottoViewState.update { state ->
                state.copy(
                    quickPlayBalls = numberOfBalls,
                )
            }
            toggleNumbers(numberOfBalls, quickPicks.toList())
        }
    }

    fun setQuickPlayBetslips(betslips: Int) {
        _lottoViewState.update { state ->
            state.copy(
                quickPlayBetslips = betslips,
            )
        }
    }

    fun setRandomizer(random: Int) {
        _lottoViewState.value = _lottoViewState.value.copy(
            randomizer = random,
        )
    }

    fun setIsTicketFullScreen(isFullScreen: Boolean) {
        _lottoViewState.update { state ->
            state.copy(
                isTicketFullScreen = isFullScreen,
            )
        }
    }

    // Stores the game whose handicap is being chosen and opens the handicap selection.
    fun setHandicapFilter(game: LottoAdditionalGameData?) {
        _lottoAdditionalGamesViewState.update { state ->
            state.copy(
                handicapSelectionFor = game,
                showHandicapSelection = true,
            )
        }
    }

    // A null game is ignored. The choice is keyed by the game's name, so a later choice for the
    // same name replaces the earlier one.
    fun setHandicapSelection(game: LottoAdditionalGameData?, handicap: String) {
        game ?: return
        val state = _lottoViewState.value
        val newHandicapSelection = state.handicapSelection.toMutableMap()
        newHandicapSelection[game.name] = handicap
        _lottoViewState.value = state.copy(
            handicapSelection = newHandicapSelection,
        )
    }

    fun toggleGameStatsPopup(statsPopup: LottoAdditionalGameData?) {
        _lottoAdditionalGamesViewState.update { state ->
            state.copy(
                statsPopup = statsPopup,
            )
        }
    }

    fun showHandicapScreen(show: Boolean) {
        _lottoAdditionalGamesViewState.update { state ->
            state.copy(
                showHandicapSelection = show,
            )
        }
    }

    // The rule is set with no numbers and no systems before the update, so calculate inside the
    // update prices only the subgame with the current stake. The picks, systems and selected
    // systems are cleared to match that rule.
    fun setSubgame(subgame: LottoSubgameData) {
        val state = _lottoViewState.value

        lottoBackend.getCalculator().setRule(
            LottoCalculationRule(
                state.offer,
                emptyList<Int>(),
                emptyList<Int>(),
                subgame,
                appSettings
            )
        )

        _lottoViewState.update { s ->
            s.copy(
                subgame = subgame,
                numbers = emptyList(),
                systems = emptyList(),
                selectedSystems = emptyList(),

                combinations = LottoMath.countCombinations(
                    emptyList<Int>(),
                    emptyList<Int>(),
                    0
                ),

                calculationResult = lottoBackend.getCalculator().calculate(s.amount)
            )
        }
    }

    fun setTab(tab: LottoTabItem) {
        _lottoViewState.update { state ->
            state.copy(
                uiTabItem = tab,
            )
        }
    }

    // Every fix in the state is toggled once on the calculator, and the state's fixes are then set
    // to an empty list, so the two agree. The rule uses the largest system when there is one. A
    // Siguros choice sets the quota to its odd and the payout to odd × amount. Example: odd 12.5
    // and amount 2 give 25. Without a choice the calculator's quota × amount is used.
    fun setSiguros(siguros: SigurosSystemData?) {
        execute(
            block = {

                val s = _lottoViewState.value

                //1. Izbriši sve fixove u kalkulatoru
                for (f in s.fixes.toList()) {
                    lottoBackend.getCalculator().toggleSystem(f)
                }

                //2. Postavi pravila u kalkulator
                lottoBackend.getCalculator().setRule(
                    LottoCalculationRule(
                        s.offer,
                        s.numbers,
                        if (s.systems.isEmpty()) emptyList() else listOf(s.systems.size),
                        s.subgame,
                        appSettings
                    )
                )

                val newCalculationResult = lottoBackend.getCalculator().calculate(_lottoViewState.value.amount)
                //3. U zavisnosti od uslova, postavi calculationResult po pravilu
                newCalculationResult.quota = (if (siguros != null) siguros.odd else newCalculationResult.quota)
                newCalculationResult.payout = (siguros?.odd ?: newCalculationResult.quota) * s.amount

                val newSystens = if (siguros == null) {
                    // Systems are rebuilt only when the Siguros choice is cleared, and a chosen
                    // Siguros empties them. The fix count is read after the removals above.
                    getAvailableSystems(
                        fixes = lottoBackend.getCalculator().fixes.size,
                        numbers = s.numbers.size,
                        ballsToBet = s.offer?.ballsToBet
                    )
                } else emptyList()

                //4. Resetuj fixove
                s.copy(
                    systems = newSystens,
                    selectedSiguros = siguros,
                    fixes = emptyList(),
                    calculationResult = newCalculationResult
                )
            },
            blockOnMain = { newState ->
                _lottoViewState.update {    newState  }
            }
        )
    }


    // Removes the number if it is already picked. Otherwise it adds the number only while fewer
    // than ballsToPick are picked, and with no offer no number is added. Example: with ballsToPick
    // 10 and 10 picked, an eleventh is ignored. Selected systems always become a single entry, 0
    // when none is available and otherwise the largest.
    fun toggleNumber(number: Int) {
        execute(
            block = {
                with(_lottoViewState.value) {
                    val updatedNumbers = numbers.toMutableList().apply {
                        if (!remove(number)) {
                            if (numbers.size.toLong() < (offer?.ballsToPick
                                    ?: 0)
                            )
                                add(number)
                        }
                    }
                    val fixesCount = lottoBackend.getCalculator().fixes.size
                    val availableSystems = getAvailableSystems(
                        fixesCount,
                        updatedNumbers.size,
                        offer?.ballsToBet
                    )
                    val availableSigurosOdds =
                        _lottoConfigData.value.sigurosOdds.filter { it.from == updatedNumbers.size }
                    val updatedSelectedSystems =
                        listOf(if (availableSystems.isEmpty()) 0 else availableSystems.size)
                    // The Siguros choice is kept only if it is still among the options whose from
                    // value matches the new pick count.
                    val resetSelectedSiguros =
                        if (availableSigurosOdds.contains(selectedSiguros)) selectedSiguros else null
                    lottoBackend.getCalculator().setRule(
                        LottoCalculationRule(
                            offer,
                            updatedNumbers,
                            // The rule gets no system when none is available
                            if (availableSystems.isEmpty()) emptyList() else updatedSelectedSystems,
                            subgame,
                            appSettings
                        )
                    )
                    // The notification is cleared here, and checkPaymentAmount sets a new one
                    // after the state is written.
                    copy(
                        numbers = updatedNumbers,
                        systems = availableSystems,
                        selectedSystems = updatedSelectedSystems,
                        sigurosSystems = availableSigurosOdds,
                        selectedSiguros = resetSelectedSiguros,
                        combinations = LottoMath.countCombinations(
                            updatedNumbers,
                            updatedSelectedSystems,
                            fixesCount
                        ),
                        inlineTicketNotification = null,
                        calculationResult = lottoBackend.getCalculator().calculate(amount)
                    )
                }
            }) { newState ->
            _lottoViewState.update { newState }
            // Runs after the new state is stored, because checkPaymentAmount reads it from the
            // flow.
            checkPaymentAmount()
        }
    }

    // Replaces the whole selection and resets the fixes in the calculator. The rule gets a null
    // subgame and the largest available system, or none. The Siguros choice is cleared, and
    // selectedNumbers records numbersLength.
    fun toggleNumbers(numbersLength: Int, randomSeedNumbers: List<Int>?) {
        execute(
            block = {
                with(_lottoViewState.value) {
                    // Without given numbers, 1..numbersLength is selected
                    val updatedNumbers =
                        randomSeedNumbers ?: List(numbersLength) { it + 1 }
                    val availableSystems =
                        getAvailableSystems(0, updatedNumbers.size, offer?.ballsToBet)
                    val availableSigurosOdds =
                        _lottoConfigData.value.sigurosOdds.filter { it.from == updatedNumbers.size }
                    val updatedSelectedSystems =
                        if (availableSystems.isEmpty()) listOf() else listOf(availableSystems.size)
                    val subgamesToKickOff = listOf<Int>()
                    lottoBackend.getCalculator().apply {
                        clearFixes()
                        setSystemTicket()
                        setRule(
                            LottoCalculationRule(
                                offer, updatedNumbers, updatedSelectedSystems, null, appSettings
                            )
                        )
                    }

                    copy(
                        numbers = updatedNumbers,
                        systems = availableSystems,
                        selectedSystems = updatedSelectedSystems,
                        sigurosSystems = availableSigurosOdds,
                        selectedSiguros = null,
                        combinations = LottoMath.countCombinations(
                            updatedNumbers, updatedSelectedSystems,
                            0
                        ),
                        inlineTicketNotification = null,
                        calculationResult = lottoBackend.getCalculator().calculate(amount),
                        subgamesToKickOff = subgamesToKickOff,
                        selectedNumbers = numbersLength
                    )
                }
            }) { newState ->
            _lottoViewState.update { newState }
            checkPaymentAmount()
        }
    }

    // Removes the section key when it is present, and otherwise adds it as open.
    fun toggleOpenClose(event: String) {
        _lottoViewState.value.let { state ->
            _lottoViewState.value = state.copy(
                lottoSectionStatus = state.lottoSectionStatus.toMutableMap().apply {
                    if (containsKey(event)) remove(event) else put(
                        event, PanelState.open
                    )
                }
            )
        }
    }

    // Shows or hides the random picker. randomizeNumbers later reads the count set by
    // setRandomizer.
    fun toggleRandomizerDialog(show: Boolean) {
        _lottoViewState.value = _lottoViewState.value.copy(
            showRandomPicker = show
        )
    }


    fun toggleShowGameInfoScreen() {
        _lottoViewState.update {
            it.copy(
                showGameInfoScreen = !it.showGameInfoScreen
            )
        }
    }

    fun toggleShowMenuScreen(isVisible: Boolean) {
        _lottoViewState.update { it.copy(showGameMenu = isVisible) }
    }

    fun toggleShowResults() {
        _lottoResultsUiState.update { it.copy(showResults = it.showResults.not()) }

    }

    fun toggleShowSaved() {
        _lottoViewState.update { it.copy(showSaved = !it.showSaved) }
    }

    fun toggleShowStatsInfoScreen() {
        _lottoViewState.update {
            it.copy(
                showStatsInfoScreen = !it.showStatsInfoScreen
            )
        }
    }

    fun toggleShowTopWinners() {
        _lottoViewState.update { it.copy(showTopWinners = !it.showTopWinners) }
    }

    fun toggleStats(show: Boolean) {
        _lottoStatisticsViewState.update { currentState ->
            currentState.copy(
                showStats = show
            )
        }
    }

    // Adds the system to the selected list, or removes it when present. Example: [5] with 3
    // becomes [5, 3], and toggling 5 then leaves [3]. The combination count uses the fixes stored
    // in the state, and the calculation follows the new rule.
    fun toggleSystem(system: Int) {
        execute(
            block = {
                with(_lottoViewState.value) {
                    val availableSystems = selectedSystems.toMutableList().apply {
                        if (!remove(system)) add(system)
                    }
                    lottoBackend.getCalculator().setRule(
                        LottoCalculationRule(
                            offer, numbers, availableSystems, subgame, appSettings
                        )
                    )
                    copy(
                        selectedSystems = availableSystems, combinations = LottoMath
                            .countCombinations(
                                numbers, availableSystems, fixes.size
                            ),
                        calculationResult = lottoBackend.getCalculator().calculate(amount)
                    )
                }
            }) { newState ->
            _lottoViewState.update { newState }
            checkPaymentAmount()
        }
    }

    // Ignored while no number is picked and no subgame is chosen.
    fun updateMiniPreview(isMiniPreview: Boolean) {
        if (_lottoViewState.value.numbers.isEmpty() && _lottoViewState.value.subgame == null)
            return
        _lottoViewState.update { lottoViewState ->
            lottoViewState.copy(
                isMiniTicketPreview = isMiniPreview
            )
        }
    }

    fun updateShowShareComponent(show: Boolean) {
        _lottoViewState.update { lottoViewState ->
            lottoViewState.copy(
                showShareComponent = show
            )
        }
    }

    // Uses the numbers of the first saved combination as the new selection through toggleNumbers.
    // A first entry without numbers gives an empty selection, and an empty or missing list does
    // nothing.
    fun useTopFavorite() {
        _lottoFavoritesUiState.value.favoritesInfoData?.combinations?.let {
            if (it.isNotEmpty()) {
                val topCombo = mutableListOf<Int>()
                it.first().combination?.map { bet ->
                    topCombo.add(bet)
                }
                toggleNumbers(it.size, topCombo)
            }
        }
    }

}

private const val MY_NUMBER_TYPE = "MY_NUMBER"
