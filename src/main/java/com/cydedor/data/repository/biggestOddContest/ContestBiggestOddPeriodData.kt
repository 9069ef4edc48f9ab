/*
 * Holds one contest period with its times, status and labels, and picks which timestamp a
 * countdown should aim at.
 */
package com.cydedor.data.repository.biggestOddContest

data class ContestBiggestOddPeriodData(
    val key: String? = null,
    val order: Int? = null,
    val periodStartTime: Long? = null,
    val periodEndTime: Long? = null,
    val periodStatus: ContestPeriodStatus = ContestPeriodStatus.UNDEFINED,
    val periodLabel: String? = null,
    val secondaryLabel: String? = null,
    val tabType:ContestTabType = ContestTabType.UNDEFINED
) {
    /**
     * Only ACTIVE and NOT_STARTED give a target, the end and start time respectively; FINISHED and
     * UNDEFINED yield null, meaning no timer.
     */
    fun getTimerTarget(): Long? {
        return when (periodStatus) {
            ContestPeriodStatus.ACTIVE -> periodEndTime  // ends
            ContestPeriodStatus.NOT_STARTED -> periodStartTime // starts
            ContestPeriodStatus.FINISHED -> null  // no timer (end)
            else -> null
        }

    }
}
