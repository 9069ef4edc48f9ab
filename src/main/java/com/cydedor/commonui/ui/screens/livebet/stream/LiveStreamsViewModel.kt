/*
 * Holds the playable stream URL for a live match as a StateFlow that the UI observes.
 * authenticateStream first clears the URL. Then, for an offer with a stream and a positive arena
 * id, it hands the repository's arena authentication to the inherited execute helper. That
 * helper's blockOnMain callback writes the returned URL back through updateStreamUrl, the only
 * writer of the state.
 */
package com.cydedor.commonui.ui.screens.livebet.stream

import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.screens.livebet.SportOfferUiLiveModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.implementations.LiveMatchRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class LiveStreamsViewModel @Inject constructor(
    @param:IoDispatcher val coroutineDispatcher: CoroutineDispatcher,
    private val liveMatchRepository: LiveMatchRepositoryImpl
) : BaseViewModel(coroutineDispatcher) {

    /**
     * Only updateStreamUrl writes this; liveStreamsState exposes it read-only.
     */
    private val _liveStreamsState = MutableStateFlow(LiveStreamsState())
    val liveStreamsState: StateFlow<LiveStreamsState> get() = _liveStreamsState

    private fun authenticateArenaStream(arenaStreamId: Long) {
        execute(
            block = { liveMatchRepository.authenticateArenaStream(arenaStreamId) },
            blockOnMain = { streamUrl -> updateStreamUrl(streamUrl) })
    }

    private fun resetUiState() {
        updateStreamUrl(null)
    }

    private fun updateStreamUrl(url: String?) {
        _liveStreamsState.update {
            it.copy(streamUrl = url)
        }
    }

    fun authenticateStream(
        sportOfferUiLiveModel: SportOfferUiLiveModel?,
        livePbpUrlPlaceholder: String,
        screenWidthInDp: Int
    ) {
        // Clearing first keeps a previous match's URL from showing when this offer yields no arena
        // request.
        resetUiState()
        sportOfferUiLiveModel?.also { sportOffer ->
            if (sportOffer.hasStream) {
                // An arenaStreamId of 0 or less sends no request, so streamUrl stays null.
                if (sportOffer.arenaStreamId > 0) {
                    authenticateArenaStream(sportOffer.arenaStreamId)
                }
                // The BetRadar stream id is read but no stream is requested for it
                sportOffer.betRadarStreamId.length
            }
        }
    }

    data class LiveStreamsState(
        val streamUrl: String? = null
    )
}
