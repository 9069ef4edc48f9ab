package com.cydedor.livebet.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cydedor.common_data.network.getUniqueSuperGameId
import com.cydedor.commonui.ui.screens.livebet.OfferHeader
import com.cydedor.livebet.LiveBetViewModel
import com.cydedor.livebet.LiveViewState
import com.cydedor.models.livebet.LiveBetMatch
import com.cydedor.models.livebet.LiveBetSubGameContainer

/**
 * Offer header for a sub game container, with a toggle for saving the game.
 *
 * @param subGameContainer The sub game container to display
 * @param match The live bet match data
 * @param uiState State of the live screens, holding the saved games
 * @param liveBetViewModel LiveBet ViewModel
 *
 * @see OfferHeader: Header component
 */
class SavedGameHeader(
    private val subGameContainer: LiveBetSubGameContainer,
    private val match: LiveBetMatch,
    private val uiState: State<LiveViewState>,
    private val liveBetViewModel: LiveBetViewModel
) {

    /**
     * Saved game header content
     *
     * **UI Elements:**
     *  - Sub game name text
     *  - Saved state, looked up in the saved games of the match's sport
     */
    @Composable
    fun LazyItemScope.SavedGameHeaderContent() {
        // Saved state is looked up by sport id, then by the container's unique super game id; a
        // sport with no saved-games entry gives null, treated as not saved.
        OfferHeader(
            title = subGameContainer.name,
            isSaved = uiState.value.savedGames[match.sportId]?.contains(
                subGameContainer.getUniqueSuperGameId()
            ) ?: false,
            toggleSavedGame = {
                toggleSavedGameAction(
                    liveBetViewModel = liveBetViewModel,
                    subGameContainer = subGameContainer,
                    match = match
                )
            },
        )
    }

    private fun toggleSavedGameAction(
        liveBetViewModel: LiveBetViewModel,
        subGameContainer: LiveBetSubGameContainer,
        match: LiveBetMatch
    ) {
        // The same unique id and sport id used for the lookup are passed, so toggling changes the
        // entry the header reads on the next recomposition.
        liveBetViewModel.toggleSavedGame(
            subGameContainer.getUniqueSuperGameId(),
            match.sportId
        )
    }
}
