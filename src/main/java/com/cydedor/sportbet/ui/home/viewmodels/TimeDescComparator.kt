/*
 * Orders matches by timeInMillis descending by swapping the arguments, so the latest time comes
 * first.
 */
package com.cydedor.sportbet.ui.home.viewmodels

import com.cydedor.commonui.ui.screens.livebet.MatchItemUiModel

class TimeDescComparator : Comparator<MatchItemUiModel> {
    override fun compare(a: MatchItemUiModel, b: MatchItemUiModel) =
        compareValues(b.timeInMillis, a.timeInMillis)
}
