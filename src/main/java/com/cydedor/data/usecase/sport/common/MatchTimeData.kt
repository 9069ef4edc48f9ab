/*
 * Carries an event's start time, id, period, clock and serving state as a serializable value.
 */
package com.cydedor.data.usecase.sport.common

import kotlinx.serialization.Serializable

/**
 * Because every field defaults to null, kotlinx.serialization accepts input that omits any of
 * them.
 */
@Serializable
data class MatchTimeData(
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
