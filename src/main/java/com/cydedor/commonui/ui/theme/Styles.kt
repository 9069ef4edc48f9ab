/*
 * Maps a numeric sport id to one field of a SportsColors instance, giving the color for a live
 * event.
 */
package com.cydedor.commonui.ui.theme

import androidx.compose.ui.graphics.Color

fun getLiveSportColor(sportId: Int, sportsColors: SportsColors): Color {
    // Any id not listed below, such as 6 or a negative number, falls through to
    // sportsColors.default.
    return when (sportId) {
        1 -> sportsColors.soccer
        2 -> sportsColors.basketball
        3 -> sportsColors.baseball
        // Ids 4 and 24 both resolve to the hockey color.
        4 -> sportsColors.hockey
        5 -> sportsColors.tennis
        12 -> sportsColors.rugby
        107 -> sportsColors.counter
        19 -> sportsColors.snooker
        20 -> sportsColors.tableTennis
        110 -> sportsColors.lol
        111 -> sportsColors.dota
        22 -> sportsColors.darts
        23 -> sportsColors.volleyball
        24 -> sportsColors.hockey
        else -> sportsColors.default
    }
}
