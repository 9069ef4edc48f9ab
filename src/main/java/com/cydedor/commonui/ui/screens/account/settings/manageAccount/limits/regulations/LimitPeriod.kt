/*
 * Limit periods, each paired with the string resource that labels it.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.regulations

import com.cydedor.commonui.StringResources

enum class LimitPeriod(val labelRes: Int) {
    DAY(StringResources.daily_limit),
    WEEK(StringResources.weekly_limit),
    MONTH(StringResources.monthly_limit);

    companion object {
        fun fromString(value: String?): LimitPeriod? {
            // Exact, case-sensitive name match, so null or unknown text gives null.
            return LimitPeriod.entries.firstOrNull { it.name == value }
        }
    }
}
