/*
 * Header state bundling the chosen sport, sort order and game; subGameInfo may be null and
 * gameList defaults to empty.
 */
package com.cydedor.commonui.ui.screens.livebet

import com.cydedor.models.livebet.SportItem

data class SportLiveHeaderData(
    val selectedSport: SportItem,
    val sortOrder: SortOrder,
    val selectedGame: GameConfigUI,
    val subGameInfo: SubGameInfo?,
    val gameList: List<GameConfigUI> = emptyList()
)
