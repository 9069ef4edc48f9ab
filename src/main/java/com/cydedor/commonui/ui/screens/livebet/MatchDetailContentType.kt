/*
 * Lists the match detail tabs, each pairing a title string resource with a normal and a selected
 * icon drawable.
 */
package com.cydedor.commonui.ui.screens.livebet

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cydedor.commonui.R

/**
 * Entries keep their declaration order, so values() and ordinal run offer, stats, table, details.
 */
enum class MatchDetailContentType(
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    @DrawableRes val iconSelected: Int
) {
    offer(
        R.string.offer,
        R.drawable.ic_live_odds,
        R.drawable.ic_live_odds_selected,
    ),
    stats(
        R.string.statistics,
        R.drawable.ic_live_stats,
        R.drawable.ic_live_stats_selected,
    ),
    table(
        R.string.table,
        R.drawable.ic_live_standings,
        R.drawable.ic_live_standings_selected,
    ),
    details(
        R.string.details_label,
        R.drawable.ic_live_details,
        R.drawable.ic_live_details_selected,
    )
}
