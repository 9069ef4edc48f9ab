/*
 * Backs a wheel-of-fortune bonus screen by running bonus actions through use cases and exposing
 * their results as state flows. On creation it starts three lookups (promo page, market flag,
 * currency), and each successful result is folded into one private view state that is read through
 * plain getters. A bonus id must be set with setBonusId before cancelBonus or submitBonusDecision,
 * because both read it only when their work runs. Submitting waits two seconds, then collects the
 * bonus and publishes its value and rounded percent, while cancelling raises closeEvent. A failure
 * in either action sets error to true.
 */
package com.cydedor.ui.activities.wheelOfFortune

import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.bonus.wheeloffortune.cancel.CancelWOFBonusParams
import com.cydedor.data.repository.bonus.wheeloffortune.collect.CollectWOFBonusData
import com.cydedor.data.repository.bonus.wheeloffortune.collect.CollectWOFBonusParams
import com.cydedor.data.usecase.bonus.wheeloffortune.cancel.CancelWOFBonusUseCase
import com.cydedor.data.usecase.bonus.wheeloffortune.collect.CollectWOFBonusUseCase
import com.cydedor.data.usecase.bonus.wheeloffortune.promo.GetWheelOfFortunePromoPageUseCase
import com.cydedor.data.usecase.marketConfig.GetCurrencyUseCase
import com.cydedor.data.usecase.util.market.IsGermaniaMarketUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class WheelOfFortuneViewModel @Inject constructor(
    private val cancelWOFBonusUseCase: CancelWOFBonusUseCase,
    private val collectWOFBonusUseCase: CollectWOFBonusUseCase,
    private val getWheelOfFortunePromoPageUseCase: GetWheelOfFortunePromoPageUseCase,
    private val isGermaniaMarketUseCase: IsGermaniaMarketUseCase,
    private val getCurrencyUseCase: GetCurrencyUseCase,
    @IoDispatcher coroutineContext: CoroutineDispatcher,
) : BaseViewModel(coroutineContext) {

    /**
     * Holds the bonus value and the percent rounded to an Int, so 12.6 becomes 13; it stays null
     * until a collect succeeds.
     */
    private val _bonusPercent = MutableStateFlow<Pair<Double, Int>?>(null)
    val bonusPercent: StateFlow<Pair<Double, Int>?> = _bonusPercent

    /**
     * Written only by updatePercent and null before its first call.
     */
    private val _percentArray = MutableStateFlow<Array<Int>?>(null)
    val percentArray: StateFlow<Array<Int>?> = _percentArray

    private val _error = MutableStateFlow(false)
    val error: StateFlow<Boolean> = _error

    /**
     * Set to true after a cancel finishes; nothing here resets it to false.
     */
    private val _closeEvent = MutableStateFlow(false)
    val closeEvent: StateFlow<Boolean> = _closeEvent

    /**
     * Defaults to 0 until setBonusId is called.
     */
    private val _bonusId = MutableStateFlow(0L)

    /**
     * Each fetch copies in only its own field, so results arriving in any order don't overwrite
     * one another.
     */
    private val _wheelOfFortuneViewState = MutableStateFlow(WheelOfFortuneViewState())

    init {
        fetchPromoPage()
        fetchIsGermania()
        fetchCurrency()
    }
    /**
     * These getters read a snapshot of the state rather than observing it, so they return "" or
     * false until the matching fetch succeeds.
     */
    val currency get() = _wheelOfFortuneViewState.value.currency

    val wheelPromoPage get() = _wheelOfFortuneViewState.value.promoPage

    val isGermania get() = _wheelOfFortuneViewState.value.isGermania

    private fun fetchCurrency() {
        execute(
            block = {
                getCurrencyUseCase.execute()
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    _wheelOfFortuneViewState.update {
                        // The cast assumes a successful result carries a String; on failure the
                        // field keeps its default.
                        it.copy(currency = result.data as String)
                    }
                }
            }
        )
    }

    private fun fetchIsGermania() {
        execute(
            block = {
                isGermaniaMarketUseCase.execute()
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    _wheelOfFortuneViewState.update {
                        it.copy(isGermania = result.data as Boolean)
                    }
                }
            }
        )
    }

    private fun fetchPromoPage() {
        execute(
            block = {
                getWheelOfFortunePromoPageUseCase.execute()
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    _wheelOfFortuneViewState.update {
                        it.copy(promoPage = result.data as String)
                    }
                }
            }
        )
    }

    /**
     * On failure only the error flag is raised and closeEvent stays false.
     */
    fun cancelBonus() {
        execute(errHandler = {
            showError(true)
        }, block = {
            cancelWOFBonusUseCase.execute(
                CancelWOFBonusParams(bonusId = _bonusId.value)
            )
        }, blockOnMain = {
            _closeEvent.value = true
        })
    }

    fun setBonusId(bonusId: Long) {
        _bonusId.value = bonusId
    }

    fun showError(isError: Boolean) {
        _error.value = isError
    }

    /**
     * Maps accepted to bettingActivation and gambleAll to casinoActivation, and sends the id as a
     * String.
     */
    fun submitBonusDecision(accepted: Boolean, gambleAll: Boolean) {
        execute(
            errHandler = {
                this.showError(true)
            },
            block = {
                delay(2000L)
                collectWOFBonusUseCase.execute(
                    CollectWOFBonusParams(bonusId = _bonusId.value.toString(), casinoActivation = gambleAll, bettingActivation = accepted)
                )
            }, blockOnMain = {
                if (it.isSuccess) {
                    (it.data as CollectWOFBonusData).apply {
                        // The cast assumes a successful result carries CollectWOFBonusData.
                        _bonusPercent.value = Pair(bonusValue, percent.roundToInt())
                    }
                }
            }
        )
    }

    fun updatePercent(percentArray: ArrayList<Int>) {
        // Copies the list into a new array, so later changes to the caller's list aren't seen.
        _percentArray.value = percentArray.toTypedArray()
    }
}
