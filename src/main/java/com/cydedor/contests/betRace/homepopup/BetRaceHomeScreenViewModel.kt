/*
 * Decides whether the bet race popup on the home screen should appear, and sends the user's choice
 * to the matching use case. On creation it fetches the entry data once. Only a successful result
 * whose status is not DROPPED_ACK is stored, and only then is showPopup set. Later clicks act on
 * the status stored in betraceEntryData, so they depend on that fetch having finished. None of the
 * decision calls read their results, so neither flow changes after them.
 */
package com.cydedor.contests.betRace.homepopup

import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.betrace.BetRaceUserStatus
import com.cydedor.data.repository.betrace.entry.BetRaceEntryData
import com.cydedor.data.usecase.betrace.BetraceDecisionType
import com.cydedor.data.usecase.betrace.ConfirmPlayerDroppedBetRaceUseCase
import com.cydedor.data.usecase.betrace.GetBetRaceEntryDataUseCase
import com.cydedor.data.usecase.betrace.MakeBetRaceDecisionUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class BetRaceHomeScreenViewModel @Inject constructor(
    private val getBetRaceEntryDataUseCase: GetBetRaceEntryDataUseCase,
    private val makeBetRaceDecisionUseCase: MakeBetRaceDecisionUseCase,
    private val confirmPlayerDroppedBetRaceUseCase: ConfirmPlayerDroppedBetRaceUseCase,
    @IoDispatcher coroutineContext: CoroutineDispatcher
) : BaseViewModel(coroutineContext) {

    /**
     * Holds the UI state for the popup; it starts with showPopup false.
     */
    private val _betRaceViewState = MutableStateFlow(BetRaceHomeScreenViewState())
    val betRaceViewState: StateFlow<BetRaceHomeScreenViewState> =
        _betRaceViewState

    /**
     * Starts as a default BetRaceEntryData. It changes only when a fetch succeeds with a status
     * other than DROPPED_ACK.
     */
    private val _betraceEntryData = MutableStateFlow(BetRaceEntryData())
    val betraceEntryData: StateFlow<BetRaceEntryData> =
        _betraceEntryData

    init {
        fetchBetraceEntryData()
    }

    /**
     * If the result fails or the drop is already acknowledged, both flows keep their values. The
     * popup then stays hidden and the entry data stays at its default.
     */
    private fun fetchBetraceEntryData() {
        execute(
            block = { getBetRaceEntryDataUseCase.execute() },
            blockOnMain = { result ->
                if (result.isSuccess
                    && result.data.userStatus != BetRaceUserStatus.DROPPED_ACK) {
                    // Show the popup unless the drop has already been acknowledged
                    _betraceEntryData.update { result.data }
                    // The entry data is stored before showPopup turns true, so anything that
                    // reacts to the popup reads the matching status.
                    _betRaceViewState.update { it.copy(showPopup = true) }
                }
            }
        )
    }

    /**
     * This only hides the popup. The entry data is kept, so a later handleUserClick still acts on
     * the last status fetched.
     */
    fun clearBetRaceShowPopup(){
        _betRaceViewState.update { it.copy(showPopup = false) }
    }

    /**
     * Sends DECLINE whatever the current status is, and leaves both flows unchanged.
     */
    fun declineParticipation() {
        execute(
            block = { makeBetRaceDecisionUseCase.execute(params = BetraceDecisionType.DECLINE) }
        )
    }

    /**
     * If this runs before the fetch has stored data, the status comes from the default
     * BetRaceEntryData.
     */
    fun handleUserClick() {
        when (_betraceEntryData.value.userStatus) {
            BetRaceUserStatus.INTRO -> {
                execute(
                    block = { makeBetRaceDecisionUseCase.execute(params = BetraceDecisionType.ACCEPT) }
                )
            }

            // A user who was dropped confirms the drop here instead of making a decision.
            BetRaceUserStatus.DROPPED -> {
                execute(
                    block = { confirmPlayerDroppedBetRaceUseCase.execute() }
                )
            }

            // These statuses need no call, so a click does nothing.
            BetRaceUserStatus.ACCEPTED, BetRaceUserStatus.DROPPED_ACK, BetRaceUserStatus.TOTAL_WINNER -> {}

            // A status that is missing or not recognised is treated like INTRO, and ACCEPT is
            // sent.
            BetRaceUserStatus.UNDEFINED, BetRaceUserStatus.UNKNOWN -> {
                execute(
                    block = { makeBetRaceDecisionUseCase.execute(params = BetraceDecisionType.ACCEPT) }
                )
            }
        }
    }

}
