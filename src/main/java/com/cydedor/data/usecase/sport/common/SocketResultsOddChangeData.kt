/*
 * Serializable socket update for one event's odds, match time and result; odds and match time may
 * be null, and result defaults to null when absent.
 */
package com.cydedor.data.usecase.sport.common

import com.cydedor.data.datasource.sport.common.MatchTime
import com.cydedor.data.datasource.sport.common.Result
import kotlinx.serialization.Serializable

@Serializable
data class SocketResultsOddChangeData(
    val eventId: Long,
    val sportId: Long,
    val odds: List<SocketOddData>?,
    val matchTime: MatchTime?,
    val result: Result? = null,
)
