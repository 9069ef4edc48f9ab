/*
 * Loads one ticket's details for display and exposes them as a read-only state flow. loadTicket
 * first marks the state in progress, then chooses a TicketDetailsBackend loader by slip type and
 * wraps any response in a BetSlip. blockOnMain then writes the result it receives, or null, and
 * clears inProgress. Screens observe tickedDetailsViewState, and only this class writes the
 * mutable flow behind it.
 */
package com.cydedor.commonui.ui.screens.account.viewModel.ticketDetails

import com.cydedor.common_data.network.ticketDetails.TicketDetailsBackend
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.mybets.BetSlip
import com.cydedor.data.di.coroutine.IoDispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class TicketDetailsViewModel @Inject constructor(
    private val ticketDetailsBackend: TicketDetailsBackend,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel(coroutineDispatcher) {

    /**
     * Backing mutable state, which only this class updates; it starts with no details, not in
     * progress and an empty error message.
     */
    private val _tickedDetailsViewState: MutableStateFlow<TicketDetailsViewState> =
        MutableStateFlow(TicketDetailsViewState())

    val tickedDetailsViewState: StateFlow<TicketDetailsViewState> =
        _tickedDetailsViewState

    /**
     * Resets only errorMessage and keeps details and inProgress as they are.
     */
    fun clearErrorMessage(){
        _tickedDetailsViewState.update {
            it.copy(
                errorMessage = ""
            )
        }
    }

    /**
     * A slipType outside the listed values, such as "CASINO", falls to else and yields null, so
     * details ends up null.
     */
    fun loadTicket(ticketId: String, slipType: String) {
        execute(
            block = {
                _tickedDetailsViewState.update {
                    it.copy(
                        inProgress = true
                    )
                }

                when(slipType) {
                    "LUCKY6" -> {
                        val ticketResult= ticketDetailsBackend.loadMls6Ticket(ticketId)
                        // Lucky6 and lotto-family responses go through toMyBetSlipResponse before
                        // wrapping; a null response yields null instead of a BetSlip.
                        ticketResult?.toMyBetSlipResponse()?.let { BetSlip(it) }
                    }
                    "LOTTO", "TOMBO", "BALLS_OPPOSITE" -> {
                        val ticketResult=ticketDetailsBackend.loadLottoTicket(ticketId)
                        ticketResult?.toMyBetSlipResponse()?.let { BetSlip(it) }
                    }
                    "LIVEBET", "VFL" -> {
                        val ticketResult=ticketDetailsBackend.loadLiveBetTicket(ticketId, slipType)
                        ticketResult?.toMyBetSlipResponse()?.let {
                            // The ticketId passed in is written onto the slip's item after
                            // wrapping.
                            BetSlip(it).apply { this.item.ticketId = ticketId }
                        }
                    }
                    "SPORTS_BETTING", "SPORT", "SIMULATE" -> {
                        val ticketResult = ticketDetailsBackend.loadMyBetsSportBetTicket(ticketId)
                        // Sport responses are wrapped directly, with no conversion step.
                        ticketResult?.let { BetSlip(it) }
                    }
                    else -> null
                }

            },
            blockOnMain = { result ->
                println(result)
                if(result != null)
                _tickedDetailsViewState.update {
                    // Both branches clear inProgress, and a null result also removes any details
                    // shown before.
                    it.copy(
                        details = result,
                        inProgress = false
                    )
                }
                else _tickedDetailsViewState.update {
                    it.copy(
                        details = null,
                        inProgress = false
                    )
                }
            }
        )
    }

    /**
     * Delegates straight to the backend and neither reads nor changes the view state.
     */
    fun isMozzAppAvailable() = ticketDetailsBackend.isMozzAppAvialable()
}
