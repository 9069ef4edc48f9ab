/*
 * Loads the simulate config once when the ViewModel is created and exposes its info URL and promo
 * image as a state flow for the popup UI. It also lets the UI record that the popup should not be
 * shown again. Both actions pass their use case call to the base class's execute as block.
 */
package com.cydedor.commonui.ui.simulazzia

import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.usecase.remoteConfig.GetSimulateConfigUseCase
import com.cydedor.data.usecase.sport.externalGames.simulate.DontShowSimulatePopUpAnymoreUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class SimulatePopUpViewModel @Inject constructor(
    private val getSimulateConfigUseCase: GetSimulateConfigUseCase,
    private val dontShowSimulatePopUpAnymoreUseCase: DontShowSimulatePopUpAnymoreUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel(coroutineDispatcher) {

    /**
     * The empty-string defaults give collectors a value before the config arrives, and they remain
     * if loading fails.
     */
    data class SimulatePopUpViewState(
        val simulateInfoUrl: String = "",
        val simulatePromoImg: String = ""
    )

    private val _simulatePopUpViewState = MutableStateFlow(SimulatePopUpViewState())
    /**
     * Exposed as a read-only StateFlow so only this class can change the state.
     */
    val simulatePopUpViewState: StateFlow<SimulatePopUpViewState>
        get() = _simulatePopUpViewState

    init {
        execute(
            block = {
                getSimulateConfigUseCase.execute()
            },
            blockOnMain = {
                if (it.isSuccess())
                    _simulatePopUpViewState.update { viewState ->
                        viewState.copy(
                            simulateInfoUrl = it.data.simulateInfoUrl.orEmpty(),
                            simulatePromoImg = it.data.simulateImageURL.orEmpty()
                        )
                    }
            }
        )
    }

    /**
     * No blockOnMain is passed, so the result is ignored and the view state is never touched.
     */
    fun dontShowSimulateHowToPlayPopupAnymore() {
        execute(
            block = {
                dontShowSimulatePopUpAnymoreUseCase.execute()
            }
        )
    }
}
