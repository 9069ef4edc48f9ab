/*
 * Stores the match clock fields as serializable, all-nullable values and maps them to
 * MatchTimeData. The mapper's receiver is nullable, so a missing entity still yields a
 * MatchTimeData, with every field it passes set to null.
 */
package com.cydedor.data.datasource.sport.results.local

import com.cydedor.data.usecase.sport.common.MatchTimeData
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization can decode input that omits any of
 * these keys.
 */
@Serializable
data class MatchTimeEntity(
    val eventStartTime: Long? = null,
    val eventId: Long? = null,
    val currentPeriod: String? = null,
    val matchTimeExtended: String? = null,
    val matchTimeStatus: String? = null,
    val remainingTime: String? = null,
    val remainingTimeInPeriod: String? = null,
    val clockStopped: Boolean? = null,
    val currentServer: Int? = null,
    val tieBreak: Boolean? = null,
)

// eventStartTime and matchTimeStatus keep MatchTimeData's defaults
fun MatchTimeEntity?.toMatchTimeData(): MatchTimeData =
    MatchTimeData(
        eventId = this?.eventId,
        currentPeriod = this?.currentPeriod,
        matchTimeExtended = this?.matchTimeExtended,
        remainingTime = this?.remainingTime,
        remainingTimeInPeriod = this?.remainingTimeInPeriod,
        clockStopped = this?.clockStopped,
        currentServer = this?.currentServer,
        tieBreak = this?.tieBreak
    )
