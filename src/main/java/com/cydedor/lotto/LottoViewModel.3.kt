package com.cydedor.lotto

import androidx.lifecycle.viewModelScope
import com.cydedor.common_data.network.lotto.LottoBackend
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseInlineNotification
import com.cydedor.commonui.ui.base.BaseInlineNotificationType
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.base.GenericMessage
import com.cydedor.commonui.ui.scaffold.TicketType
import com.cydedor.data.metrics.MetricEmitter
import com.cydedor.data.metrics.MetricEvent
import com.cydedor.data.repository.numbers.lotto.offer.LottoDrawData
import com.cydedor.data.repository.numbers.lotto.offer.LottoEventData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.LottoConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.TicketAmountConfigData
import com.cydedor.data.usecase.analytics.LogTicketPayinParams
import com.cydedor.data.usecase.analytics.LogTicketPayinUseCase
import com.cydedor.data.usecase.numbers.common.GetNumbersJackpotsUseCase
import com.cydedor.exceptions.APIAuthenticationException
import com.cydedor.exceptions.APIException
import com.cydedor.exceptions.CombinationExistsException
import com.cydedor.exceptions.CombinationLimitReachedException
import com.cydedor.lotto.util.LottoCalculationRule
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

@HiltViewModel
class LottoViewModel @Inject constructor(
    private val lottoBackend: LottoBackend,
    private val logTicketPayinUseCase: LogTicketPayinUseCase,
    private val getNumbersJackpotsUseCase: GetNumbersJackpotsUseCase
) : BaseViewModel() {
    private val _ticketAmountConfigState = MutableStateFlow<TicketAmountConfigData?>(null)

    private val selectedGame = MutableStateFlow<LottoEventData?>(null)
    private val selectedDraw = MutableStateFlow<LottoDrawData?>(null)

    private val _lottoViewState: MutableStateFlow<LottoViewState> = MutableStateFlow(LottoViewState())

    private val _lottoFavoritesUiState: MutableStateFlow<LottoFavoritesViewState> = MutableStateFlow(LottoFavoritesViewState())

    private val _lottoConfigData: MutableStateFlow<LottoConfigData> = MutableStateFlow(LottoConfigData())

    private fun logTicketPayin(status: String, message: String? = null) {
        execute {
            val logTicketPayinParams =
                LogTicketPayinParams(ticketType = TicketType.LOTTO.value, status = status, message = message)
            logTicketPayinUseCase.execute(logTicketPayinParams)
        }
    }

    private fun loadJackpots() {
        execute(
            execute = { getNumbersJackpotsUseCase.execute("2") },
            onExecuted = { result ->
                if (result.isSuccess) {
                    _lottoViewState.update {
                        it.copy(jackpots = result.data)
                    }
                }
            }
        )
    }

    private fun setFavoriteCombinationFailure(exception: Throwable) {
        handleError(exception)
    }

    fun checkIsPaymentEnabled(amount: Double): Boolean {
        // The minimum stake is combinations × minLottoPerCombination. For example, 10 combinations
        // × 0.5 gives 5.0. Until the amount config is loaded the per-combination minimum counts as
        // 0, so only the balance check can block payment.
        val minAmount = (_lottoViewState.value.combinations * (_ticketAmountConfigState.value?.minLottoPerCombination ?: 0.0))
        // The balance limit applies only to logged-in users. Guests are never blocked by balance.
        if (_lottoViewState.value.isUserLoggedIn && amount > _lottoViewState.value.userBalance)
            return false
        // With zero combinations any amount passes the minimum check.
        return !(_lottoViewState.value.combinations > 0 && amount < minAmount)
    }

    private fun observeDrawSelection() {
        // Null draws are skipped, so resetting the selection in clearObservers does not trigger
        // onDrawSelected. Work for each draw runs on the IO dispatcher until the view model scope
        // ends.
        selectedDraw
            .filterNotNull()
            .map { draw -> onDrawSelected(draw) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun clearTicket() {
        // This throws if the ticket amount config has not been set yet, so clearing needs loaded
        // config.
        val lottoMinimalPayinAmount = _ticketAmountConfigState.value!!.lottoMinimalPayinAmount
        _lottoViewState.update {
            // The calculation result is reset in place and kept on the state
            val calculationResult = it.calculationResult
            // The existing result object is zeroed in place. Any holder of the previous state sees
            // the same reset values.
            calculationResult?.combinations = 0L
            calculationResult?.rowNumber = 0
            // This side effect runs inside the update lambda, which may run more than once under
            // contention. Clearing fixes twice has the same outcome.
            lottoBackend.calculator.clearFixes()

            // The amount returns to the configured minimal payin. The draw count and the
            // system/fix thresholds go back to their defaults of 1, 2 and 3.
            it.copy(
                combinations = 0,
                rows = 0,
                calculationResult = calculationResult,
                systemViewData = null,
                systems = emptyList(),
                sigurosSystems = emptyList(),
                selectedSystems = emptyList(),
                ballFixes = emptyList(),
                amount = lottoMinimalPayinAmount,
                isLoading = false,
                isFixMode = false,
                numbers = emptyList(),
                selectedSigurosSystem = null,
                drawCount = 1,
                isMultiDraw = false,
                minNumbersForSystem = 2,
                minNumbersForFix = 3,
                inlineNotification = null,
                showSystemPanel = false,
                showSharePanel = false,
                isShareLoading = false,
                shareTicket = null
            )
        }
    }

    private fun payTicketFailure(exception: Throwable) {
        // Failures are recorded both as a metric and as a payin analytics event, with "-" when the
        // exception has no message.
        MetricEmitter.logMetricEvent(
            MetricEvent.Builder()
                .key("lotto_ticket_payin_failed")
                .withAttribute("Error", exception.message?: "-")
        )
        logTicketPayin(status = "fail", message = exception.message?: "-")
        // On an authentication failure only the loader is stopped and no inline error is shown.
        // The session-expired flow takes over instead.
        if (exception is APIAuthenticationException) {
            _lottoViewState.update {
                it.copy(
                    isLoading = false
                )
            }
            execute { onSessionExpired() }
        } else {
            _lottoViewState.update {
                it.copy(
                    isLoading = false,
                    inlineNotification = BaseInlineNotification(
                        titleRes = StringResources.there_was_an_error_try_again,
                        type = BaseInlineNotificationType.ERROR
                    )
                )
            }
        }
    }

    private fun quickPayTicketFailure(error: Throwable) {
        MetricEmitter.logMetricEvent(
            MetricEvent.Builder()
                .key("lotto_ticket_payin_failed")
                .withAttribute("Error", error.message?: "-")
        )
        logTicketPayin(status = "fail", message = error.message?: "-")
        // This follows the same rule as the regular payin failure: authentication errors end the
        // loader and trigger session expiry.
        if (error is APIAuthenticationException) {
            _lottoViewState.update {
                it.copy(
                    isLoading = false
                )
            }
            execute { onSessionExpired() }
        } else {
            // API errors are reported as a communication problem; every other throwable shows the
            // unknown-error message.
            val notification =
                if (error is APIException) BaseInlineNotification(
                    titleRes = StringResources.error_communication,
                    type = BaseInlineNotificationType.ERROR
                )
                else BaseInlineNotification(
                    titleRes = StringResources.unknown_error,
                    type = BaseInlineNotificationType.ERROR
                )

            _lottoViewState.update {
                it.copy(
                    isLoading = false,
                    inlineNotification = notification
                )
            }
        }
    }

    private fun saveCombinationFailure(exception: Throwable) {
        // Favorite-combination errors go to the favorites snackbar, not to the ticket's inline
        // notification.
        if (exception is APIAuthenticationException) {
            execute { onSessionExpired() }
        } else {
            // Known combination errors get specific messages; anything else falls back to the
            // generic retry message.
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

            _lottoFavoritesUiState.update { it.copy(messageSnackBar = GenericMessage(errorTitleRes)) }
        }
    }

    private fun startPaymentLoader() {
        _lottoViewState.update {
            it.copy(isLoading = true)
        }
    }

    enum class PanelState {
        open,
        expanded
    }

    fun ballFixToggle(ballNumber: Int) {
        val ballsToBet = _lottoViewState.value.numbers
        val ballFixes = lottoBackend.calculator.fixes
        val balls2Fix = _lottoViewState.value.offer
        val max: Long = balls2Fix?.ballsToBet?.minus(1L) ?: 0L

        // Only adding a fix is limited; removing an existing fix always passes. The cap is the
        // smaller of (chosen numbers − 2) and (offer ballsToBet − 1). For example, with 8 numbers
        // and ballsToBet 6 the cap is min(6, 5) = 5 fixes. With no offer the cap is 0, so no new
        // fix can be added.
        if (!ballFixes.contains(ballNumber)
            && (ballFixes.size >= ballsToBet.size - 2 || ballFixes.size >= max))
            return

        // The toggle happens before the background block so that the block reads the updated fix
        // list.
        lottoBackend.calculator.toggleSystem(ballNumber)
        // The new state is built from a snapshot taken inside the block. onExecuted then replaces
        // the whole view state with that copy. Systems, the selected system and the calculation
        // are all recomputed from the new fix count.
        execute(execute = {
            val stateData = _lottoViewState.value
            val fixes = lottoBackend.calculator.fixes
            val ballsToBet = stateData.numbers
            val systems = getAvailableSystems(fixes.size, ballsToBet.size, stateData.offer?.ballsToBet)
            val sigurosSystems = _lottoConfigData.value.sigurosOdds.filter { sigurosSystem -> sigurosSystem.from == ballsToBet.size }

            lottoBackend.calculator.setRule(
                LottoCalculationRule(
                    stateData.offer, stateData.numbers, stateData.selectedSystems, stateData.subgame,
                    getAppSettings()
                )
            )

            stateData.copy(
                systems = systems,
                sigurosSystems = sigurosSystems,
                selectedSystems = listOf(systems.size),
                systemViewData = null,
                ballFixes = fixes,
                calculationResult = lottoBackend.calculator.calculate(stateData.amount)
            )
        }, onExecuted = { state ->
            _lottoViewState.update { state }
            checkPaymentAmount()
        })
    }

    fun clearError() {
        _lottoViewState.update {
            it.copy(
                error = null,
                errorMessage = null
            )
        }
    }

    fun clearShareState() {
        _lottoViewState.update {
            it.copy(
                showSharePanel = false,
                isShareLoading = false,
                shareTicket = null,
                shareLink = null
            )
        }
    }

    fun clearSnackBarMessage() {
        _lottoFavoritesUiState.update {
            it.copy(messageSnackBar = null)
        }
    }

    fun clearCombinations() {
        _lottoFavoritesUiState.update {
            it.copy(systemCombinations = null)
        }
    }

    fun createCommonNotification(message: String? = null, msgRes: Int? = null) {
        _lottoViewState.update {
            // Common notifications use the standard style and dismiss themselves. Either a plain
            // message or a string resource may be supplied.
            it.copy(
                inlineNotification = BaseInlineNotification(
                    title = message,
                    titleRes = msgRes,
                    type = BaseInlineNotificationType.STANDARD,
                    shouldAutoDismiss = true
                )
            )
        }
    }

    fun clearObservers() {
        // Setting these to null stops re-delivery of the last selection. The null itself is
        // filtered out by the draw observer.
        selectedDraw.value = null
        selectedGame.value = null
    }
}
