/*
 * Maps each contest period status to string resource ids, one for the period label and one for the
 * ranking list title.
 */
package com.cydedor.contests.longestTicket

import androidx.annotation.StringRes
import com.cydedor.commonui.StringResources
import com.cydedor.data.repository.biggestOddContest.ContestPeriodStatus

/**
 * The when has no else branch, so a new enum constant fails compilation until both mappings handle
 * it; UNDEFINED maps to empty_string in both.
 */
@StringRes
fun ContestPeriodStatus.getLabelName(): Int {
    return when (this) {
        ContestPeriodStatus.NOT_STARTED -> StringResources.pnt_period_next
        ContestPeriodStatus.ACTIVE -> StringResources.pnt_period_active
        ContestPeriodStatus.FINISHED -> StringResources.pnt_period_finished
        ContestPeriodStatus.UNDEFINED -> StringResources.empty_string
    }
}

@StringRes
fun ContestPeriodStatus.getRangListTitle(): Int {
    return when (this) {
        ContestPeriodStatus.NOT_STARTED -> StringResources.starts_in
        ContestPeriodStatus.ACTIVE -> StringResources.current_results
        ContestPeriodStatus.FINISHED -> StringResources.period_winners
        ContestPeriodStatus.UNDEFINED -> StringResources.empty_string
    }
}
