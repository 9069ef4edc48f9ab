package com.cydedor.data.repository.biggestOddContest

/**
 * Kind of tab a period belongs to, which defaults to UNDEFINED.
 */
enum class ContestTabType {
    DAY,WEEK,PERIOD,UNDEFINED
}
