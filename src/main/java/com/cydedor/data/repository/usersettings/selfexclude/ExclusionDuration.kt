/*
 * Lists selectable exclusion lengths; CUSTOM and REMOVE name no fixed period.
 */
package com.cydedor.data.repository.usersettings.selfexclude

enum class ExclusionDuration {
    ONE_DAY,
    TWO_DAYS,
    SEVEN_DAYS,
    ONE_MONTH,
    THREE_MONTHS,
    SIX_MONTHS,
    ONE_YEAR,
    PERMANENT,
    CUSTOM,
    REMOVE,

}
