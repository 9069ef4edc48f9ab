/*
 * Maps one period's rang list to the section to show, choosing by null input, period status, and
 * whether an active list has entries.
 */
@file:JvmName("ContestBiggestOddHomeUiStateKt")

package com.cydedor.contests.biggestOdd.mainScreen.vm

import com.cydedor.data.repository.biggestOddContest.ContestBiggestOddPeriodRangList
import com.cydedor.data.repository.biggestOddContest.ContestPeriodStatus

fun getContentFromList(rangListPeriod: ContestBiggestOddPeriodRangList?): SectionType =
    if (rangListPeriod == null) SectionType.EmptyList(rangListPeriod) else
        when (rangListPeriod.period.periodStatus) {
            ContestPeriodStatus.NOT_STARTED -> SectionType.NotStarted(
                periodRangList = rangListPeriod,
                startTime = rangListPeriod.period.periodStartTime
            )
            ContestPeriodStatus.ACTIVE -> {
                // Only active periods check emptiness, so an active period with no entries becomes
                // EmptyList.
                if (rangListPeriod.rangList.isEmpty()) SectionType.EmptyList(rangListPeriod) else
                    SectionType.Regular(rangListPeriod)
            }
            // Finished and undefined periods show as Regular, even when their rang list is empty.
            ContestPeriodStatus.FINISHED ->  SectionType.Regular(rangListPeriod)
            ContestPeriodStatus.UNDEFINED -> SectionType.Regular(rangListPeriod)
        }
