package com.cydedor.lotto

import com.cydedor.common_data.network.lotto.LottoBackend
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.base.GenericMessage
import com.cydedor.commonui.ui.scaffold.GeneralLocalizedInlineNotification
import com.cydedor.commonui.ui.scaffold.PaymentMethod
import com.cydedor.commonui.ui.scaffold.PaymentMethodData
import com.cydedor.data.repository.numbers.common.NumbersCombinationData
import com.cydedor.data.repository.numbers.common.NumbersCombinationsInfoData
import com.cydedor.data.repository.numbers.common.NumbersCombinationsParams
import com.cydedor.data.repository.numbers.common.WebViewHeightParams
import com.cydedor.data.repository.numbers.common.favorites.SetNumbersFavoriteParams
import com.cydedor.data.repository.numbers.lotto.offer.LottoDrawData
import com.cydedor.data.repository.numbers.lotto.offer.LottoEventData
import com.cydedor.data.repository.numbers.lotto.offer.event.LottoEventOfferData
import com.cydedor.data.usecase.numbers.common.SaveNumbersCombinationUseCase
import com.cydedor.data.usecase.numbers.common.SaveWebViewHeightUseCase
import com.cydedor.data.usecase.numbers.common.SetFavoriteNumbersCombinationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlin.random.Random

