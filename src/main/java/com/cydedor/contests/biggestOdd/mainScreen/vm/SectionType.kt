/*
 * Models what a ranking section shows: loading, a filled list, an empty list, or a period that has
 * not started yet. Every case exposes an optional periodRangList, and the empty and not-started
 * cases also carry default string resources for their title and explanation.
 */
package com.cydedor.contests.biggestOdd.mainScreen.vm

import com.cydedor.commonui.R
import com.cydedor.data.repository.biggestOddContest.ContestBiggestOddPeriodRangList

sealed class SectionType(open val periodRangList: ContestBiggestOddPeriodRangList?) {
    data object Loading : SectionType(null)

    data class Regular(
        override val periodRangList: ContestBiggestOddPeriodRangList
    ) : SectionType(periodRangList)

    data class EmptyList(
        override val periodRangList: ContestBiggestOddPeriodRangList?,
        val titleRes: Int = R.string.pnt_period_empty_state_title,
        val explanationRes: Int = R.string.pnt_empty_state_explained
    ) : com.cydedor.contests.biggestOdd.mainScreen.vm.SectionType(periodRangList)

    /**
     * startTime has no default value, so callers must always pass it, even when it is null.
     */
    data class NotStarted(
        override val periodRangList: ContestBiggestOddPeriodRangList,
        val titleRes: Int = R.string.pnt_period_not_started_title,
        val explanationRes: Int = R.string.pnt_period_not_started,
        val startTime: Long?
    ) : com.cydedor.contests.biggestOdd.mainScreen.vm.SectionType(periodRangList)
}
