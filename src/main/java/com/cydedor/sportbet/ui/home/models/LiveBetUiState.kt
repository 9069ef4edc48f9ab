/*
 * Immutable live-betting screen state: sport headers, the selected sport, match lists paired with
 * their headers, favourite and all-sport counts, optional jackpots and a game-picker value.
 */
package com.cydedor.sportbet.ui.home.models

import com.cydedor.commonui.ui.screens.livebet.JackpotUiModel
import com.cydedor.commonui.ui.screens.livebet.MatchItemUiModel
import com.cydedor.commonui.ui.screens.livebet.SportLiveHeaderData
import com.cydedor.models.livebet.SportItem

/**
 * Every field has a default, so LiveBetUiState() yields an empty state with jackpots and
 * showGamePicker null.
 */
data class LiveBetUiState(
	val sportHeaders: List<SportItem> = emptyList(),
	val selectedSport: SportItem = SportItem(1),
	val matchListWithHeader : List<Pair<SportLiveHeaderData, List<MatchItemUiModel>>> = emptyList(),
	val favoritesGameCount: Int = 0,
	val allSportsCount: Int = 0,
	val jackpots: List<JackpotUiModel>? = null,
	val showGamePicker: Int? = null
)
