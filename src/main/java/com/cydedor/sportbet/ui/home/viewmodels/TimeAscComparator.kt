/*
 * Orders matches by timeInMillis ascending, so the earliest time comes first.
 */
package com.cydedor.sportbet.ui.home.viewmodels

import com.cydedor.commonui.ui.screens.livebet.MatchItemUiModel

class TimeAscComparator : Comparator<MatchItemUiModel> {
    override fun compare(a: MatchItemUiModel, b: MatchItemUiModel) =
        compareValues(a.timeInMillis, b.timeInMillis)
}
