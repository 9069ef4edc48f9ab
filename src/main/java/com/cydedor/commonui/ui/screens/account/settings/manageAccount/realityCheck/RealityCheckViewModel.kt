/*
 * Loads and changes the user's reality-check setting through two use cases and publishes the
 * outcome as one RealityCheckViewState flow. Both methods pass their use-case call to the base
 * class's execute as block and update state in blockOnMain from the returned result.
 * setRealityCheckFlag marks the state busy before the call and clears it on success or in
 * errHandler, while getRealityCheckStatus never sets it busy first.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.realityCheck

import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.usersettings.realitycheck.RealityCheckStatusChangeParams
import com.cydedor.data.repository.usersettings.realitycheck.RealityCheckStatusData
import com.cydedor.data.usecase.usersettings.realitycheck.GetRealityCheckStatusUseCase
import com.cydedor.data.usecase.usersettings.realitycheck.SetRealityCheckStatusUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class RealityCheckViewModel @Inject constructor(
    @IoDispatcher val coroutineDispatcher: CoroutineDispatcher,
    private val getRealityCheckStatusUseCase: GetRealityCheckStatusUseCase,
    private val setRealityCheckStatusUseCase: SetRealityCheckStatusUseCase
): BaseViewModel(coroutineDispatcher) {
    private val _realityCheckViewState = MutableStateFlow(RealityCheckViewState())
    /**
     * Read-only view of the same flow, so only this class can write state.
     */
    val realityCheckViewState = _realityCheckViewState as StateFlow<RealityCheckViewState>

    fun getRealityCheckStatus(){
        execute(
            block = { getRealityCheckStatusUseCase.execute()},
            blockOnMain = { result ->
                if (result.isSuccess) {
                    // On success the data must be RealityCheckStatusData; any other type makes
                    // this cast throw.
                    val activated = (result.data as RealityCheckStatusData).realityCheckActivated
                    _realityCheckViewState.update { state ->
                        state.copy(
                            inProgress = false,
                            isRealityCheckActive = activated
                        )
                    }
                }else{
                    // A failed read shows the check as off instead of leaving it null.
                    _realityCheckViewState.update { state ->
                        state.copy(
                            inProgress = false,
                            isRealityCheckActive = false
                        )
                    }
                }
            }
        )
    }

    fun setRealityCheckFlag(enable: Boolean) {
        // Set before execute so the screen shows progress while the change runs.
        _realityCheckViewState.update { state ->
            state.copy(
                inProgress = true
            )
        }

        // errHandler clears only the busy flag; the activation value stays as it was.
        execute(
            errHandler = { _realityCheckViewState.update { state ->
                state.copy(
                    inProgress = false
                )
            } },
            block = { setRealityCheckStatusUseCase.execute(RealityCheckStatusChangeParams(enable)) },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    // The shown value comes from the returned data, not from enable, so the screen
                    // reflects what the use case reports.
                    val activated = (result.data as RealityCheckStatusData).realityCheckActivated
                    _realityCheckViewState.update { state ->
                        state.copy(
                            inProgress = false,
                            isRealityCheckActive = activated
                        )
                    }
                }
            }
        )
    }
}
