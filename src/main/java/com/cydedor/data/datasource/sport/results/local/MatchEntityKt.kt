/*
 * Maps stored match statuses to the use-case MatchStatus, one same-named constant each.
 */
@file:JvmName("MatchEntityKt")

package com.cydedor.data.datasource.sport.results.local

import com.cydedor.data.usecase.sport.common.MatchStatus

fun MatchEntityStatus.toMatchStatus(): MatchStatus {
    // Without an else branch, a new MatchEntityStatus constant breaks compilation until it is
    // mapped here.
    return when (this) {
        MatchEntityStatus.ALL -> MatchStatus.ALL
        MatchEntityStatus.LIVE -> MatchStatus.LIVE
        MatchEntityStatus.FINISHED -> MatchStatus.FINISHED
        MatchEntityStatus.UPCOMING -> MatchStatus.UPCOMING
    }
}
