package com.cydedor.commonui.ui.screens.account.settings.manageAccount.selfExclude

import androidx.annotation.StringRes
import com.cydedor.commonui.StringResources

/**
 * Tabs of the Serbian self-exclusion form: without or with the right to recall the exclusion.
 * An exclusion with recall lasts at least a year, so it only offers a chosen date or permanent.
 */
enum class RecallType(
    @StringRes val labelRes: Int,
    @StringRes val titleRes: Int,
    val periods: List<SelfExcludePeriod>
) {
    /**
     * Fixed periods run shortest first, and the free choice comes last.
     */
    WITHOUT(
        StringResources.without_recall,
        StringResources.self_exclude_without_recall_desc,
        listOf(
            SelfExcludePeriod.ONE_DAY,
            SelfExcludePeriod.SEVEN_DAYS,
            SelfExcludePeriod.ONE_MONTH,
            SelfExcludePeriod.THREE_MONTHS,
            SelfExcludePeriod.FREE_CHOICE
        )
    ),
    /**
     * No fixed short periods are offered here; only a chosen date or permanent exclusion.
     */
    WITH(
        StringResources.with_recall,
        StringResources.self_exclude_with_recall_desc,
        listOf(SelfExcludePeriod.FREE_CHOICE, SelfExcludePeriod.PERMANENT)
    )
}
