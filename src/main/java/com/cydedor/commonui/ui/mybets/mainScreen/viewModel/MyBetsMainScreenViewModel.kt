/*
 * Holds the state behind the my-bets main screen: the active filter, the view state (tickets,
 * loading and paging flags, filter options, content tab, virtual stream address, highlights) and a
 * cashout count, each exposed read-only as a StateFlow. A filter change goes through updateFilter.
 * It asks the filter-config use case to reconcile the old and new filters, then stores the
 * adjusted filter, picks the content tab and ticket source, and pushes the filter to the
 * subscription use case. Tickets do not come back from that push; they arrive on the stream that
 * initialize starts in observeMyBetsTickets, which writes tickets, isLoading and hasMore into the
 * view state. Paging bumps currentPage and pushes the filter again, and each successful cashout
 * action schedules a later state clear for its ticket.
 */
package com.cydedor.commonui.ui.mybets.mainScreen.viewModel

import com.cydedor.data.repository.mybets.models.enums.MyBetsView
import com.cydedor.data.repository.mybets.models.enums.MybetsTimeFilter
import com.cydedor.data.repository.mybets.models.enums.TicketStatusFilter
import com.cydedor.data.repository.mybets.models.enums.TicketType
import com.cydedor.data.repository.mybets.models.filter.MyBetsFilterData
import androidx.lifecycle.viewModelScope
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.mybets.useCase.HandleRepeatBetParams
import com.cydedor.commonui.ui.mybets.useCase.HandleRepeatBetUseCase
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipData
import com.cydedor.data.repository.mybets.models.filter.MyBetsFilterOptionsConfig
import com.cydedor.data.repository.mybets.models.overview.MyBetsTicketItemsData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.VirtualType
import com.cydedor.data.repository.virtuals.VirtualStreamUrl
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.cashout.ClearCashoutStateAfterIntervalUseCase
import com.cydedor.data.usecase.cashout.ClearCashoutStateParams
import com.cydedor.data.usecase.cashout.ObserveCashoutSizeUseCase
import com.cydedor.data.usecase.mybets.cashout.CashoutActionParams
import com.cydedor.data.usecase.mybets.cashout.CashoutTicketAction
import com.cydedor.data.usecase.mybets.cashout.TriggerCashoutTicketActionUseCase
import com.cydedor.data.usecase.mybets.filter.GetMyBetsFilterConfigUseCase
import com.cydedor.data.usecase.mybets.filter.MybetsFilterConfigParams
import com.cydedor.data.usecase.mybets.highlights.GetMyBetsHighlightsUseCase
import com.cydedor.data.usecase.mybets.overview.GetMyBetsForOverviewUseCase
import com.cydedor.data.usecase.mybets.overview.MyBetsSource
import com.cydedor.data.usecase.mybets.overview.ObserveMyBetsTicketsUseCase
import com.cydedor.data.usecase.mybets.overview.UpdateMyBetsFilterUseCase
import com.cydedor.data.usecase.virtuals.GenerateGoldenRaceVirtualsUrlUseCase
import com.cydedor.data.usecase.virtuals.GenerateInspiredVirtualsUrlUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Starting filter for every new view model: sport tickets, active status, a three-day window and
 * page 0, with the other fields left at the defaults of MyBetsFilterData. Page 0 rather than null
 * matters, because updatePagination does nothing while currentPage is null.
 */
val defaultFilter: MyBetsFilterData = MyBetsFilterData(
    ticketType = TicketType.SPORT_BETTING,
    ticketStatus = TicketStatusFilter.ACTIVE,
    time = MybetsTimeFilter.THREE_DAYS,
    myBetsView = MyBetsView.MYBETS,
    currentPage = 0
)

