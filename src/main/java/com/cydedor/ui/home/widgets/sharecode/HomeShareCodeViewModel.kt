/*
 * Looks up a predefined ticket by a user-entered share code and exposes the outcome as one state
 * flow. getShareCodeTicket runs the use case through the base class's execute, then writes either
 * the found share code or a failure flag. clearBetSlip and clearResponse each reset one field so a
 * result is consumed once; until they are called, the same result stays in state.
 */
package com.cydedor.ui.home.widgets.sharecode

import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.usecase.sport.predefinedTickets.sharecode.ticket.GetTicketByShareCodeForBetSlipDetailsUseCase
import com.cydedor.data.usecase.sport.predefinedTickets.sharecode.ticket.ShareCodeBetslipDetailsTicketParams
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

@HiltViewModel
class HomeShareCodeViewModel @Inject constructor(
    private val getTicketByShareCodeForBetSlipDetailsUseCase: GetTicketByShareCodeForBetSlipDetailsUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
) : BaseViewModel(coroutineDispatcher) {

    /**
     * Only this class writes the state; callers see the read-only homeShareCodeViewState.
     */
    private var _homeShareCodeViewState: MutableStateFlow<HomeShareCodeViewState> =
        MutableStateFlow(HomeShareCodeViewState())
    val homeShareCodeViewState: StateFlow<HomeShareCodeViewState>
        get() = _homeShareCodeViewState


    fun clearBetSlip() {
        _homeShareCodeViewState.update {
            it.copy(navigationShareCode = null)
        }
    }

    fun clearResponse() {
        _homeShareCodeViewState.update {
            it.copy(fetchingTicketFailed = false)
        }
    }

    /**
     * Surrounding spaces are dropped before the lookup, so " AB12 " is sent as "AB12".
     */
    fun getShareCodeTicket(code: String) {
        execute(
            errHandler = {
                it.printStackTrace()
                _homeShareCodeViewState.update {
                    // A thrown error only sets the flag; any earlier navigationShareCode is left
                    // as it was.
                    it.copy(fetchingTicketFailed = true)
                }
            },
            block = {
                getTicketByShareCodeForBetSlipDetailsUseCase.execute(
                    ShareCodeBetslipDetailsTicketParams(
                        code = code.trim()
                    )
                )
            },
            blockOnMain = { result ->
                _homeShareCodeViewState.update {
                    // Both fields are written together, so a success clears an earlier failure and
                    // a failure clears an earlier code.
                    it.copy(
                        navigationShareCode = if (result.isSuccess()) result.data.data.predefinedShareCode else null,
                        fetchingTicketFailed = !result.isSuccess()
                    )
                }
            }
        )
    }

}
