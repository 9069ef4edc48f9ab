/*
 * Keeps one LiveOfferViewState flow for the live betting home screen, filled from the live items
 * and grouped offers of a LiveMatchesViewModel helper and from the backend's sport filter.
 * Creating the model calls loadOffer, which starts long-running collectors through execute. Each
 * filter emission clears the helper's cache and then changes the push subscription.
 * startConnection sets the widget state to LOADING and starts the live data stream, and the next
 * emission of live items sets it to SUCCESS. The other public methods either pass the call on to
 * the backend or change a single field of the state.
 */
package com.cydedor.sportbet.ui.home.viewmodels

import com.cydedor.common_data.network.livebet.LiveBetDataStream
import com.cydedor.common_data.network.sportbet.SportBetBackend
import com.cydedor.common_data.network.sportbet.SportBetTicket
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.base.widgets.WidgetState
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.models.offer.OfferType
import com.cydedor.models.tickets.DraftTicket
import com.cydedor.sportbet.ui.home.LiveMatchesViewModel
import com.cydedor.sportbet.ui.home.ModalDialogInterface
import com.cydedor.sportbet.ui.home.OfferItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

@HiltViewModel
class LiveOfferViewModel @Inject constructor(
    private val sportBetBackend: SportBetBackend,
    private val sportBetTicket: SportBetTicket,
    private val liveBetDataStream: LiveBetDataStream,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel(coroutineDispatcher), ModalDialogInterface {

    /**
     * The default state selects sport id 1 and has an INITIAL widget state.
     */
    data class LiveOfferViewState(
        val isModalOpen: Boolean = false,
        val selectedSportIds: List<Long> = listOf(1),
        val liveMatchItemsSection: List<OfferItem> = listOf(),
        val groupedLiveMatchItemsSection: List<List<SportOffer>> = listOf(),
        val widgetState: WidgetState = WidgetState.INITIAL
    )


    private val _liveOfferViewState = MutableStateFlow(
        LiveOfferViewState()
    )
    /**
     * The helper is created here rather than injected and uses this model's backend and
     * dispatcher; clearOffer and resetCache empty its data.
     */
    private val _liveMatchesDataFlow = LiveMatchesViewModel(sportBetBackend, coroutineDispatcher)

    init {
        /**
         * The collectors start as soon as the model exists, before any screen calls a method.
         */
        loadOffer()
    }

    fun clearOffer() {
        _liveMatchesDataFlow.clear()
    }

    val liveOfferViewState: StateFlow<LiveOfferViewState> = _liveOfferViewState


    /**
     * Launches four collectors, each in its own execute call.
     */
    internal fun loadOffer() {
        execute(block = {
            _liveMatchesDataFlow.liveItems.wrapStateIn(listOf())
                .collect { list ->
                    _liveOfferViewState.update { currentState ->
                        currentState.copy(
                            liveMatchItemsSection = list,
                            widgetState = WidgetState.SUCCESS,
                        )
                    }
                }
        })
        // Null entries are removed and a null list becomes empty, so the grouped section never
        // holds a null group.
        execute(block = {
            _liveMatchesDataFlow.liveOffers.wrapStateIn(listOf())
                .collect { list ->
                    _liveOfferViewState.update { currentState ->
                        currentState.copy(
                            groupedLiveMatchItemsSection = list.orEmpty().filterNotNull()
                        )
                    }
                }
        })

        execute(block = {
            // Every filter change resets the live data before the push subscription is updated
            sportBetBackend.sportBetFilter.onEach {
                _liveMatchesDataFlow.resetCache()
            }.collect { filter ->
                val allSportIds = filter.allSportIds
                // A non-null allSportIds takes precedence: [1, 2] subscribes to sports 1 and 2,
                // while [] subscribes to nothing. In both cases selectedLiveSportsFilter is
                // skipped and selectedSportIds keeps its old value.
                if(allSportIds != null) {
                    if(allSportIds.isNotEmpty())
                        sportBetBackend.updatePushSubscription(allSportIds)
                    return@collect
                }
                // This branch runs only when allSportIds is null; if sportIds is also null,
                // neither the subscription nor the state changes.
                filter.selectedLiveSportsFilter.sportIds?.let { selectedLiveSportIds  ->
                    sportBetBackend.updatePushSubscription(selectedLiveSportIds)
                    _liveOfferViewState.update { currentState ->
                        currentState.copy(
                            selectedSportIds = selectedLiveSportIds
                        )
                    }
                }
            }
        })

        execute(block = {
            sportBetTicket.draftTicket.nonEmpty().collect { ticket ->
            }
        })

    }

    /**
     * Only the grouped section is emptied; the flat live items and the other fields keep their
     * values.
     */
    fun resetAllSportsState() {
        _liveOfferViewState.update { liveOfferViewModel ->
            liveOfferViewModel.copy(
                groupedLiveMatchItemsSection = listOf(),
            )
        }
    }

    fun startConnection() {
        // LOADING is set before the stream starts; the live items collector in loadOffer moves the
        // state back to SUCCESS.
        execute(block = {
            _liveOfferViewState.update { currentState ->
                currentState.copy(
                    widgetState = WidgetState.LOADING,
                )
            }
            liveBetDataStream.startLiveBetDataStream()
        })
    }

    fun tick() {
        sportBetBackend.liveOfferIntervalTick()
    }

    /**
     * Calling this twice returns isModalOpen to its earlier value.
     */
    override fun toggleModal() {
        _liveOfferViewState.update { currentState ->
            currentState.copy(
                isModalOpen = !currentState.isModalOpen,
            )
        }
    }

    fun updateFavorites(favoriteIds: List<Long>) {
        sportBetBackend.updateFavorites(favoriteIds)
    }

    /**
     * Along with the new offer type, this always sends an empty allSportIds list and an empty
     * query.
     */
    fun updateOfferType(offerType: OfferType) {
        sportBetBackend.updateSportBetFilter(
            allSportIds = listOf(),
            offerType = offerType,
            query = "",
        )
    }
}

/**
 * Collects the upstream flow through MyFlowCollector, so downstream collectors receive only the
 * tickets that it passes on.
 */
private class TicketFlow(val flow: Flow<DraftTicket>): Flow<DraftTicket> {
    override suspend fun collect(collector: FlowCollector<DraftTicket>) {
        flow.collect(MyFlowCollector((collector)))
    }
}

// Passes on only tickets that have at least one row
private class MyFlowCollector(
    val collector: FlowCollector<DraftTicket>
): FlowCollector<DraftTicket> {
    override suspend fun emit(value: DraftTicket) {
        if (value.rows.size > 0) {
            collector.emit(value)
        }
    }
}

/**
 * Extension used in loadOffer to drop draft tickets that have no rows.
 */
private fun Flow<DraftTicket>.nonEmpty(): Flow<DraftTicket> {
    return TicketFlow(this)
}
