/*
 * Holds the same entries as ExclusionDuration, in the same order, except TWO_DAYS.
 */
package com.cydedor.data.repository.usersettings.selfexclude

enum class ExclusionDurationSerbia {
    ONE_DAY,
    SEVEN_DAYS,
    ONE_MONTH,
    THREE_MONTHS,
    SIX_MONTHS,
    ONE_YEAR,
    PERMANENT,
    CUSTOM,
    REMOVE,
}
