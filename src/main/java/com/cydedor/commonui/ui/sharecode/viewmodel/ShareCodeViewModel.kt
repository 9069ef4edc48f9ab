/*
 * Looks up a bet ticket by share code and publishes the outcome through one ShareCodeViewState
 * flow. Each lookup runs through BaseViewModel.execute; a successful result sets the share code to
 * navigate with and then triggers loading of saved playable tickets. clearResponse and
 * clearBetSlip each reset one field after the screen has acted on it.
 */
package com.cydedor.commonui.ui.sharecode.viewmodel

import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetails
import com.cydedor.data.usecase.sport.predefinedTickets.sharecode.ticket.GetSavedPlayableShareCodeTicketsForOverviewUseCase
import com.cydedor.data.usecase.sport.predefinedTickets.sharecode.ticket.GetTicketByShareCodeForBetSlipDetailsUseCase
import com.cydedor.data.usecase.sport.predefinedTickets.sharecode.ticket.ShareCodeBetslipDetailsTicketParams

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import com.cydedor.data.repository.mybets.models.overview.MyBetsItem

@HiltViewModel
class ShareCodeViewModel @Inject constructor(
    private val getTicketByShareCodeForBetSlipDetailsUseCase: GetTicketByShareCodeForBetSlipDetailsUseCase,
    private val getSavedPlayableShareCodeTicketsForOverviewUseCase: GetSavedPlayableShareCodeTicketsForOverviewUseCase,
    @IoDispatcher val coroutineDispatcher: CoroutineDispatcher,
) : BaseViewModel(coroutineDispatcher) {

    /**
     * Every change goes through update with copy, so fields set by other calls are preserved.
     */
    private val _shareCodeViewState = MutableStateFlow(ShareCodeViewState())
    val shareCodeViewState: StateFlow<ShareCodeViewState> = _shareCodeViewState

    /**
     * Surrounding whitespace is trimmed before the lookup, and a thrown error only raises
     * fetchingTicketFailed.
     */
    fun getShareCodeTicket(code: String) {
        execute(
            errHandler = { throwable ->
                throwable.printStackTrace()
                _shareCodeViewState.update { it.copy(fetchingTicketFailed = true) }
            },
            block = {
                getTicketByShareCodeForBetSlipDetailsUseCase.execute(
                    ShareCodeBetslipDetailsTicketParams(
                        code.trim()
                    )
                )
            },
            blockOnMain = { result ->
                _shareCodeViewState.update {
                    // A successful result sets navigationShareCode to the returned ticket's
                    // predefinedShareCode and clears the failure flag; an unsuccessful one sets
                    // null and true.
                    it.copy(
                        navigationShareCode = if (result!!.isSuccess) (result.data as BetSlipDetails).data.predefinedShareCode else null,
                        fetchingTicketFailed = result.isSuccess.not()
                    )
                }
                if (result.isSuccess) {
                    // Saved tickets are refreshed only after a successful lookup.
                    loadPlayableSavedTickets()
                }
            },
        )
    }

    /**
     * Resets only the failure flag, leaving navigationShareCode and savedTickets unchanged.
     */
    fun clearResponse() {
        _shareCodeViewState.update { it.copy(fetchingTicketFailed = false) }
    }

    fun loadPlayableSavedTickets() {
        execute(
            block = {
                getSavedPlayableShareCodeTicketsForOverviewUseCase.execute()
            },
            blockOnMain = { result ->
                if (result!!.isSuccess) {
                    // The result data is cast to a list of MyBetsItem and replaces the stored
                    // list.
                    _shareCodeViewState.update { it.copy(savedTickets = result.data as List<MyBetsItem>) }
                } else {
                    // An unsuccessful result empties the list instead of keeping earlier tickets.
                    _shareCodeViewState.update { it.copy(savedTickets = listOf<MyBetsItem>()) }
                }
            },
        )
    }

    /**
     * Clears only the navigation code; the failure flag and saved tickets stay as they are.
     */
    fun clearBetSlip() {
        _shareCodeViewState.update { it.copy(navigationShareCode = null) }
    }
}
