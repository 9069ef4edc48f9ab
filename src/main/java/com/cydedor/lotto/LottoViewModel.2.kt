package com.cydedor.lotto

import com.cydedor.common_data.network.lotto.LottoBackend
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.numbers.lotto.offer.LottoDrawData
import com.cydedor.data.repository.numbers.lotto.offer.event.LottoEventOfferParams
import com.cydedor.data.repository.numbers.lotto.results.LottoResultsByGameParams
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.LottoConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.TicketAmountConfigData
import com.cydedor.data.usecase.numbers.common.GetNumbersStatisticsForGameUseCase
import com.cydedor.data.usecase.numbers.lotto.GetLottoEventOfferUseCase
import com.cydedor.data.usecase.numbers.lotto.GetLottoResultsByGameUseCase
import com.cydedor.data.usecase.remoteConfig.GetLottoConfigUseCase
import com.cydedor.data.usecase.remoteConfig.GetTicketAmountUseCase
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import com.cydedor.exceptions.APIException
import com.cydedor.lotto.util.LottoCalculationRule
import com.cydedor.lotto.util.LottoMath
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class LottoViewModel @Inject constructor(
    private val lottoBackend: LottoBackend,
    val sessionExpiredUseCase: SessionExpiredUseCase,
    private val getLottoResultsByGameUseCase: GetLottoResultsByGameUseCase,
    private val getNumbersStatisticsForGameUseCase: GetNumbersStatisticsForGameUseCase,
    private val getLottoConfigUseCase: GetLottoConfigUseCase,
    private val getTicketAmountUseCase: GetTicketAmountUseCase,
    private val getLottoEventOfferUseCase: GetLottoEventOfferUseCase,
) : BaseViewModel() {

    // Retries loading the event offer for the draw up to three times before giving up.
    private fun getDataForSelectedDraw(selectedDraw: LottoDrawData, attempt: Int = 0) {
        // The attempt counter stops the recursion: a failure at attempt 3 issues no further
        // request.
        if (attempt < 3) {
            execute(request = {
                getLottoEventOfferUseCase.execute(
                    LottoEventOfferParams(
                        gameId = selectedDraw.gameId,
                        eventId = selectedDraw.eventId
                    )
                )
            }) { result ->
                if (result.isSuccess) {
                    val event = result.data
                    // Results and statistics are requested only after the offer loads
                    // successfully. They run as separate requests, and their completion order is
                    // not tied to this update.
                    getLottoResults(selectedDraw.gameId)
                    getLottoStatistics(selectedDraw.gameId.toLong())

                    val numbers = _lottoViewState.value.numbers
                    val subgame = _lottoViewState.value.subgame
                    val selectedSystems = _lottoViewState.value.selectedSystems
                    // Combinations are counted from the current view state, so the count shows the
                    // numbers, systems and fixes picked before this event arrived. It is
                    // recomputed only when an offer load succeeds.
                    val combinations = LottoMath.countCombinations(
                        numbers = numbers,
                        selectedSystems = selectedSystems,
                        numbersAlreadyPlayed = _lottoViewState.value.fixes.size
                    )

                    _lottoViewState.update {
                        it.copy(
                            event = event,
                            combinations = combinations
                        )
                    }

                    // The calculator is switched to system-ticket mode before its rule is set. The
                    // rule is built from the same numbers, systems and subgame used for the
                    // combinations, so the calculator and the displayed count agree.
                    lottoBackend.calculator.apply {
                        setSystemTicket()
                        setRule(
                            LottoCalculationRule(
                                event,
                                numbers,
                                selectedSystems,
                                subgame,
                                getAppSettings()
                            )
                        )
                    }
                } else {
                    // Every failed result is retried, whatever the error type. The draw stays the
                    // same and only the attempt counter grows. After the fourth failure (attempts
                    // 0 to 3) nothing more happens and the view state is left as it was.
                    getDataForSelectedDraw(selectedDraw, attempt + 1)
                }
            }
        }
    }

    /**
     * Only the latest 10 results for the game are requested.
     */
    private fun getLottoResults(gameId: Int) {
        execute(
            request = {
                getLottoResultsByGameUseCase.execute(
                    LottoResultsByGameParams(
                        gameId = gameId,
                        numberOfResults = 10
                    )
                )
            },
            onSuccessResult = { result ->
                if (result.isSuccess) {
                    _lottoResultsUiState.update {
                        it.copy(
                            resultsInfo = result.data
                        )
                    }
                }
            }
        )
    }

    private fun getLottoStatistics(gameId: Long) {
        // The empty errorFlow lets this callback handle the failure. An authentication error
        // expires the session without a dialog and without a hybrid logout. Any other error is
        // ignored.
        execute(
            errorFlow = {},
            request = {
                getNumbersStatisticsForGameUseCase.execute(gameId)
            },
            onSuccessResult = { result ->
                if (result.isSuccess) {
                    _lottoStatisticsViewState.update {
                        it.copy(statistics = result.data)
                    }
                } else {
                    (result.error as? UIError.NetworkError)?.let { networkError ->
                        if (networkError.errorType == NetworkErrorType.API_AUTHENTICATION) {
                            sessionExpiredUseCase.execute(
                                SessionExpiredParams(hybridLogout = false, showDialog = false)
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * The result is the smaller of the selected-number count and ballsToBet. A null ballsToBet
     * counts as 0, so it gives 0. For example, 8 numbers with ballsToBet 6 gives 6.
     */
    private fun getMaxCombinationSize(numbersCount: Int, ballsToBet: Long?): Int {
        val ballsToBet = ballsToBet?.toInt() ?: 0
        return if (numbersCount > ballsToBet) ballsToBet else numbersCount
    }

    /**
     * Fixed numbers use up places in both limits, and each limit is floored at 0. For example, 10
     * numbers, 2 fixes and ballsToBet 6 gives min(8, 4) = 4. A null ballsToBet gives 0.
     */
    private fun getMaxSystem(numbersCount: Int, fixesCount: Int, ballsToBet: Long?): Int {
        val ballsToBet = ballsToBet?.toInt() ?: 0
        val maxSystemBySetNumbers = (numbersCount - fixesCount).coerceAtLeast(0)
        val maxSystemByBallsToBet = (ballsToBet - fixesCount).coerceAtLeast(0)
        return min(maxSystemBySetNumbers, maxSystemByBallsToBet)
    }

    /**
     * This must be assigned before any load callback reads or updates it, or those callbacks throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var _lottoViewState: MutableStateFlow<LottoViewState>

    /**
     * Only APIException failures trigger another load, up to attempt 3. Any other throwable ends
     * loading silently.
     */
    private fun onLoadCompleteOfferError(attempt: Int, throwable: Throwable) {
        if (throwable is APIException) {
            if (attempt < 3) {
                loadCompleteOffer(attempt + 1)
            }
        }
    }

    private lateinit var _lottoResultsUiState: MutableStateFlow<LottoResultsViewState>
    private lateinit var _lottoStatisticsViewState: MutableStateFlow<LottoStatisticsViewState>

    private lateinit var _lottoConfigData: MutableStateFlow<LottoConfigData>

    private lateinit var _ticketAmountConfigState: MutableStateFlow<TicketAmountConfigData>

    private fun loadConfig() {
        execute(
            request = {
                getLottoConfigUseCase.execute()
            },
            onSuccessResult = { result ->
                if (result.isSuccess) {
                    // The config is replaced wholesale, not merged, and only when the request
                    // succeeds. On failure it keeps its previous value.
                    _lottoConfigData.update {
                        result.data
                    }
                }
            }
        )

        // The ticket amount request is independent of the lotto config request, and either can
        // finish first.
        execute(
            request = {
                getTicketAmountUseCase.execute()
            },
            onSuccessResult = { result ->
                if (result.isSuccess) {
                    _ticketAmountConfigState.update {
                        result.data
                    }
                }
            }
        )
    }

    enum class PanelState {
        open,
        expanded,
    }
}
