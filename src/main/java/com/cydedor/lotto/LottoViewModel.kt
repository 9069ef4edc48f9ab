package com.cydedor.lotto

import com.cydedor.common_data.network.lotto.LottoBackend
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseInlineNotification
import com.cydedor.commonui.ui.base.BaseInlineNotificationType
import com.cydedor.commonui.ui.base.BaseMinAmountNotification
import com.cydedor.commonui.ui.base.BaseMinAmountPerCombinationNotification
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.scaffold.TicketInlineNotification
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.numbers.lotto.offer.LottoCompleteOfferData
import com.cydedor.data.repository.numbers.lotto.offer.LottoDrawData
import com.cydedor.data.repository.numbers.lotto.offer.LottoEventData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.LottoConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.TicketAmountConfigData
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
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.models.update.ApplicationSettings

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the lotto screen's state: the selected game and draw, offer, results, favorites,
 * statistics, additional games, config and stake validation. Each piece lives in its own state
 * flow.
 */
@HiltViewModel
class LottoViewModel @Inject constructor(
    private val lottoBackend: LottoBackend,
    private val sessionExpiredUseCase: SessionExpiredUseCase,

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

    private val _ticketAmountConfigState = MutableStateFlow(TicketAmountConfigData())
    private val selectedGame = MutableStateFlow<LottoEventData?>(null)
    private val selectedDraw = MutableStateFlow<LottoDrawData?>(null)
    // The state is internal and mutable, so other code in the module can write it directly, in
    // addition to this class.
    internal val _lottoViewState = MutableStateFlow(LottoViewState())

    private val _lottoFavoritesUiState = MutableStateFlow(LottoFavoritesViewState())
    private val _lottoResultsUiState = MutableStateFlow(LottoResultsViewState())
    private val _lottoCompleteOfferUiState = MutableStateFlow<LottoCompleteOfferData?>(null)
    private val _lottoStatisticsViewState = MutableStateFlow(LottoStatisticsViewState())
    private val _lottoAdditionalGamesViewState = MutableStateFlow(LottoAdditionalGamesViewState())
    private val _lottoConfigData = MutableStateFlow(LottoConfigData())
    // An empty URL means no URL has been set yet.
    private val _lottoUrlState = MutableStateFlow("")
    // A height of 0 means no web view height has been set yet.
    private val _webViewHeightState = MutableStateFlow(0)

    // Draw selection is observed before config, currency and jackpots load, so selection changes
    // made during loading are not missed.
    init {
        observeDrawSelection()

        loadConfig()
        loadCurrency()

        loadJackpots()
    }

    // This is read from the backend on every access, so each use sees the current settings rather
    // than a cached copy.
    private val appSettings: ApplicationSettings
        get() = lottoBackend.getApplicationSettings()

    // Validates the stake against the configured limits and shows the first failing rule as an inline notification.
    private fun checkPaymentAmount() {
        // Rules are checked in a fixed order and only the first failing one is shown, so
        // reordering changes which message wins when several apply. When nothing fails, null is
        // published, which clears any earlier notification.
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
                BaseMinAmountPerCombinationNotification(
                    minimumStakePerCombination.formatPayout() + " " + currency,
                    totalMinimumStake.formatPayout() + " " + currency
                )

            } else if (betAmount > viewState.userBalance) {
                BaseInlineNotification(
                    messageRes = viewState.paymentMethod.errorMessageRes,
                    type = BaseInlineNotificationType.ERROR,
                )
            } else if (maxBet < betAmount) {
                BaseInlineNotification(
                    messageRes = StringResources.max_payment_reached,
                    type = BaseInlineNotificationType.ERROR,
                )
            } else if (betAmount < minAmount) {
                BaseMinAmountNotification(
                    minAmount.formatPayout() + " " + currency
                )
            } else if (totalTickets == 0 && viewState.subgame == null) {
                BaseInlineNotification(
                    messageRes = StringResources.pick_one_system,
                    type = BaseInlineNotificationType.ERROR,
                )
            } else if (maxPayout < payout) {
                BaseInlineNotification(
                    messageRes = StringResources.max_payout_reached,
                    type = BaseInlineNotificationType.ERROR,
                )
            } else {
                null
            }
        }) { notification: TicketInlineNotification? ->
            _lottoViewState.update { it.copy(inlineNotification = notification) }
        }
    }

    // The warning is suppressed because callers pass the same value for a parameter.
    @Suppress("SameParameterValue")
    private fun getAvailableSystems(
        fixes: Int,
        numbers: Int,
        ballsToBet: Long?
    ): List<String> {

        val maxSystem = getMaxSystem(numbers, fixes, ballsToBet)
        val maxCombinationSize = getMaxCombinationSize(numbers, ballsToBet)

        val denom = numbers - fixes
        // The number of labels is capped by whichever of the two limits is smaller. If that cap is
        // below 1, the range is empty and no systems are offered.
        val maxCalc = minOf(maxSystem, maxCombinationSize)

        // For example, fixes = 2 and numbers = 6 give the prefix "2 + " and the denominator 4,
        // producing "2 + 1/4", "2 + 2/4", and so on. With no fixes, labels look like "1/6".
        val fixesPrefix = if (fixes > 0) "$fixes + " else ""
        return (1..maxCalc).map { "$fixesPrefix$it/$denom" }
    }

}
