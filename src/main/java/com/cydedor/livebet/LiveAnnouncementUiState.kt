/*
 * Holds the live announcement screen's state: match rows, sport filter headers, the selected
 * sport, counts, stream filter and title.
 */
package com.cydedor.livebet

import com.cydedor.models.livebet.SportItem

data class LiveAnnouncementUiState(
    val matchList: List<MatchAnnouncementItem> = emptyList(),
    val sportHeaders: List<SportItem> = emptyList(),
    val selectedSport: SportItem = SportItem(0),
    val allSportsCount: Int = 0,
    val showStreamsOnly: Boolean = false,
    val headerTitle: String = "Today"
)
