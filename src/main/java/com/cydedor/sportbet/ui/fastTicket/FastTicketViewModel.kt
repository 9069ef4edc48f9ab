/*
 * Holds the state for the screen of saved fast tickets: the loaded tickets and the codes of the
 * revealed items, exposed read-only through fastTicketsViewState. Loading and deleting go through
 * BaseViewModel.execute, with the use case call in block and the state change in blockOnMain. A
 * successful delete does not edit the list in place; it calls loadTickets to fetch the list again.
 * The add and remove methods check before updating, so each code appears at most once in
 * revealedItems.
 */
package com.cydedor.sportbet.ui.fastTicket

import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketData
import com.cydedor.data.usecase.sport.predefinedTickets.fastTickets.DeleteSavedFastTicketUseCase
import com.cydedor.data.usecase.sport.predefinedTickets.fastTickets.LoadSavedPlayableFastTicketsUseCase
import com.cydedor.dto.mybets.BetRowDetail
import com.cydedor.dto.mybets.MyBetSlipResponse
import com.cydedor.models.tickets.DraftTicketWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

@HiltViewModel
class FastTicketViewModel @Inject constructor(
    private val loadSavedPlayableFastTicketsUseCase: LoadSavedPlayableFastTicketsUseCase,
    private val deleteSavedFastTicketUseCase: DeleteSavedFastTicketUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel(coroutineDispatcher) {

    val fastTicketsViewState: StateFlow<FastTicketViewState> get() = _fastTicketsViewState
    private val _fastTicketsViewState: MutableStateFlow<FastTicketViewState> =
        MutableStateFlow(FastTicketViewState())

    /**
     * Appends the code only when it is absent, so calling this twice with "A" leaves ["A"] rather
     * than ["A", "A"].
     */
    fun addRevealedItem(code: String) {
        val revealedItems = _fastTicketsViewState.value.revealedItems
        if (revealedItems.contains(code).not()) {
            val updatedItems = revealedItems + code
            _fastTicketsViewState.update {
                it.copy(revealedItems = updatedItems)
            }
        }
    }

    fun clearRevealedItems() {
        _fastTicketsViewState.update {
            it.copy(revealedItems = emptyList())
        }
    }

    fun loadTickets() {
        execute(block = {
            loadSavedPlayableFastTicketsUseCase.execute()
        }, blockOnMain = { result ->
            if (result.isSuccess()) {
                // On success the whole ticket list is replaced by result.data. On failure the
                // state stays unchanged, and the previous list remains on screen.
                _fastTicketsViewState.update { it.copy(allFastTicketsWrapped = result.data) }
            }
        })
    }

    fun removeFastTicket(code: String) {
        execute(block = {
            deleteSavedFastTicketUseCase.execute(code)
        }, blockOnMain = { result ->
            if (result.isSuccess()) {
                // After a delete the list is fetched again instead of being filtered locally. If
                // the delete fails, no reload happens.
                loadTickets()
            }
        })
    }

    fun removeRevealedItem(code: String) {
        val revealedItems = _fastTicketsViewState.value.revealedItems
        if (revealedItems.contains(code)) {
            // List minus removes only the first match. Because addRevealedItem never adds
            // duplicates, this clears the code completely.
            val updatedItems = revealedItems - code
            _fastTicketsViewState.update {
                it.copy(revealedItems = updatedItems)
            }
        }
    }

    /**
     * Copies a draft ticket into a MyBetSlipResponse. The minimum, normal and maximum payment
     * fields all take the same potentialPayment. betRowDetails starts as an empty list and gets
     * one BetRowDetail per row, in row order.
     */
    fun DraftTicketWrapper.toMyBetSlipResponse(): MyBetSlipResponse {
        val response = MyBetSlipResponse().apply {
            ticketType = "SPORT"
            ticketId = this@toMyBetSlipResponse.code
            ticketStatus = this@toMyBetSlipResponse.status.toString()
            payInTime = this@toMyBetSlipResponse.timeCreated
            numberOfRows = this@toMyBetSlipResponse.rows.size
            totalOdd = this@toMyBetSlipResponse.quota
            amount = this@toMyBetSlipResponse.amount
            minPotentialPayment = this@toMyBetSlipResponse.potentialPayment
            potentialPayment = this@toMyBetSlipResponse.potentialPayment
            maxPotentialPayment = this@toMyBetSlipResponse.potentialPayment
            betRowDetails = mutableListOf()
            systemDescription = this@toMyBetSlipResponse.ticketSystem
        }
        rows.forEach { matchRow ->
            val betRowDetail = BetRowDetail().apply {
                rowRepresentation = matchRow.bettingGameName
                rowAdditionalInfo = matchRow.matchName
                eventStartTime = matchRow.match.startTime.timeInMillis
                betRepresentation = matchRow.bettingSubGameDescription
                odd = matchRow.bettingSubGameValue
                shortSubGameName = matchRow.bettingGameNameShort
                // This runs after the assignment from bettingSubGameDescription, so it sets the
                // final value: the short game name and the sub-game name joined by " - ".
                betRepresentation = matchRow.bettingGameNameShort + " - " +
                        matchRow.bettingSubGameName
            }
            response.betRowDetails.add(betRowDetail)
        }
        return response
    }

    /**
     * An empty list for each default means that nothing is shown or revealed until loadTickets
     * succeeds.
     */
    data class FastTicketViewState(
        val allFastTicketsWrapped: List<PredefinedTicketData> = listOf(),
        val revealedItems: List<String> = listOf(),// ticket codes
        val selectedTicketForDelete: DraftTicketWrapper? = null
    )
}
