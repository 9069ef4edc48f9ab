package com.cydedor.data.service.model.exclusion.update

import kotlinx.serialization.Serializable

/**
 * Self-exclusion periods with their length in days. CUSTOM and REMOVE are markers with a
 * negative count, not lengths; PERMANENT counts one day more than THREE_MONTHS.
 */
@Serializable
enum class SelfExclusionDuration(val numOfDays: Int) {
    /**
     * Entries serialize by their names, so renaming one changes the value sent.
     */
    ONE_DAY(1),
    SEVEN_DAYS(7),
    ONE_MONTH(30),
    THREE_MONTHS(90),
    PERMANENT(91),
    CUSTOM(-1),
    REMOVE(-2)
}
