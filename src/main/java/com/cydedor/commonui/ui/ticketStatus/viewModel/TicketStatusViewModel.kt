/*
 * Holds the ticket-status screen state in one StateFlow and fills it from three sources: stored
 * lotto tickets, stored sport-betting tickets, and a status lookup for a single scanned or typed
 * ticket id. Each loader goes through BaseViewModel.execute: its block calls a use case, and its
 * blockOnMain callback writes the result or failure into the state. A barcode scan trims the raw
 * value down to an id, starts that lookup and flags scanning as done. Each lookup first resets the
 * search result, so the outcome of an earlier search is not shown while the new one runs.
 */
package com.cydedor.commonui.ui.ticketStatus.viewModel

import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.mybets.useCase.HandleRepeatBetParams
import com.cydedor.commonui.ui.mybets.useCase.HandleRepeatBetUseCase
import com.cydedor.commonui.ui.utils.BarcodeAnalyser
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipData
import com.cydedor.data.repository.ticketStatus.GetTicketStatusParams
import com.cydedor.data.repository.ticketStatus.TicketStatusDetailsType
import com.cydedor.data.usecase.ticketStatus.GetStoredLottoTicketsForOverviewUseCase
import com.cydedor.data.usecase.ticketStatus.GetStoredSportBettingTicketsForOverviewUseCase
import com.cydedor.data.usecase.ticketStatus.GetTicketStatusForMyBetsDetailsUseCase
import com.cydedor.exceptions.APIException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class TicketStatusViewModel @Inject constructor(
    internal val getTicketStatusForMyBetsDetailsUseCase: GetTicketStatusForMyBetsDetailsUseCase,
    private val getStoredLottoTicketsUseCase: GetStoredLottoTicketsForOverviewUseCase,
    private val getStoredSportBettingTicketsUseCase: GetStoredSportBettingTicketsForOverviewUseCase,
    private val handleRepeatBetUseCase: HandleRepeatBetUseCase,
    @IoDispatcher val coroutineDispatchers: CoroutineDispatcher,
) : BaseViewModel(coroutineDispatchers) {

    /**
     * Only the methods below write this state; each write copies the current TicketStatusViewState
     * and changes only the fields it needs.
     */
    private val _ticketStatusState = MutableStateFlow(TicketStatusViewState())
    /**
     * Read-only view of the same flow, so collectors see every update made here.
     */
    val ticketStatusState: StateFlow<TicketStatusViewState> get() = _ticketStatusState

    fun barcodeAnalyser(): BarcodeAnalyser {
        // Only the first detected barcode is used; if it has no raw value, nothing is looked up
        // and the scanning flag stays as it was.
        return BarcodeAnalyser { barcode ->
            val rawValue = barcode.firstOrNull()?.rawValue
            if (rawValue != null) {
                var code = rawValue
                // the barcode may hold a URL carrying the ticket id as a query value or as the last path segment
                if (code.contains("=")) {
                    // Cuts at the first '=', so any later '=' stays in the value; e.g.
                    // "x?id=ab/123" becomes "ab/123".
                    code = code.substring(code.indexOf('=') + 1)
                }
                if (code.contains("/")) {
                    // Keeps what follows the last '/', so "ab/123" becomes "123"; a value with
                    // neither character passes through unchanged.
                    code = code.substring(code.lastIndexOf('/') + 1)
                }
                prefetchTicket(code)

                // Set right after the lookup is started, not when its result arrives.
                setTicketScanningStatus(true)
            }
        }
    }

    fun getLottoTickets() {
        execute(blockOnMain = { ticket ->
            if (ticket.isSuccess) {
                // Newest tickets first, ordered by payInTime.
                val lottoTickets = ticket.data.sortedByDescending { it.betSlipData.payInTime }
                _ticketStatusState.update {
                    it.copy(
                        tickets = lottoTickets,
                        searchResult = SearchResult.INITIAL
                    )
                }
            } else {
                // A failed load empties the list rather than keeping older tickets, and reports
                // NOT_FOUND.
                _ticketStatusState.update {
                    it.copy(
                        tickets = emptyList(),
                        searchResult = SearchResult.NOT_FOUND
                    )
                }
            }
        }, block = {
            getStoredLottoTicketsUseCase.execute()
        })
    }

    fun getSportBetTickets() {
        execute(blockOnMain = { ticket ->
            if (ticket.isSuccess) {
                // Same sorting and state handling as the lotto list, so switching between the two
                // types replaces the list completely.
                val sportsBetTickets = ticket.data.sortedByDescending { it.betSlipData.payInTime }
                _ticketStatusState.update {
                    it.copy(
                        tickets = sportsBetTickets,
                        searchResult = SearchResult.INITIAL
                    )
                }
            } else {
                _ticketStatusState.update {
                    it.copy(
                        tickets = emptyList(),
                        searchResult = SearchResult.NOT_FOUND
                    )
                }
            }

        }, block = {
            getStoredSportBettingTicketsUseCase.execute()
        })
    }

    fun onRepeatBet(betSlipData: BetSlipData) {
        // No blockOnMain is given, so the repeat result never reaches this view state;
        // validateSimulate is passed as false.
        execute(block = {
            handleRepeatBetUseCase.handleRepeatBet(
                HandleRepeatBetParams(
                    betSlipData,
                    validateSimulate = false
                )
            )
        })
    }

    fun prefetchTicket(ticketId: String) {
        resetError()
        // Thrown errors become WRONG_FORMAT for an APIException and NOT_FOUND otherwise. An id
        // containing '-' is sent as ticketId; any other id is parsed to a Long tid, and a
        // non-numeric id is sent as a null tid.
        execute(
            errHandler = {
                it.printStackTrace()
                val searchError =
                    if (it is APIException) SearchResult.WRONG_FORMAT else SearchResult.NOT_FOUND
                _ticketStatusState.update { _ticketStatusState.value.copy(searchResult = searchError) }
            },
            blockOnMain = { resp ->
                if (resp.isSuccess) {
                    // Keeps only the tid from the response; the full details are not stored here.
                    _ticketStatusState.update {
                        it.copy(
                            fetchedTicketTid = resp.data.data.tid,
                            searchResult = SearchResult.SUCCESS
                        )
                    }
                } else {
                    // An unsuccessful response clears any tid from an earlier lookup.
                    _ticketStatusState.update {
                        it.copy(fetchedTicketTid = null, searchResult = SearchResult.NOT_FOUND)
                    }
                }
            },
            block = {
                val params = if (ticketId.contains("-")) GetTicketStatusParams(
                    ticketId = ticketId,
                    detailsType = TicketStatusDetailsType.PREFETCHED
                )
                else GetTicketStatusParams(
                    tid = ticketId.toLongOrNull(),
                    detailsType = TicketStatusDetailsType.PREFETCHED
                )

                getTicketStatusForMyBetsDetailsUseCase.execute(params)
            }
        )
    }

    fun resetDetails() {
        // Clears only the fetched tid; searchResult is left untouched.
        _ticketStatusState.update {
            _ticketStatusState.value.copy(fetchedTicketTid = null)
        }
    }

    fun resetError() {
        // Called at the start of prefetchTicket, so each search starts from INITIAL.
        _ticketStatusState.update {
            _ticketStatusState.value.copy(searchResult = SearchResult.INITIAL)
        }
    }

    fun setBetSlipType(value: TicketType2) {
        // Only records the selected type; it does not reload the ticket list.
        _ticketStatusState.update { _ticketStatusState.value.copy(betSlipType = value) }
    }

    fun setTicketScanningStatus(isTicketScanningDone: Boolean) {
        // The same flag the barcode callback sets to true once it has read an id.
        _ticketStatusState.update { _ticketStatusState.value.copy(isTicketScanningDone = isTicketScanningDone) }
    }
}
