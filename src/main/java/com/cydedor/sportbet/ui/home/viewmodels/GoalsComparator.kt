/*
 * Orders matches by total goals, highest first, adding the first two colon-separated numbers of
 * the score text; a part that is not a number counts as nothing, so "2:x" totals 2.
 */
package com.cydedor.sportbet.ui.home.viewmodels

import com.cydedor.commonui.ui.screens.livebet.MatchItemUiModel

class GoalsComparator : Comparator<MatchItemUiModel> {
    override fun compare(a: MatchItemUiModel, b: MatchItemUiModel): Int {
        val aTotal = goalsOf(a)
        val bTotal = goalsOf(b)
        return compareValues(bTotal, aTotal)
    }

    private fun goalsOf(m: MatchItemUiModel): Int {
        val parts = m.score.score.split(":").take(2).mapNotNull { it.toIntOrNull() }
        return parts.sum()
    }
}
