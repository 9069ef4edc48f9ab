package com.cydedor.data.repository.biggestOddContest

/**
 * Period lifecycle state, which getTimerTarget uses to choose a countdown timestamp.
 */
enum class ContestPeriodStatus {
    NOT_STARTED,
    ACTIVE,
    FINISHED,
    UNDEFINED
}
