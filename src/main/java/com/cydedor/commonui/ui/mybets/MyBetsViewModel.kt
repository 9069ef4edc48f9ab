/*
 * Keeps one MyBetsViewState for a bet-slip list and fills it from three collections on the
 * backend's filter flows, all started in init. Public calls such as loadMyBets and initialize only
 * hand a new filter to BetSlipBackend; the bet list, the stored filter copy and the calendar
 * highlights come back through the collectors. Filters whose ticket type is TicketType.NULL are
 * dropped before the bet and highlight loads, but the stored filter still receives them. Virtual
 * stream URLs and the simulate flag are fetched through use cases and merged into the same state
 * only when a call succeeds. The count helpers read only the bets already loaded into the state.
 */
package com.cydedor.commonui.ui.mybets

import com.cydedor.common_data.network.BetSlipBackend
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.mybets.BetStatusType
import com.cydedor.data.repository.mybets.TicketStatus
import com.cydedor.data.repository.mybets.TicketType
import com.cydedor.data.usecase.sport.externalGames.simulate.GetSimulateEnabledUseCase
import com.cydedor.data.usecase.virtuals.GenerateGoldenRaceVirtualsUrlUseCase
import com.cydedor.data.usecase.virtuals.GenerateInspiredVirtualsUrlUseCase
import com.cydedor.dto.mybets.MyBetSlipResponse
import com.cydedor.dto.mybets.MyBetsHighlightsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@Deprecated("This is old ticket solution")
@HiltViewModel
class MyBetsViewModel @Inject constructor(
    private val betSlipBackend: BetSlipBackend,
    private val getSimulateEnabledUseCase: GetSimulateEnabledUseCase,
    private val generateInspiredVirtualsUrlUseCase: GenerateInspiredVirtualsUrlUseCase,
    private val generateGoldenRaceVirtualsUrlUseCase: GenerateGoldenRaceVirtualsUrlUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel(coroutineDispatcher) {

    /**
     * Only this class writes the state, always through update, so concurrent writers from the
     * collectors and the use-case callbacks each change just their own fields of the latest copy.
     */
    private val _myBetsViewState = MutableStateFlow(MyBetsViewState())

    val myBetsViewState: StateFlow<MyBetsViewState> = _myBetsViewState

    init {
        // Loads bet slips for each filter whose ticket type is not TicketType.NULL.
        execute(block = {
            betSlipBackend.betSlipFilter
                .filterTicketType()
                .collect(
                    FilteredBetsCollector(this@MyBetsViewModel)
                )
        })

        // Unwrapped, so it stores every filter, including those with a TicketType.NULL ticket
        // type; handleVirtualFilter and loadMyBets read this copy.
        execute(block = {
            betSlipBackend.betSlipFilter
                .collect(BetSlipFilterStateCollector(this@MyBetsViewModel))
        })

        // Reloads calendar highlights from the backend's separate highlight filter flow, with the
        // same TicketType.NULL check as the bet load.
        execute(block = {
            betSlipBackend.highlightCalendarFilter.filterHighlightsCalendarTicketType()
                .collect(HighlightsCollector(this@MyBetsViewModel))
        })
    }

    data class MyBetsViewState(
        val myBets: List<BetSlip> = emptyList(),
        val betSlipRows: List<BetSlipRow2> = emptyList(),
        val filter: BetSlipBackend.BetSlipFilter? = null,
        val currentMyBetDetails: BetSlip? = null,
        val isLoading: Boolean = false,
        val highlights: Map<Int, List<Int>> = emptyMap(),
        val removedItem: List<Long> = emptyList(),
        val hasCashout: Boolean = false,

        val virtualType: BetSlipBackend.VirtualType = BetSlipBackend.VirtualType.BETRADAR,
        val streamUrl: String? = null,
        val simulateEnabled: Boolean = false
    )

    /**
     * Clears the detail rows straight away, then passes the arguments to the backend with a fresh
     * timestamp; the bet list itself arrives later through FilteredBetsCollector.
     */
    fun loadMyBets(
        ticketType: TicketType? = null,
        betStatusType: BetStatusType? = null,
        ticketStatus: TicketStatus? = null,
        dateRange: BetSlipBackend.DateRange? = null
    ) {
        handleVirtualFilter(ticketType)
        _myBetsViewState.update { it.copy(betSlipRows = emptyList()) }
        /**
         * A null status is replaced only when the type is neither LUCKY6_M nor LIVEBET: with the
         * stored filter at CASHOUT, loadMyBets(ticketType = VFL) sends ACTIVE, so the screen does
         * not stay on cash-out; otherwise null is sent unchanged.
         */
        betSlipBackend.updateFilter(
            ticketType = ticketType,
            betStatusType = betStatusType,
            ticketStatus = if (
                ticketType != TicketType.LUCKY6_M &&
                ticketType != TicketType.LIVEBET &&
                ticketStatus == null
            ) {
                val currentFilter = _myBetsViewState.value.filter
                if(currentFilter?.ticketStatus == TicketStatus.CASHOUT) TicketStatus.ACTIVE else ticketStatus
            } else ticketStatus,
            dateRange = dateRange,
            timestamp = Date().time,
        )
    }

    /**
     * A null ticket type does nothing at all; otherwise the filter starts at ACTIVE with the given
     * screen type.
     */
    fun initialize(ticketType: TicketType?, screenType: String) {
        ticketType?.let {
            handleVirtualFilter(it)
            betSlipBackend.updateFilter(
                ticketType = ticketType,
                ticketStatus = TicketStatus.ACTIVE,
                screenType = screenType,
                timestamp = Date().time
            )
        }
    }

    /**
     * Picks a virtual provider only on the switch into VFL, judged against the stored filter, so
     * repeated VFL requests keep a provider the user has chosen since.
     */
    private fun handleVirtualFilter(ticketType: TicketType?) {
        if (_myBetsViewState.value.filter?.ticketType != TicketType.VFL && ticketType == TicketType.VFL) {
            // For example, groupationId 8 selects BETRADAR and any other id selects GOLDENRACE.
            if (hasBetradar())
                changeVirtualType(BetSlipBackend.VirtualType.BETRADAR)
            else
                changeVirtualType(BetSlipBackend.VirtualType.GOLDENRACE)
        }
    }

    /**
     * The rows and selected slip are set at once, while the simulate flag is refreshed in the
     * background and may arrive after them.
     */
    fun loadDetails(selectedBetSlip: BetSlip) {
        checkSimulateVisibility()
        _myBetsViewState.update {
            it.copy(
                betSlipRows = selectedBetSlip.rows(),
                currentMyBetDetails = selectedBetSlip
            )
        }
    }

    private fun checkSimulateVisibility() {
        execute(block = {
            getSimulateEnabledUseCase.execute()
        }, blockOnMain = { result ->
            if (result.isSuccess) {
                // A failed call leaves the previous flag; a successful call with null data turns
                // it off.
                _myBetsViewState.update { it.copy(simulateEnabled = result.data ?: false) }
            }
        })
    }

    /**
     * BETRADAR clears the stream URL right away, while the other two types start a URL fetch;
     * virtualType is set at once in every case, so the URL can lag behind the type.
     */
    fun changeVirtualType(virtualType: BetSlipBackend.VirtualType) {
        when (virtualType) {
            BetSlipBackend.VirtualType.BETRADAR -> {
                _myBetsViewState.update { it.copy(streamUrl = null) }
            }

            BetSlipBackend.VirtualType.GOLDENRACE -> {
                getGRUrl(
                    ""
                )
            }

            BetSlipBackend.VirtualType.INSPIRED -> {
                getInspiredUrl(
                    "IGG_VPP_Generic"
                )
            }
        }

        _myBetsViewState.update { it.copy(virtualType = virtualType) }
    }

    /**
     * Only a successful result replaces streamUrl; on failure the previous URL stays in the state.
     */
    private fun getGRUrl(terminalId: String) = execute(
        block = {
            generateGoldenRaceVirtualsUrlUseCase.execute(terminalId)
        },
        blockOnMain = { result ->
            if (result.isSuccess) {
                _myBetsViewState.update { it.copy(streamUrl = result.data) }
            }
        }
    )

    private fun getInspiredUrl(terminalId: String) = execute(
        block = {
            generateInspiredVirtualsUrlUseCase.execute(terminalId)
        },
        blockOnMain = { result ->
            if (result.isSuccess) {
                _myBetsViewState.update { it.copy(streamUrl = result.data) }

            }
        }
    )

    // Groupations whose virtuals come from Betradar
    private fun hasBetradar() = listOf(1, 8).contains(betSlipBackend.groupationId)

    /**
     * Matches ticket types as strings, so both LUCKY6 and LUCKY6_M slips whose round equals
     * drawRound are counted.
     */
    fun myLuckyBetsCount(drawRound: Long): Int = myBetsViewState.value.myBets
        .filter {
            it.ticketType() == "LUCKY6" || it.ticketType() == "LUCKY6_M"
        }
        .filter {
            it.round().toLong() == drawRound
        }
        .size

    fun myLottoBetsCount(): Int = myBetsViewState.value.myBets
        .filter { it.lottoTicketType() == LottoTicketType.REGULAR_TICKET || it.lottoTicketType() == LottoTicketType.SIGUROS }
        .size

    /**
     * isContra counts only BALLS_OPPOSITE slips; otherwise slips of types G2 to G5 are counted.
     */
    fun myGreekTomboBetsCount(isContra: Boolean): Int = myBetsViewState.value.myBets
        .filter {
            if (isContra)
                it.lottoTicketType() == LottoTicketType.BALLS_OPPOSITE
            else
                it.lottoTicketType() == LottoTicketType.G2 || it.lottoTicketType() == LottoTicketType.G3 || it.lottoTicketType() == LottoTicketType.G4 || it.lottoTicketType() == LottoTicketType.G5
        }.size

    /**
     * Runs the bet load for each filter that passes the ticket-type check, from inside the
     * collection started in init.
     */
    private inner class FilteredBetsCollector(private val viewModel: MyBetsViewModel) :
        FlowCollector<BetSlipBackend.BetSlipFilter> {
        override suspend fun emit(value: BetSlipBackend.BetSlipFilter) {
            loadFilteredBets(value)
        }

        private suspend fun loadFilteredBets(filter: BetSlipBackend.BetSlipFilter) {
            try {
                // isLoading is reset to false on both the success path and the failure path below.
                viewModel._myBetsViewState.update { it.copy(isLoading = true) }
                // For a CASHOUT filter only slips with a positive cash-out payout are kept; other
                // statuses keep the whole response.
                val myBets = viewModel.betSlipBackend.myBets(filter)
                    .filter { filterIfCashoutRequest(filter, it) }

                // Sets hasCashout when any kept slip qualifies; nothing here sets it back to
                // false.
                myBets.forEach {
                    viewModel.updateCashoutState(filter, it)
                }

                viewModel._myBetsViewState.update {
                    it.copy(myBets = myBets.map { dto -> BetSlip(dto) }, isLoading = false)
                }
            } catch (e: Exception) {
                // Any failure empties the list, so the screen shows no bets rather than the bets
                // of the previous filter.
                e.printStackTrace()
                viewModel._myBetsViewState.update {
                    it.copy(myBets = listOf(), isLoading = false)
                }
            }
        }
    }

    private fun filterIfCashoutRequest(
        filter: BetSlipBackend.BetSlipFilter,
        it: MyBetSlipResponse
    ): Boolean {
        // Example: with a CASHOUT filter, a slip with cashOutPayout 0 is dropped and one with 12.5
        // is kept.
        if (filter.ticketStatus == TicketStatus.CASHOUT) return it.cashOutPayout > 0

        return true
    }

    private fun updateCashoutState(
        filter: BetSlipBackend.BetSlipFilter,
        it: MyBetSlipResponse
    ) {
        if (filter.ticketStatus == TicketStatus.CASHOUT && it.cashOutPayout > 0) {
            _myBetsViewState.update { it.copy(hasCashout = true) }
        }
    }

    /**
     * Groups the response days by month, with keys shifted to zero-based months; a null list gives
     * an empty map.
     */
    private fun transformHighlights(res: MyBetsHighlightsResponse): Map<Int, MutableList<Int>> {
        val resultMap = mutableMapOf<Int, MutableList<Int>>()

        res.daysInfoList?.forEach {
            if (resultMap[it.month - 1] == null) {
                resultMap[it.month - 1] = mutableListOf()
            }

            // Example: days (month 3, day 14) and (month 3, day 20) give key 2 mapped to [14, 20];
            // a repeated day is added twice.
            resultMap[it.month - 1]?.add(it.day)
        }

        return resultMap
    }

    private inner class HighlightsCollector(private val viewModel: MyBetsViewModel) :
        FlowCollector<BetSlipBackend.BetSlipFilter> {
        override suspend fun emit(value: BetSlipBackend.BetSlipFilter) {
            loadHighlights(value)
        }

        private suspend fun loadHighlights(filter: BetSlipBackend.BetSlipFilter) {
            try {
                val highlightsResponse = viewModel.betSlipBackend.highlights(filter)

                viewModel._myBetsViewState.update {
                    it.copy(highlights = transformHighlights(highlightsResponse))
                }
            } catch (e: Exception) {
                // On failure the previous highlights stay in the state.
                e.printStackTrace()
            }
        }
    }

    private inner class BetSlipFilterStateCollector(private val viewModel: MyBetsViewModel) :
        FlowCollector<BetSlipBackend.BetSlipFilter> {
        override suspend fun emit(value: BetSlipBackend.BetSlipFilter) {
            applyFilter(value)
        }

        private fun applyFilter(filter: BetSlipBackend.BetSlipFilter) {
            viewModel._myBetsViewState.update {
                it.copy(
                    filter = filter
                )
            }
        }
    }

    // Passes on only filters that have a ticket type set
    private inner class TicketTypeFilterCollector(private val collector: FlowCollector<BetSlipBackend.BetSlipFilter>) :
        FlowCollector<BetSlipBackend.BetSlipFilter> {
        /**
         * Also used, through filterTicketType, by the bet-load chain in init.
         */
        override suspend fun emit(value: BetSlipBackend.BetSlipFilter) {
            if (value.ticketType != TicketType.NULL) {
                collector.emit(value)
            }
        }
    }

    /**
     * Same rule as TicketTypeFilterCollector, used for the highlight flow.
     */
    private inner class HighlightTicketTypeCollector(private val collector: FlowCollector<BetSlipBackend.BetSlipFilter>) :
        FlowCollector<BetSlipBackend.BetSlipFilter> {
        override suspend fun emit(value: BetSlipBackend.BetSlipFilter) {
            if (value.ticketType != TicketType.NULL) {
                collector.emit(value)
            }
        }
    }

    /**
     * Builds a cold wrapper: each collection collects the receiver flow again and passes on only
     * the values that the wrapping collector lets through.
     */
    private fun Flow<BetSlipBackend.BetSlipFilter>.filterTicketType(): Flow<BetSlipBackend.BetSlipFilter> {
        return object : Flow<BetSlipBackend.BetSlipFilter> {
            override suspend fun collect(collector: FlowCollector<BetSlipBackend.BetSlipFilter>) {
                this@filterTicketType.collect(
                    TicketTypeFilterCollector(
                        collector
                    )
                )
            }
        }
    }

    /**
     * Works like filterTicketType but wraps the downstream collector in
     * HighlightTicketTypeCollector.
     */
    private fun Flow<BetSlipBackend.BetSlipFilter>.filterHighlightsCalendarTicketType(): Flow<BetSlipBackend.BetSlipFilter> {
        return object : Flow<BetSlipBackend.BetSlipFilter> {
            override suspend fun collect(collector: FlowCollector<BetSlipBackend.BetSlipFilter>) {
                this@filterHighlightsCalendarTicketType.collect(
                    HighlightTicketTypeCollector(
                        collector
                    )
                )
            }
        }
    }
}
