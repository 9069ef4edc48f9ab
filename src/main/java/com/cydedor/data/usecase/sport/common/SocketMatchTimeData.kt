/*
 * Carries one event's match clock and serve state, decoded with kotlinx.serialization; every field
 * except eventId may be null.
 */
package com.cydedor.data.usecase.sport.common

import kotlinx.serialization.Serializable

/**
 * No property has a default value, so with default Json settings each key must be present in the
 * input, even when its value is null.
 */
@Serializable
data class SocketMatchTimeData(
    val eventId: Long,
    val currentPeriod: String?,
    val currentTime: String?,
    val matchTimeExtended: String?,
    val stoppageTime: String?,
    val remainingTime: String?,
    val remainingTimeInPeriod: String?,
    val clockStopped: Boolean?,
    val currentServer: Int?,
    val tieBreak: Boolean?
)
