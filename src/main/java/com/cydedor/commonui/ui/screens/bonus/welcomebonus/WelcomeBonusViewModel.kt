/*
 * Holds the welcome bonus screen's state in a single MutableStateFlow of WelcomeBonusViewState and
 * changes it only through update with copy, so each method touches just its own fields. A bonus
 * decision runs in order: open the confirmation or cancel dialog, then submit or cancel, which
 * hides that dialog and shows progress before calling the use case. The call then ends in a
 * success flag or the shared showError path. Currency loads once at construction, and the rules
 * URL loads when asked for.
 */
package com.cydedor.commonui.ui.screens.bonus.welcomebonus

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.bonus.wheeloffortune.cancel.CancelWOFBonusParams
import com.cydedor.data.repository.bonus.wheeloffortune.collect.CollectWOFBonusParams
import com.cydedor.data.usecase.bonus.active.GetBonusConfigUseCase
import com.cydedor.data.usecase.bonus.wheeloffortune.cancel.CancelWOFBonusUseCase
import com.cydedor.data.usecase.bonus.wheeloffortune.collect.CollectWOFBonusUseCase
import com.cydedor.data.usecase.marketConfig.GetCurrencyUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class WelcomeBonusViewModel @Inject constructor(
    private val cancelWOFBonusUseCase: CancelWOFBonusUseCase,
    private val collectWOFBonusUseCase: CollectWOFBonusUseCase,
    private val getBonusConfigUseCase: GetBonusConfigUseCase,
    private val getCurrencyUseCase: GetCurrencyUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel(coroutineDispatcher) {

    /**
     * Kept private so that only this class writes the state; the view sees it through the
     * read-only property below.
     */
    private val _welcomeBonusViewState = MutableStateFlow(WelcomeBonusViewState())
    val welcomeBonusViewState: StateFlow<WelcomeBonusViewState>
        get() = _welcomeBonusViewState

    /**
     * Amounts and selection flags go to the use case unchanged, while bonusId is turned into a
     * String for these params (the cancel params take the Long as is).
     */
    fun submitBonusDecision(
        bettingAmount: Double,
        casinoAmount: Double,
        bonusId: Long,
        isSportsSelected: Boolean,
        isCasinoSelected: Boolean
    ) {
        execute(
            errHandler = {
                showError()
            },
            block = {
                _welcomeBonusViewState.update { it.copy(showConfirmationDialog = false, showProgress = true) }
                collectWOFBonusUseCase.execute(
                    params = CollectWOFBonusParams(
                        bonusId = bonusId.toString(),
                        casinoActivation = isCasinoSelected,
                        bettingActivation = isSportsSelected,
                        bettingAmount = bettingAmount,
                        casinoAmount = casinoAmount
                    )
                )
            },
            blockOnMain = { result ->
                if (result.isSuccess && (result.data.bettingActivated && result.data.casinoActivated)) {
                    // Success needs both bettingActivated and casinoActivated to be true, whatever
                    // was selected; for example, a result with only betting activated goes to
                    // showError.
                    _welcomeBonusViewState.update { it.copy(showSuccessDialog = true, showProgress = false) }
                } else {
                    showError()
                }
            }
        )
    }

    fun cancelBonus(bonusId: Long){
        // Only a successful cancel result marks the bonus deactivated; a non-success result or
        // an error routed to onError shows the error message.
        execute(
            errHandler = {
                showError()
            },
            block = {
                _welcomeBonusViewState.update { it.copy(showCancelDialog = false, showProgress = true) }
                cancelWOFBonusUseCase.execute(
                    params = CancelWOFBonusParams(
                        bonusId = bonusId
                    )
                )
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    _welcomeBonusViewState.update { it.copy(showProgress = false, bonusCanceled = true) }
                } else {
                    showError()
                }
            }
        )
    }

    /**
     * Also serves as the errHandler for both decisions; it leaves dialog and success flags as they
     * are, and errorRes stays set until clearState replaces the whole state.
     */
    fun showError(){
        _welcomeBonusViewState.update {
            it.copy(
                errorRes = StringResources.there_was_an_error_try_again,
                showProgress = false
            )
        }
    }

    /**
     * Only ever sets the flag to true; submitBonusDecision is what sets it back to false.
     */
    fun showConfirmationDialog(){
        _welcomeBonusViewState.update {
            it.copy(
                showConfirmationDialog = true
            )
        }
    }

    /**
     * Cleared again only by cancelBonus, when the cancel request starts.
     */
    fun showCancelDialog(){
        _welcomeBonusViewState.update {
            it.copy(
                showCancelDialog = true
            )
        }
    }

    /**
     * No errHandler is passed, and a non-success result is ignored, so a failed load leaves
     * currency as it was and shows no error.
     */
    fun loadCurrency() {
        execute(
            block = {
                getCurrencyUseCase.execute()
            },
            blockOnMain = {
                if(it.isSuccess){
                    _welcomeBonusViewState.update { state ->
                        state.copy(
                            currency = it.data
                        )
                    }
                }
            }
        )
    }

    /**
     * Resets every field to its default, including currency and welcomeBonusRulesUrl; init does
     * not run again, so currency stays empty unless loadCurrency is called.
     */
    fun clearState(){
        _welcomeBonusViewState.update {
            WelcomeBonusViewState()
        }
    }

    /**
     * Returns nothing; the URL reaches the view through welcomeBonusRulesUrl, and only when the
     * result succeeds.
     */
    fun getWelcomeBonusRulesUrl(){
        execute(
            block = { getBonusConfigUseCase.execute() },
            blockOnMain = {
                if (it.isSuccess){
                    _welcomeBonusViewState.update { state ->
                        state.copy(
                            welcomeBonusRulesUrl = it.data.welcomeBonusRules
                        )
                    }
                }
            }
        )
    }

    /**
     * Initializers run in declaration order, so _welcomeBonusViewState must stay declared above
     * this block; otherwise loadCurrency would update an uninitialized flow.
     */
    init {
        loadCurrency()
    }
}
