/*
 * Orders one match's sub-game containers by the saved games held in the live view state.
 */
package com.cydedor.livebet.ui

import androidx.compose.runtime.State

import com.cydedor.common_data.network.getUniqueSuperGameId
import com.cydedor.livebet.LiveViewState
import com.cydedor.models.livebet.LiveBetMatch
import com.cydedor.models.livebet.LiveBetSubGameContainer

// Puts the containers whose game is saved for the match's sport first
class SavedGamesComparator(
    private val match: LiveBetMatch,
    private val uiState: State<LiveViewState>
) : Comparator<LiveBetSubGameContainer> {
    /**
     * The key is "not saved", and false sorts before true. Ties return 0, so a stable sort keeps
     * the order among saved and among unsaved containers. A sport with no entry counts every
     * container as unsaved.
     */
    override fun compare(o1: LiveBetSubGameContainer, o2: LiveBetSubGameContainer): Int {
        return compareValuesBy(
            o1,
            o2
        ) { !uiState.value.savedGames[match.sportId].orEmpty()
                .contains(it.getUniqueSuperGameId()) }
    }

}