@HiltViewModel
class LottoViewModel @Inject constructor(
    private val lottoBackend: LottoBackend,
    private val saveCombinationUseCase: SaveNumbersCombinationUseCase,
    private val setFavoriteUseCase: SetFavoriteNumbersCombinationUseCase,
    private val saveWebViewHeightUseCase: SaveWebViewHeightUseCase
) : BaseViewModel() {

    val selectedGame = MutableStateFlow<LottoEventData?>(null)
    val selectedDraw = MutableStateFlow<LottoDrawData?>(null)

    private val _lottoViewState = MutableStateFlow(LottoViewState())

    private val _lottoFavoritesUiState = MutableStateFlow(LottoFavoritesViewState())

    private val _lottoResultsUiState = MutableStateFlow(LottoResultsViewState())

    fun quickPayTicket(
        game: LottoEventOfferData,
        stake: Double,
        quotaId: Int,
        numberOfSuperDraws: Int,
        multiplier: Int,
        paymentMethod: PaymentMethodData?
    ) {
        execute({ quickPayTicketError(it) }, {
            // The success notification is set before the pay-in request is sent, so it is shown
            // even while the request is still pending or if it later fails; failures are routed to
            // quickPayTicketError.
            _lottoViewState.update {
                it.copy(
                    isError = false,
                    quickPayTicketSuccessNotification = GeneralLocalizedInlineNotification(StringResources.potential_success_payin)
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

    fun randomizeNumbers() {
        val randomizerNumbers = _lottoViewState.value.randomizer
        val lottoEventOfferData = _lottoViewState.value.offer ?: return // Exit if null
        val size = lottoEventOfferData.ballsTotalNumber.toInt()

        // Use a Set to ensure all numbers are unique
        val uniqueSet = mutableSetOf<Int>()
        // Loops until the set holds randomizer distinct values; if randomizer exceeds
        // ballsTotalNumber it never terminates, so randomizer must stay within
        // 1..ballsTotalNumber. With 48 balls and randomizer 6, six distinct numbers from 1 to 48
        // result.
        while (uniqueSet.size < randomizerNumbers) {
            // nextInt's upper bound is exclusive, so size + 1 makes the last ball reachable; for
            // 48 balls this draws from 1 to 48 inclusive.
            uniqueSet.add(Random.nextInt(1, size + 1)) // Add until we have enough unique numbers
        }

        // Set iteration order follows insertion, so the list keeps the order in which numbers were
        // drawn, not sorted order.
        val list = uniqueSet.toList()
        toggleNumbers(randomizerNumbers, list)
    }

    fun removeExpiredOffer(eventId: Long) {
        execute(block = {
            val updatedGame = selectedGame.value?.run {
                // Drops every offer whose eventId matches; if none match, the game is republished
                // with an equal offer list.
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

    fun resetModals() {
        _lottoViewState.update {
            it.copy(
                showPaymentModal = false,
                showQuickPayModal = false,
                showConfirmationModal = false,
                showInsufficientFundsModal = false,
                showLoginModal = false,
                showDepositModal = false
            )
        }
        // Also hides the results-not-found label, so reopening the screen starts without stale
        // feedback.
        _lottoResultsUiState.update {
            it.copy(
                shouldDisplayResultsNotFoundLabel = false
            )
        }
    }

    fun saveCombination() {
        execute(
            { saveCombinationError(it) },
            {
                val currentState = _lottoViewState.value
                // Nothing is saved for a null or empty selection; the block returns null, so the
                // result handler receives null and skips all status handling.
                if (currentState.numbers.isNullOrEmpty()) {
                    return@execute null
                }

                saveCombinationUseCase.execute(
                    NumbersCombinationsParams(
                        numbersType = "MY_NUMBER",
                        combination = currentState.numbers.map { it.toInt() }
                    )
                )
            },
            { result ->
                if (result?.isSuccess == true) {
                    // The data is cast without a check, so a successful result whose data is not
                    // NumbersCombinationsInfoData throws here; statuses other than the three
                    // listed leave the state unchanged.
                    when ((result.data as NumbersCombinationsInfoData).status) {
                        "COMBINATION_LIMIT_REACHED" ->
                            _lottoFavoritesUiState.update {
                                it.copy(genericError = GenericMessage(StringResources.limit_reached))
                            }

                        "COMBINATION_EXISTS" ->
                            _lottoFavoritesUiState.update {
                                it.copy(genericError = GenericMessage(StringResources.combination_exists))
                            }

                        "OK" -> getUsersFavorites(true)
                    }
                }
            }
        )
    }

    fun saveWebViewHeight(url: String, height: Int) {
        execute(block = {
            saveWebViewHeightUseCase.execute(WebViewHeightParams(url, height))
        })
    }

    fun setAmount(amount: Double, paymentMethod: PaymentMethod, userBalance: Double) {
        _lottoViewState.update {
            // Potential win is recomputed together with the amount so the two never disagree in
            // the state.
            it.copy(
                amount = amount,
                potentialWin = lottoBackend.calculator.calculate(amount),
                selectedPaymentMethod = paymentMethod,
                userPayInBalance = userBalance
            )
        }

        // Unlike setAmountWithoutCheck, this validates the amount against balance and payment
        // method right after the state update, so the check sees the new values.
        checkPaymentAmount()
    }

    fun setAmountWithoutCheck(amount: Double, paymentMethod: PaymentMethod, userBalance: Double) {
        _lottoViewState.update {
            it.copy(
                amount = amount,
                potentialWin = lottoBackend.calculator.calculate(amount),
                selectedPaymentMethod = paymentMethod,
                userPayInBalance = userBalance
            )
        }
    }

    fun setCurrentDraw(draw: LottoDrawData) {
        selectedDraw.value = draw
    }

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

    fun setFavoriteCombination(combination: NumbersCombinationData) {
        execute(
            { setFavoriteCombinationError(it) },
            {
                setFavoriteUseCase.execute(
                    SetNumbersFavoriteParams(
                        numbersType = "MY_NUMBER",
                        numbersCombinationId = combination.id,
                        favorite = true,
                        combination = combination.combination,
                        id = combination.id
                    )
                )
            },
            {
                // A failed result keeps the previous favorites state instead of clearing it.
                _lottoFavoritesUiState.update { state ->
                    it.takeIf { it.isSuccess }?.let { result ->
                        state.copy(numbersCombinationsData = result.data as NumbersCombinationsInfoData)
                    } ?: state
                }
            }
        )
    }
}
