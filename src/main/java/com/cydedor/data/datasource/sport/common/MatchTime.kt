/*
 * Holds a sport event's clock, period, serving and tie-break state as a kotlinx-serializable data
 * class.
 */
package com.cydedor.data.datasource.sport.common

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding accepts input that omits any key.
 */
@Serializable
data class MatchTime(
    val eventId: Long? = null,
    val currentPeriod: String? = null,
    val matchTimeExtended: String? = null,
    val remainingTime: String? = null,
    val remainingTimeInPeriod: String? = null,
    val clockStopped: Boolean? = null,
    val currentServer: Int? = null,
    val tieBreak: Boolean? = null
)