@HiltViewModel
class MyBetsMainScreenViewModel @Inject constructor(
    private val getFilterOptionsConfig: GetMyBetsFilterConfigUseCase,
    private val getMyBetsUseCase: GetMyBetsForOverviewUseCase,
    private val getMyBetsHighlightsUseCase: GetMyBetsHighlightsUseCase,
    private val updateMyBetsFilterUseCase: UpdateMyBetsFilterUseCase,
    private val observeMyBetsTicketsUseCase: ObserveMyBetsTicketsUseCase,
    private val triggerCashoutTicketActionUseCase: TriggerCashoutTicketActionUseCase,
    private val clearCashoutStateAfterIntervalUseCase: ClearCashoutStateAfterIntervalUseCase,
    private val observeCashoutSizeUseCase: ObserveCashoutSizeUseCase,
    private val handleRepeatBetUseCase: HandleRepeatBetUseCase,
    private val generateInspiredVirtualsUrlUseCase: GenerateInspiredVirtualsUrlUseCase,
    private val generateGoldenRaceVirtualsUrlUseCase: GenerateGoldenRaceVirtualsUrlUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel(coroutineDispatcher) {
    // Job of the ticket-observation stream, kept so that observeMyBetsTickets and cancelObserve
    // can cancel it.
    private var cashoutJob: Job? = null

    // Source of truth for the filter; only updateFilter and updatePagination write it.
    private val _mybetsFilterState = MutableStateFlow(defaultFilter)
    private val _mainScreenViewState = MutableStateFlow(MyBetsMainScreenViewState())
    private val _cashoutSize = MutableStateFlow(0)

    val cashoutSize: StateFlow<Int>
        get() = _cashoutSize

    val myBetsFilterState: StateFlow<MyBetsFilterData>
        get() = _mybetsFilterState

    val myBetsMainScreenViewState: StateFlow<MyBetsMainScreenViewState>
        get() = _mainScreenViewState

    // VFL with any virtualType other than BETRADAR, null included, gets the web-view tab. VFL with
    // BETRADAR falls through to REGULAR_TICKETS, like every type other than SIMULAZZIA.
    private fun decideContentType(myBetsFilterState: MyBetsFilterData) {
        val contentType = when {
            myBetsFilterState.ticketType == TicketType.SIMULAZZIA -> MyBetsTab.SIMULATE
            myBetsFilterState.ticketType == TicketType.VFL && myBetsFilterState.virtualType != VirtualType.BETRADAR -> MyBetsTab.VIRTUALS_WEBVIEW
            else -> MyBetsTab.REGULAR_TICKETS
        }
        _mainScreenViewState.update {
            it.copy(
                content = contentType
            )
        }
    }

    // The source is set on the same use case whose stream observeMyBetsTickets collects. A CASHOUT
    // status picks OLD_CASHOUT, and every other status picks MY_BETS.
    private fun decideSourceType(myBetsFilterState: MyBetsFilterData) {
        if (myBetsFilterState.ticketStatus == TicketStatusFilter.CASHOUT)
            observeMyBetsTicketsUseCase.updateSource(MyBetsSource.OLD_CASHOUT)
        else
            observeMyBetsTicketsUseCase.updateSource(MyBetsSource.MY_BETS)
    }

    // On success, stores the returned address tagged as GOLDENRACE; on failure, virtualStreamUrl
    // keeps its previous value.
    private fun getGRUrl(token:String) {
        execute(
            block = {
                generateGoldenRaceVirtualsUrlUseCase.execute(token)
            },
            blockOnMain = { bettingRequestResult ->
                if (bettingRequestResult.isSuccess) {
                    _mainScreenViewState.update {
                        it.copy(
                            virtualStreamUrl =
                                VirtualStreamUrl(virtualType = VirtualType.GOLDENRACE, bettingRequestResult.data)
                        )
                    }
                }
            }
        )
    }
    // Works like getGRUrl, but uses the INSPIRED use case and tag.
    private fun getInspiredUrl(token:String) {
        execute(
            block = {
                generateInspiredVirtualsUrlUseCase.execute(token)
            },
            blockOnMain = { bettingRequestResult ->
                if (bettingRequestResult.isSuccess) {
                    _mainScreenViewState.update {
                        it.copy(
                            virtualStreamUrl =
                                VirtualStreamUrl(virtualType = VirtualType.INSPIRED, bettingRequestResult.data)
                        )
                    }
                }
            }
        )
    }

    // One-shot fetch that replaces myBets on success, leaving isLoading and hasMore untouched;
    // errors are only printed.
    private fun getMyBets(myBetsFilterState: MyBetsFilterData) {
        execute(
            errHandler = { it.printStackTrace() },
            block = {
                getMyBetsUseCase.execute(params = myBetsFilterState)
            },
            blockOnMain = { bettingRequestResult ->
                if (bettingRequestResult.isSuccess) {
                    _mainScreenViewState.update { it.copy(myBets = bettingRequestResult.data) }
                }
            }
        )
    }

    // Collects every emission; a failed one is skipped, so cashoutSize keeps the last successful
    // count. This collection has no stored job, so cancelObserve does not stop it.
    private fun observeCashoutSize() {
        execute(
            block = {
                observeCashoutSizeUseCase.execute()
            },
            blockOnMain = { result ->
                result.collect {
                    if (it.isSuccess) {
                        _cashoutSize.value = it.data
                    }
                }
            }
        )
    }

    private fun observeMyBetsTickets() {
        // Cancelling first means repeated initialize calls replace the ticket collector instead of
        // stacking a second one that writes into the same view state.
        cashoutJob?.cancel()
        cashoutJob = execute(
            errHandler = { t ->
                t.printStackTrace()
                _mainScreenViewState.update { it.copy(isLoading = false, hasMore = false) }
            },
            block = {
                observeMyBetsTicketsUseCase.execute().stateIn(
                    scope = viewModelScope,
                    started = SharingStarted.WhileSubscribed(500),
                    initialValue = Result.success(data = MyBetsTicketItemsData.Tickets(emptyList()))
                )
            },
            blockOnMain = { result ->
                result.collect {
                    // A Loading emission sets isLoading and clears hasMore, and a Tickets emission
                    // replaces the list and the paging flag. The stream starts from the empty
                    // ticket list given as initialValue until the use case emits.
                    if (it.isSuccess) {
                        when (val data = it.data) {
                            is MyBetsTicketItemsData.Loading -> _mainScreenViewState.update { state ->
                                state.copy(isLoading = true, hasMore = false) }

                            is MyBetsTicketItemsData.Tickets -> _mainScreenViewState.update { state ->
                                state.copy(
                                    myBets = data.tickets,
                                    isLoading = false,
                                    hasMore = data.hasMore
                                ) }
                        }
                    } else {
                        // A failed emission, like a thrown error in errHandler, clears isLoading.
                        // Otherwise updatePagination, which skips while isLoading is true, would
                        // stay blocked.
                        _mainScreenViewState.update { state -> state.copy(isLoading = false, hasMore = false) }
                    }
                }
            }
        )
    }

    // BETRADAR needs no fetch, so its entry with a null url is stored at once. The other two types
    // fetch asynchronously, so virtualStreamUrl changes after updateFilter has already stored the
    // filter.
    private fun prepareVirtualStreamUrl(type: VirtualType) {
        when (type) {
            VirtualType.BETRADAR -> {
                _mainScreenViewState.update {
	                it.copy(virtualStreamUrl = VirtualStreamUrl(
                        virtualType = VirtualType.BETRADAR, url = null))
                }
            }

            VirtualType.GOLDENRACE -> {
                getGRUrl("")
            }

            VirtualType.INSPIRED -> {
                getInspiredUrl("IGG_VPP_Generic")
            }
        }
    }

    // The result is ignored; the tickets for the new filter arrive through the stream collected in
    // observeMyBetsTickets.
    private fun updateMyBetsSubscription(newFilterData: MyBetsFilterData) {
        execute(
            errHandler = { it.printStackTrace() },
            block = {
                updateMyBetsFilterUseCase.execute(params = newFilterData)
            },
            blockOnMain = {}
        )
    }

    // Stops only the ticket stream; the cashout-size collection keeps running.
    fun cancelObserve() {
        cashoutJob?.cancel()
    }

    // Starts both streams on every call, but applies the given filter only on first use. Example:
    // initialize(VFL, null) on a fresh screen calls updateFilter(VFL, ACTIVE, date = now) and
    // keeps the current view. Because the type is VFL, a stream address is then prepared if the
    // adjusted filter carries a virtualType.
    fun initialize(ticketType: TicketType?, myBetsView: MyBetsView?) {
        observeMyBetsTickets()
        observeCashoutSize()
        // filterOptionsConfig is still its default only until updateFilter succeeds once, so a
        // later initialize keeps the filter the user has already chosen.
        if (_mainScreenViewState.value.filterOptionsConfig == MyBetsFilterOptionsConfig() && ticketType != null) {
            val date =  Date()
            updateFilter(
                ticketType, TicketStatusFilter.ACTIVE, null, null, date, myBetsView
            )
        }
    }

    // With no date, the month is today with its day set to 1, keeping the current time of day; a
    // call on the 17th loads from the 1st of this month. On success, the whole highlights map is
    // replaced.
    fun loadHighlights(date: Date? = null) {
        execute(
            block = {
                val monthToLoad = date ?: Calendar.getInstance().apply { this.set(Calendar.DAY_OF_MONTH, 1) }.time
                val currentFilter = _mybetsFilterState.value
                // Highlights are always loaded for the history view, without virtual type or paging
                val highlightsMonthParams = MyBetsFilterData(
                    ticketType = currentFilter.ticketType,
                    ticketStatus = currentFilter.ticketStatus,
                    time = currentFilter.time,
                    virtualType = null,
                    date = monthToLoad,
                    myBetsView = MyBetsView.HISTORY,
                    currentPage = null
                )
                getMyBetsHighlightsUseCase.execute(params = highlightsMonthParams)
            },
            blockOnMain = { bettingRequestResult ->
                if (bettingRequestResult.isSuccess) {
                    _mainScreenViewState.update { it.copy(highlights = bettingRequestResult.data.highlightsByMonth) }
                }
            }
        )
    }

    // Passes the bet slip with the flag false; nothing is written back to this view model's state.
    fun onRepeatBet(betSlipData: BetSlipData) {
        execute(
            block = {
                handleRepeatBetUseCase.handleRepeatBet(HandleRepeatBetParams(betSlipData, false))
            }
        )
    }

    // The clear is scheduled only after a successful action, using the state that the action
    // returned and the same ticket id; a failed action schedules nothing.
    fun triggerCashoutAction(ticketId: Long, actionType: CashoutTicketAction, amount: Double) {
        execute(
            block = {
                triggerCashoutTicketActionUseCase.execute(
                    CashoutActionParams(
                        action = actionType, id = ticketId, payoutAmount = amount
                    )
                )
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    execute(
                        block = {
                            clearCashoutStateAfterIntervalUseCase.execute(
                                ClearCashoutStateParams(
                                    id = ticketId, state = result.data
                                )
                            )
                        }
                    )
                }
            }
        )
    }

    // A null argument keeps the current value, so this method can change fields but never reset
    // one to null. For example, updateFilter(ticketStatus = CASHOUT) on the default filter changes
    // only the status and keeps currentPage as it is.
    fun updateFilter(
        type: TicketType? = null,
        ticketStatus: TicketStatusFilter? = null,
        time: MybetsTimeFilter? = null,
        virtualType: VirtualType? = null,
        date: Date? = null,
        myBetsView: MyBetsView? = null
    ) {
        val currentState = _mybetsFilterState.value
        val newFilterState = currentState.copy(
            ticketType = type ?: currentState.ticketType,
            ticketStatus = ticketStatus ?: currentState.ticketStatus,
            time = time ?: currentState.time,
            virtualType = virtualType ?: currentState.virtualType,
            date = date ?: currentState.date,
            myBetsView = myBetsView ?: currentState.myBetsView
        )

        // Nothing is stored until the config use case succeeds; on failure, both the filter and
        // the view state stay unchanged. The filter stored is the one the use case returns, not
        // newFilterState.
        execute(
            block = {
                getFilterOptionsConfig.execute(
                    MybetsFilterConfigParams(
                        oldFilter = currentState,
                        newFilter = newFilterState
                    )
                )
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    val filterConfigData = result.data

                    _mainScreenViewState.update { it.copy(filterOptionsConfig = filterConfigData.config) }

                    val adjustedFilterState = filterConfigData.filter

                    // The stream address is prepared only when the caller passed a virtual type or
                    // switched to VFL, so other filter changes do not refetch it. Nothing is
                    // prepared if the adjusted filter has no virtualType.
                    if (virtualType != null || type == TicketType.VFL) {
                        adjustedFilterState.virtualType?.let {
                            prepareVirtualStreamUrl(it)
                        }
                    }

                    // The filter is stored first, then the tab and the ticket source are set from
                    // it, and only then is it pushed to the subscription use case.
                    _mybetsFilterState.value = adjustedFilterState
                    decideContentType(myBetsFilterState = adjustedFilterState)
                    decideSourceType(myBetsFilterState = adjustedFilterState)
                    updateMyBetsSubscription(adjustedFilterState)
                }
            })
    }

    // A null currentPage turns paging off, and a call while isLoading is true does nothing. From
    // page 0, a call stores page 1 and pushes that filter; the new tickets come through the
    // stream.
    fun updatePagination() {
        val filter = _mybetsFilterState.value
        val currentPage = filter.currentPage ?: return
        if (!_mainScreenViewState.value.isLoading) {
            val newPage = currentPage + 1
            val newFilter = filter.copy(currentPage = newPage)
            _mybetsFilterState.update { it.copy(currentPage = newPage) }
            execute(
                block = {
                    updateMyBetsFilterUseCase.execute(params = newFilter)
                }
            )
        }
    }

}
