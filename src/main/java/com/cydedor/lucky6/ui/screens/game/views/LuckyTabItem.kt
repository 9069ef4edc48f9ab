/*
 * Three tab entries, each pairing a title string resource with a count that callers can change.
 */
package com.cydedor.lucky6.ui.screens.game.views

import com.cydedor.commonui.StringResources

enum class LuckyTabItem(
    val title: Int,
    var count: Int = 0
) {
    TALON(StringResources.talon_label),
    ADD_GAMES(StringResources.more_games),
    ACTIVE_TICKETS(StringResources.active_tickets_label)
}
